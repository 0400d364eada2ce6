package com.bravonia.xwc.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * Overlay shown over a task screen until the task has loaded; it keeps touches from reaching the
 * screen below.
 */
public class MyTaskTaoPopLayout extends RelativeLayout {

    public MyTaskTaoPopLayout(Context context) {
        super(context);
    }

    public MyTaskTaoPopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
