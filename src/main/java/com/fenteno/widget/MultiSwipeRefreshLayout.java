/*
 * Refresh layout that, when switched on, paints a band fading from dark to clear across its full
 * width after its children are drawn, so the band lies over the content. Setting the visibility or
 * the offset redraws only when the value actually changes, and the band's height is fixed in
 * pixels when the view is built.
 */
package com.fenteno.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenteno.util.ScreenUtil;

/**
 * SwipeRefreshLayout that can draw a soft shadow along its top edge, below a header that overlaps
 * the list by the shadow's top offset.
 */
public class MultiSwipeRefreshLayout extends SwipeRefreshLayout {
    private static final float SHADOW_HEIGHT_DP = 4f;

    /**
     * Runs from translucent black at the top edge to fully transparent at the bottom.
     */
    private final GradientDrawable mShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
            new int[]{0x33000000, 0x00000000});
    private final int mShadowHeight;

    private boolean mIsVisibleShadow;
    private int mShadowTopOffset;

    public MultiSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public MultiSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mShadowHeight = ScreenUtil.getPixelFromDip(context, SHADOW_HEIGHT_DP);
        setWillNotDraw(false);
    }

    public void setIsVisibleShadow(boolean isVisibleShadow) {
        if (mIsVisibleShadow != isVisibleShadow) {
            mIsVisibleShadow = isVisibleShadow;
            invalidate();
        }
    }

    /**
     * Distance from the top edge to the shadow, in pixels.
     */
    public void setShadowTopOffset(int shadowTopOffset) {
        if (mShadowTopOffset != shadowTopOffset) {
            mShadowTopOffset = shadowTopOffset;
            invalidate();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first so the band covers them instead of sitting beneath them.
        super.dispatchDraw(canvas);
        if (mIsVisibleShadow) {
            // Bounds are set again on each draw, so a new width or offset applies with no extra
            // bookkeeping; with an offset of 100 the band spans y 100 to 100 plus the shadow
            // height.
            mShadow.setBounds(0, mShadowTopOffset, getWidth(), mShadowTopOffset + mShadowHeight);
            mShadow.draw(canvas);
        }
    }
}
