/*
 * A bare View with only the two standard constructors; it measures and draws as a plain View does.
 */
package com.bravonia.xwc.widgets.rangeseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MyRangeSeekBar extends View {

    public MyRangeSeekBar(Context context) {
        super(context);
    }

    public MyRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
