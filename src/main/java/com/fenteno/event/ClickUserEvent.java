/*
 * Carries a user id and, from the three-argument constructor, a position and a today-review flag.
 */
package com.fenteno.event;

public class ClickUserEvent {

    private long userId;
    private int position;
    private boolean mIsTodayReview;

    /**
     * Position stays 0 and the flag false with this constructor.
     */
    public ClickUserEvent(long userId) {
        this.userId = userId;
    }

    public ClickUserEvent(long userId, int position, boolean isTodayReview) {
        this.userId = userId;
        this.position = position;
        this.mIsTodayReview = isTodayReview;
    }

    public boolean isTodayReview() {
        return mIsTodayReview;
    }

    public long getUserId() {
        return userId;
    }

    public int getPosition() {
        return position;
    }
}
