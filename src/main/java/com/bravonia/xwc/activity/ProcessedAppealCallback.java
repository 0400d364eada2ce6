/*
 * Passes false as AppealListCallback's third argument, the value used for the first page of
 * processed appeals.
 */
package com.bravonia.xwc.activity;

import com.quentindommerc.superlistview.OnMoreListener;

/**
 * Page 1 of the processed appeals.
 */
public class ProcessedAppealCallback extends AppealListCallback {

    public ProcessedAppealCallback(AppealFragment fragment, OnMoreListener moreListener) {
        super(fragment, moreListener, false);
    }
}
