/*
 * Draws one dot per page of a ViewPager. setViewPager registers the view as the pager's page
 * change listener and records the current page. onPageSelected updates that page and redraws.
 * onDraw centres adapter.getCount() dots in a row, filling the current one and outlining the rest.
 */
package com.selbero.customer.views.activity.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots under the guide pager, one per page; the current page's dot is filled.
 */
public class CirclePageIndicator extends View implements GuideIndicator {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int currentPage;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The current page gets a solid blue dot; the other pages get grey rings whose width is 2
        // dp converted to pixels.
        fillPaint.setColor(Color.rgb(0x1e, 0x88, 0xe5));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        strokePaint.setColor(Color.GRAY);
    }

    @Override
    public void setViewPager(ViewPager view) {
        viewPager = view;
        // The single-listener setter replaces any page change listener already set on this pager.
        viewPager.setOnPageChangeListener(this);
        currentPage = viewPager.getCurrentItem();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view asks for a height of 24 dp; resolveSize honours an exact or at-most height
        // spec, while the width follows the parent's spec.
        int height = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no pager or adapter, or an empty adapter, nothing is drawn.
        int count = viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        if (count == 0) {
            return;
        }
        float radius = 4 * getResources().getDisplayMetrics().density;
        float gap = radius * 4;
        // Example: density 2 gives a radius of 8 px and a gap of 32 px. With 3 dots and a width of
        // 300, left = (300 - 64) / 2 = 118, so the centres are at 118, 150 and 182, and the middle
        // dot sits on the view's centre.
        float left = (getWidth() - gap * (count - 1)) / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * gap, y, radius, i == currentPage ? fillPaint : strokePaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Only selection changes move the filled dot; scroll offsets are ignored, so the dot jumps
        // rather than slides.
        currentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
