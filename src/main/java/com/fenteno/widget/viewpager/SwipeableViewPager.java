/*
 * A view pager with two switches: freezing blocks all touch handling and horizontal scrolling,
 * while swipeable only turns off paging by touch. Freezing takes precedence. While it is on,
 * dispatchTouchEvent passes nothing to children or to the pager, and onTouchEvent consumes events
 * without acting on them.
 */
package com.fenteno.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.fenteno.util.LogUtil;

public class SwipeableViewPager extends ViewPager {
    private boolean swipeable, freezing;

    {
        freezing = false;
        swipeable = true;
    }

    public SwipeableViewPager(Context context) {
        super(context);
    }

    public SwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes the event, so it does not reach the views behind the pager.
        if (freezing) {
            return true;
        }

        // An exception from the base touch handling is printed, and the event is reported as
        // unhandled instead of being thrown on.
        try {
            if (swipeable) {
                return super.onTouchEvent(event);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    @Override
    public boolean onInterceptHoverEvent(MotionEvent event) {
        return !freezing && super.onInterceptHoverEvent(event);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return !freezing && super.canScrollHorizontally(direction);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean result = false;

        try {
            // The short-circuit means a frozen pager never calls the base dispatch, so children
            // get no touches. An exception from dispatch is logged and the event counts as
            // unhandled.
            result = !freezing && super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            LogUtil.e(e);
        }

        return result;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false when not swipeable leaves drags with the child views instead of the
        // pager taking them for paging.
        return swipeable && super.onInterceptTouchEvent(event);
    }

    public boolean isFreezing() {
        return freezing;
    }

    public void setFreezing(boolean freezing) {
        this.freezing = freezing;
    }

    public boolean isSwipeable() {
        return swipeable;
    }

    public void setSwipeable(boolean swipeable) {
        this.swipeable = swipeable;
    }
}
