/*
 * Custom view that measures and draws a row of dots for a pager. setCount and setCurrentIndex
 * update its state and ask for a new layout or a redraw. onMeasure asks for room for every dot
 * plus the gaps and vertical padding, and onDraw centres the row within the padded area, filling
 * the current index with the selected paint.
 */
package com.fenteno.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.fenteno.R;
import com.fenteno.util.ScreenUtil;

/**
 * Row of dots, one per page, centred horizontally; the dot of the current page is drawn in the
 * accent colour. Nothing is drawn for fewer than two pages.
 */
public class PageIndicatorView extends View {
    private static final float DOT_DIAMETER_DP = 6f;
    private static final float DOT_GAP_DP = 6f;
    private static final float VERTICAL_PADDING_DP = 8f;

    private final Paint mNormalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Pixel sizes, converted once in init from the dp constants above.
     */
    private int mDotDiameter;
    private int mDotGap;
    private int mVerticalPadding;

    private int mCount;
    /**
     * Kept within 0..count-1 by setCount and setCurrentIndex, or 0 when there are no pages.
     */
    private int mCurrentIndex;

    public PageIndicatorView(Context context) {
        super(context);
        init(context);
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PageIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mDotDiameter = ScreenUtil.getPixelFromDip(context, DOT_DIAMETER_DP);
        mDotGap = ScreenUtil.getPixelFromDip(context, DOT_GAP_DP);
        mVerticalPadding = ScreenUtil.getPixelFromDip(context, VERTICAL_PADDING_DP);
        mNormalPaint.setColor(ContextCompat.getColor(context, R.color.mango_gray80));
        mSelectedPaint.setColor(ContextCompat.getColor(context, R.color.mango_orange));
    }

    /**
     * Keeps the current index inside the new count.
     */
    public void setCount(int count) {
        // A negative count is treated as zero.
        mCount = Math.max(0, count);
        if (mCurrentIndex >= mCount) {
            // For example, index 4 with the count dropping to 3 moves to 2, the last dot; a count
            // of 0 gives 0.
            mCurrentIndex = Math.max(0, mCount - 1);
        }
        // The width depends on the count, so the view is measured again as well as redrawn.
        requestLayout();
        invalidate();
    }

    /**
     * Indexes outside 0..count-1 are ignored.
     */
    public void setCurrentIndex(int index) {
        if (index < 0 || index >= mCount || index == mCurrentIndex) {
            return;
        }
        mCurrentIndex = index;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 3 dots this is 3 diameters plus 2 gaps; the max keeps a count of 0 from producing a
        // negative gap width.
        final int contentWidth = mCount * mDotDiameter + Math.max(0, mCount - 1) * mDotGap;
        final int width = resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        // resolveSize returns this wanted size unless the parent's spec fixes or caps a different
        // one.
        final int height = resolveSize(mDotDiameter + 2 * mVerticalPadding + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCount < 2) {
            return;
        }

        final int contentWidth = mCount * mDotDiameter + (mCount - 1) * mDotGap;
        final float radius = mDotDiameter / 2f;
        // Vertical centre of the area inside the padding.
        final float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Starts at the left padding plus half the spare width, which centres the row, then moves
        // right by one radius to the first dot's centre; each later dot is one diameter and one
        // gap further on.
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2f + radius;
        for (int i = 0; i < mCount; i++) {
            canvas.drawCircle(cx, cy, radius, i == mCurrentIndex ? mSelectedPaint : mNormalPaint);
            cx += mDotDiameter + mDotGap;
        }
    }
}
