/*
 * Removes swiped appeal rows from the fragment's adapter.
 */
package com.bravonia.xwc.activity;

import android.widget.ListView;

import com.quentindommerc.superlistview.SwipeDismissListViewTouchListener;

/**
 * Takes a swiped-away appeal off the list.
 */
public class SwipeCallback implements SwipeDismissListViewTouchListener.DismissCallbacks {
    private final AppealFragment fragment;

    public SwipeCallback(AppealFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean canDismiss(int position) {
        // Every row can be swiped away.
        return true;
    }

    @Override
    public void onDismiss(ListView listView, int[] reverseSortedPositions) {
        // The positions arrive largest first, so removing a later row never shifts the rows still
        // to be removed; for [5, 2], row 5 goes before row 2.
        for (int position : reverseSortedPositions) {
            fragment.adapter.remove(position);
        }
    }
}
