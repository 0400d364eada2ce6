/*
 * Passes false as AppealListCallback's third argument, the value used for the first page of
 * pending appeals.
 */
package com.bravonia.xwc.activity;

import com.quentindommerc.superlistview.OnMoreListener;

/**
 * Page 1 of the pending appeals.
 */
public class PendingAppealCallback extends AppealListCallback {

    public PendingAppealCallback(AppealFragment fragment, OnMoreListener moreListener) {
        super(fragment, moreListener, false);
    }
}
