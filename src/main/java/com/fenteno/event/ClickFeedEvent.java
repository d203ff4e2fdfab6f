/*
 * Records an action id, a today-review flag and a position; only the id is declared final.
 */
package com.fenteno.event;

public class ClickFeedEvent {

    private final long mActionId;
    private boolean mIsTodayReview;
    private int mPosition;

    /**
     * Argument order is id, flag, position.
     */
    public ClickFeedEvent(long actionId, boolean isTodayReview, int position) {
        mActionId = actionId;
        mIsTodayReview = isTodayReview;
        mPosition = position;
    }

    public long getActionId() {
        return mActionId;
    }

    public boolean isTodayReview() {
        return mIsTodayReview;
    }

    public int getPosition() {
        return mPosition;
    }
}
