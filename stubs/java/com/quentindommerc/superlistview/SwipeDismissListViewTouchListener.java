// Small working replacement of SuperListview's SwipeDismissListViewTouchListener: a sideways swipe over half the row width dismisses that row.
package com.quentindommerc.superlistview;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

public class SwipeDismissListViewTouchListener implements View.OnTouchListener {

    public interface DismissCallbacks {
        boolean canDismiss(int position);

        void onDismiss(ListView listView, int[] reverseSortedPositions);
    }

    private final ListView listView;
    private final DismissCallbacks callbacks;
    private final int touchSlop;
    private float downX;
    private float downY;
    private int position = ListView.INVALID_POSITION;
    private View row;
    private boolean swiping;

    public SwipeDismissListViewTouchListener(ListView listView, DismissCallbacks callbacks) {
        this.listView = listView;
        this.callbacks = callbacks;
        this.touchSlop = ViewConfiguration.get(listView.getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                position = listView.pointToPosition((int) downX, (int) downY);
                row = position == ListView.INVALID_POSITION ? null
                        : listView.getChildAt(position - listView.getFirstVisiblePosition());
                if (row != null && !callbacks.canDismiss(position)) {
                    row = null;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (row == null) {
                    return false;
                }
                float dx = ev.getX() - downX;
                if (!swiping && Math.abs(dx) > touchSlop && Math.abs(dx) > 2 * Math.abs(ev.getY() - downY)) {
                    swiping = true;
                    listView.requestDisallowInterceptTouchEvent(true);
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    listView.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (swiping) {
                    row.setTranslationX(dx);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean dismiss = swiping && ev.getActionMasked() == MotionEvent.ACTION_UP
                        && Math.abs(ev.getX() - downX) > row.getWidth() / 2f;
                boolean handled = swiping;
                if (row != null) {
                    row.setTranslationX(0);
                }
                // The row snaps back and onDismiss is called at once. The library's listener
                // instead slides the row out, fades it, collapses it and also dismisses on a fast
                // fling that falls short of half the width.
                if (dismiss) {
                    callbacks.onDismiss(listView, new int[]{position});
                }
                row = null;
                swiping = false;
                return handled;
            default:
                return false;
        }
    }
}
