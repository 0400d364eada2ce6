// Small working replacement of SlidingMenu: the content lies above the menu and moves aside to show it.
package com.jeremyfeinstein.slidingmenu.lib;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    public static final int TOUCHMODE_MARGIN = 0;
    public static final int TOUCHMODE_FULLSCREEN = 1;
    public static final int TOUCHMODE_NONE = 2;

    private final FrameLayout behind;
    private final FrameLayout above;
    private final int touchSlop;
    private int behindOffset;
    private int touchModeAbove = TOUCHMODE_MARGIN;
    private boolean menuShowing;
    private float downX;
    private float downY;

    public SlidingMenu(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        behind = new FrameLayout(context);
        above = new FrameLayout(context);
        addView(behind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(above, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        behind.setVisibility(INVISIBLE);
    }

    public void setContent(View view) {
        above.removeAllViews();
        above.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMenu(View view) {
        behind.removeAllViews();
        behind.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBehindOffset(int offset) {
        behindOffset = offset;
        ((LayoutParams) behind.getLayoutParams()).rightMargin = offset;
        behind.requestLayout();
        slide();
    }

    public void setFadeDegree(float degree) {
        // The menu opens at once, with no partly open state to fade.
    }

    public void setTouchModeAbove(int mode) {
        touchModeAbove = mode;
    }

    public boolean isMenuShowing() {
        return menuShowing;
    }

    public void showMenu() {
        menuShowing = true;
        slide();
    }

    public void showContent() {
        menuShowing = false;
        slide();
    }

    private void slide() {
        behind.setVisibility(menuShowing ? VISIBLE : INVISIBLE);
        // The content jumps straight to its place, while the library's SlidingMenu scrolls it
        // there with an animation.
        above.setTranslationX(menuShowing ? Math.max(getWidth() - behindOffset, 0) : 0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        slide();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return menuShowing && downX >= above.getTranslationX();
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) <= touchSlop || Math.abs(dx) <= Math.abs(ev.getY() - downY)) {
                    return false;
                }
                return menuShowing ? dx < 0 : dx > 0 && canOpenFrom(downX);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The menu only opens or closes when the finger lifts, and the content does not follow the
        // drag as it does in the library.
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            if (menuShowing) {
                showContent();
            } else if (ev.getX() - downX > touchSlop && canOpenFrom(downX)) {
                showMenu();
            }
        }
        return true;
    }

    private boolean canOpenFrom(float x) {
        return touchModeAbove == TOUCHMODE_FULLSCREEN
                || touchModeAbove == TOUCHMODE_MARGIN && x < 48 * getResources().getDisplayMetrics().density;
    }
}
