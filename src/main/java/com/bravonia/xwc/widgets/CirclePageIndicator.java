/*
 * Draws one circle per adapter page of an attached ViewPager and slides a filled circle across
 * them as the pager reports scrolls and selections. setViewPager makes this view the pager's
 * page-change listener and seeds currentPage from the pager. The callbacks then write currentPage
 * and pageOffset, and onDraw reads them to place the fill. With snap on, only onPageSelected moves
 * the fill, so it jumps a whole page at a time; otherwise onPageScrolled moves it in fractions of
 * a page. Radius sets both the measured height and the circle spacing, so its setter requests a
 * new layout, while the colour setters only redraw.
 */
package com.bravonia.xwc.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of circles under a ViewPager, one per page, with the current page filled.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    /**
     * Radius in raw pixels as passed to drawCircle; no density scaling is applied, so 3f means
     * three pixels on every screen.
     */
    private float radius = 3f;
    private boolean snap;
    private int currentPage;
    /**
     * Fraction of the way from currentPage toward the next page, as given by onPageScrolled;
     * onPageSelected resets it to 0.
     */
    private float pageOffset;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        pagePaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    public void setViewPager(ViewPager view) {
        viewPager = view;
        // setOnPageChangeListener holds a single listener, so this replaces any listener the pager
        // already had.
        viewPager.setOnPageChangeListener(this);
        currentPage = viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    public void setSnap(boolean snap) {
        this.snap = snap;
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        requestLayout();
        invalidate();
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    public void setPageColor(int color) {
        pagePaint.setColor(color);
        invalidate();
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    private int getCount() {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return 0;
        }
        return viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // One diameter plus vertical padding, plus 1 to make up for the truncating cast; for
        // example, radius 3 with no padding gives 7.
        int height = (int) (2 * radius + getPaddingTop() + getPaddingBottom() + 1);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count == 0) {
            return;
        }
        float spacing = radius * 3;
        // Centres the row, whose first and last centres are spacing*(count-1) apart; for example,
        // width 100, radius 3 and 5 pages give left = (100 - 36) / 2 = 32.
        float left = (getWidth() - spacing * (count - 1)) / 2f;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            float x = left + i * spacing;
            canvas.drawCircle(x, y, radius, pagePaint);
            canvas.drawCircle(x, y, radius, strokePaint);
        }
        // Example: on page 1, scrolled 0.5 toward page 2 without snap, position is 1.5, which puts
        // the fill halfway between the second and third circles.
        float position = snap ? currentPage : currentPage + pageOffset;
        canvas.drawCircle(left + position * spacing, y, radius, fillPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // With snap on, scroll updates are ignored and the fill waits for onPageSelected.
        if (!snap) {
            currentPage = position;
            pageOffset = positionOffset;
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        pageOffset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
