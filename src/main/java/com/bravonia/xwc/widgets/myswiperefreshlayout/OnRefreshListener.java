/*
 * Re-exports SwipeRefreshLayout.OnRefreshListener in this package without adding any methods.
 */
package com.bravonia.xwc.widgets.myswiperefreshlayout;

import android.support.v4.widget.SwipeRefreshLayout;

public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
}
