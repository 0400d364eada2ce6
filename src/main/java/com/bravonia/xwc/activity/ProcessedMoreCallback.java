/*
 * Passes true as AppealListCallback's third argument, the value used when loading further
 * processed pages.
 */
package com.bravonia.xwc.activity;

import com.quentindommerc.superlistview.OnMoreListener;

/**
 * The next page of the processed appeals.
 */
public class ProcessedMoreCallback extends AppealListCallback {

    public ProcessedMoreCallback(AppealFragment fragment, OnMoreListener moreListener) {
        super(fragment, moreListener, true);
    }
}
