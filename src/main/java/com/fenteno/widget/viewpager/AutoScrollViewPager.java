package com.fenteno.widget.viewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that turns to the next page by itself every interval, going back to the first page
 * after the last. With stop-scroll-when-touch set, a touch pauses the turning until the finger is
 * lifted.
 */
public class AutoScrollViewPager extends ViewPager {
    /**
     * Milliseconds between page turns.
     */
    private static final long DEFAULT_INTERVAL = 1500;

    /**
     * Runs on the main looper because page changes must happen on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mScrollRunnable = this::scrollOnce;

    private long mInterval = DEFAULT_INTERVAL;
    private boolean mStopScrollWhenTouch = true;
    private boolean mIsAutoScroll;
    private boolean mIsStoppedByTouch;

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Applies from the next scheduled turn; one already posted keeps its old delay.
     */
    public void setInterval(long interval) {
        mInterval = interval;
    }

    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
        mStopScrollWhenTouch = stopScrollWhenTouch;
    }

    /**
     * Calling it again does not speed turning up: scheduleNext drops the pending turn first.
     */
    public void startAutoScroll() {
        mIsAutoScroll = true;
        scheduleNext();
    }

    public void stopAutoScroll() {
        mIsAutoScroll = false;
        mHandler.removeCallbacks(mScrollRunnable);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a touch that arrives while auto-scrolling is on pauses it, and only such a pause is
        // resumed on lift or cancel.
        if (mStopScrollWhenTouch) {
            final int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN && mIsAutoScroll) {
                mIsStoppedByTouch = true;
                stopAutoScroll();
            } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mIsStoppedByTouch) {
                mIsStoppedByTouch = false;
                startAutoScroll();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending turns are dropped; a view attached again resumes on the next startAutoScroll.
        mHandler.removeCallbacks(mScrollRunnable);
        super.onDetachedFromWindow();
    }

    private void scheduleNext() {
        // At most one turn is ever pending.
        mHandler.removeCallbacks(mScrollRunnable);
        mHandler.postDelayed(mScrollRunnable, mInterval);
    }

    private void scrollOnce() {
        final PagerAdapter adapter = getAdapter();
        // With no adapter, or one page, nothing turns but scheduling continues, so pages added
        // later start turning.
        final int count = adapter == null ? 0 : adapter.getCount();
        if (count > 1) {
            final int next = getCurrentItem() + 1;
            // Jumping back to the first page is not animated, so it does not sweep across every page.
            if (next >= count) {
                setCurrentItem(0, false);
            } else {
                setCurrentItem(next, true);
            }
        }
        if (mIsAutoScroll) {
            scheduleNext();
        }
    }
}
