package com.bravonia.xwc.common;

import com.bravonia.xwc.XwcBroadcastInterface;

/**
 * Implemented by the activity that hosts the side menu, so broadcasts reach its fragments.
 */
public interface FragmentInteractionListener extends XwcBroadcastInterface {
}
