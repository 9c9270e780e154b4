/*
 * Draws one horizontal line per ViewPager page, centred in the view, and highlights the current
 * page. setViewPager attaches the indicator as a page-change listener and reads the start page.
 * onPageSelected and setCurrentItem keep currentPage in step and redraw. Both onMeasure and onDraw
 * take the page count from the pager's adapter, so the indicator draws nothing until a pager with
 * an adapter is set.
 */
package com.ixronia.vod.ui.view.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixronia.vod.R;

/**
 * A row of short lines under a ViewPager, one per page; the line of the current page is drawn
 * in the selected colour. Sizes come from the default_line_indicator_* dimensions.
 */
public class LinePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineWidth;
    private final float gapWidth;
    private ViewPager viewPager;
    /**
     * Index of the highlighted line; onDraw compares each line index against it.
     */
    private int currentPage;

    public LinePageIndicator(Context context) {
        this(context, null);
    }

    public LinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        lineWidth = getResources().getDimension(R.dimen.default_line_indicator_line_width);
        gapWidth = getResources().getDimension(R.dimen.default_line_indicator_gap_width);
        float strokeWidth = getResources().getDimension(R.dimen.default_line_indicator_stroke_width);
        selectedPaint.setColor(Color.WHITE);
        selectedPaint.setStrokeWidth(strokeWidth);
        // Same white with alpha 0x88, so unselected lines draw at about half opacity.
        unselectedPaint.setColor(0x88FFFFFF);
        unselectedPaint.setStrokeWidth(strokeWidth);
    }

    public void setViewPager(ViewPager pager) {
        // Registered afresh each time: a rebind may have cleared the pager's listeners.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(this);
            // Starts the highlight at the page the pager already shows rather than at 0.
            currentPage = pager.getCurrentItem();
        }
        // The measured width depends on the page count, so a new pager needs a new layout pass as
        // well as a redraw.
        requestLayout();
        invalidate();
    }

    public void setViewPager(ViewPager pager, int initialPosition) {
        setViewPager(pager);
        setCurrentItem(initialPosition);
    }

    public void setCurrentItem(int item) {
        if (viewPager != null) {
            // Moving the pager also fires onPageSelected when the page changes.
            viewPager.setCurrentItem(item);
        }
        // Also set here, so the highlight moves even when no pager is attached.
        currentPage = item;
        invalidate();
    }

    private int pageCount() {
        PagerAdapter adapter = viewPager != null ? viewPager.getAdapter() : null;
        // Gives 0 with no pager or no adapter, and onDraw then returns at once.
        return adapter != null ? adapter.getCount() : 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count == 0) {
            return;
        }
        float width = count * lineWidth + (count - 1) * gapWidth;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - width) / 2f;
        // Lines are drawn on the vertical centre of the padded area.
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            float start = left + i * (lineWidth + gapWidth);
            canvas.drawLine(start, y, start + lineWidth, y, i == currentPage ? selectedPaint : unselectedPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = pageCount();
        int width = (int) Math.ceil(getPaddingLeft() + getPaddingRight()
                + count * lineWidth + Math.max(0, count - 1) * gapWidth);
        // The height fits just the stroke, because the lines are horizontal.
        int height = (int) Math.ceil(getPaddingTop() + getPaddingBottom() + selectedPaint.getStrokeWidth());
        // resolveSize takes the wanted size unless the parent's spec is exact or smaller.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
