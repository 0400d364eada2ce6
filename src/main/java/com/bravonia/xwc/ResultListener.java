/*
 * Receives server results from XwcApplication; the shown code passes on only failed ones.
 */
package com.bravonia.xwc;

import com.bravonia.xwc.data.BaseResult;

public interface ResultListener {
    void handleResult(BaseResult result);
}
