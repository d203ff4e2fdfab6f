package com.fenteno.util;

import android.os.SystemClock;

/**
 * Runs an action once a number of clicks arrive in quick succession: each click must follow the
 * previous one within INTERVAL_MILLIS, otherwise counting starts again.
 */
public class ClickCounter {
    private static final long INTERVAL_MILLIS = 500;

    private final int mCount;
    private final Runnable mAction;

    private int mClicks;
    /**
     * Starts at 0, so the first click always begins a fresh count.
     */
    private long mLastClickTime;

    public ClickCounter(int count, Runnable action) {
        mCount = count;
        mAction = action;
    }

    /**
     * Counts one click; on the count-th quick click the action runs and the count resets.
     */
    public void debounce() {
        long now = SystemClock.elapsedRealtime();
        // A gap of exactly INTERVAL_MILLIS still counts as quick.
        if (now - mLastClickTime > INTERVAL_MILLIS) {
            mClicks = 0;
        }
        mLastClickTime = now;

        // A count of 1 or less runs the action on every click.
        if (++mClicks >= mCount) {
            mClicks = 0;
            mAction.run();
        }
    }
}
