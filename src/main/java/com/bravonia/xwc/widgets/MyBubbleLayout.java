/*
 * A FrameLayout that adds no behaviour; both constructors pass straight to the parent, so children
 * are laid out exactly as FrameLayout does.
 */
package com.bravonia.xwc.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MyBubbleLayout extends FrameLayout {

    public MyBubbleLayout(Context context) {
        super(context);
    }

    public MyBubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
