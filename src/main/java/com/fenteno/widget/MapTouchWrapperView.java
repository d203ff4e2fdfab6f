package com.fenteno.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Frame put around a map to tell a camera move made by the user's finger from one made in code:
 * it notes when a touch inside it moves farther than the touch slop. The map's owner reads the
 * flag when the camera stops and then resets it.
 */
public class MapTouchWrapperView extends FrameLayout {
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mDragged;

    public MapTouchWrapperView(Context context) {
        this(context, null);
    }

    public MapTouchWrapperView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapTouchWrapperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Touch slop in pixels, scaled for the screen density.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Watches every event before the children get it, even the events the map consumes. It never
     * consumes anything itself.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            // Down records the start point only. It does not clear the flag, which stays set until
            // resetDragged.
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger means a pinch or rotation, which moves the camera as well.
                mDragged = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Measured per axis from where the first finger went down. For example, with a
                // slop of 8 px, a 9 px move sideways counts as a drag.
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop || Math.abs(ev.getY() - mDownY) > mTouchSlop) {
                    mDragged = true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public boolean isDragged() {
        return mDragged;
    }

    public void resetDragged() {
        mDragged = false;
    }
}
