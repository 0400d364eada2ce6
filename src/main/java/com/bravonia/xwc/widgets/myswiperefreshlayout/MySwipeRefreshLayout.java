/*
 * A SwipeRefreshLayout subclass that adds nothing; both constructors delegate to the parent, so
 * the refresh gesture, spinner and listeners behave exactly as in SwipeRefreshLayout.
 */
package com.bravonia.xwc.widgets.myswiperefreshlayout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * The app's pull-to-refresh container.
 */
public class MySwipeRefreshLayout extends SwipeRefreshLayout {

    public MySwipeRefreshLayout(Context context) {
        super(context);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
