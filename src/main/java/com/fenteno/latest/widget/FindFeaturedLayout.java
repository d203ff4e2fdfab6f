/*
 * A frame layout that watches drags while deciding whether to intercept touches. It never changes
 * the interception result itself and always defers to the superclass. Move events go to a gesture
 * detector, and once one is judged more horizontal than vertical, a lock is set. While the lock
 * holds, each later move asks ancestors not to intercept, so horizontally scrolling children keep
 * the gesture. Down, up and cancel clear the lock and lift that request.
 */
package com.fenteno.latest.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class FindFeaturedLayout extends FrameLayout {
    private GestureDetector mGestureDetector;
    /**
     * True once a move in the current gesture was judged horizontal, and cleared at the next down,
     * up or cancel.
     */
    private boolean mScrollLock;

    public FindFeaturedLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public FindFeaturedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FindFeaturedLayout(Context context) {
        super(context);
        init();
    }

    private void init() {
        mGestureDetector = new GestureDetector(getContext(), new HorizontalScrollDetector());
        mScrollLock = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Recreates the detector if it is missing, so the move branch never dereferences null.
        if (mGestureDetector == null)
            mGestureDetector = new GestureDetector(getContext(), new HorizontalScrollDetector());
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mScrollLock = false;
                requestDisallowInterceptTouchEvent(false);
                break;
            // Only ACTION_MOVE events reach the detector; other events leave the lock
            // unchanged.
            case MotionEvent.ACTION_MOVE:
                if (mScrollLock) {
                    // The disallow request starts on the move after the one that set the lock, and
                    // it repeats on every move until the gesture ends.
                    requestDisallowInterceptTouchEvent(true);
                } else {
                    mScrollLock = mGestureDetector.onTouchEvent(event);
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    static class HorizontalScrollDetector extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Horizontal when the x step is larger than the y step. For example, dx 10 and dy 4
            // gives true, while equal steps count as vertical.
            return Math.abs(distanceY) < Math.abs(distanceX);
        }
    }
}
