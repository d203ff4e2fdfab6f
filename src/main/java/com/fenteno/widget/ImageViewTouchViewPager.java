package com.fenteno.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

/**
 * Pager of zoomable photos: while a zoomed-in photo can still pan in the swipe's direction, the
 * swipe pans the photo; only at the photo's edge does it turn the page.
 */
public class ImageViewTouchViewPager extends ViewPager {

    public ImageViewTouchViewPager(Context context) {
        super(context);
    }

    public ImageViewTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // Returning true when the photo can still pan for this drag makes the pager leave the
        // swipe to the photo instead of turning the page.
        if (v instanceof ImageViewTouch) {
            return ((ImageViewTouch) v).canScroll(dx);
        }
        // Other views keep ViewPager's own check of scrollable children.
        return super.canScroll(v, checkV, dx, x, y);
    }
}
