/*
 * Passes true as AppealListCallback's third argument, the value used when loading further pending
 * pages.
 */
package com.bravonia.xwc.activity;

import com.quentindommerc.superlistview.OnMoreListener;

/**
 * The next page of the pending appeals.
 */
public class PendingMoreCallback extends AppealListCallback {

    public PendingMoreCallback(AppealFragment fragment, OnMoreListener moreListener) {
        super(fragment, moreListener, true);
    }
}
