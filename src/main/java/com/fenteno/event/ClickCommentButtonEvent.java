/*
 * Bundles a feed id, a today-review flag and a list position, all set once by the single
 * constructor.
 */
package com.fenteno.event;

public class ClickCommentButtonEvent {

    private long mFeedId;
    private boolean mIsTodayReview;
    private int mPosition;

    /**
     * Argument order is id, flag, position.
     */
    public ClickCommentButtonEvent(long mFeedId, boolean isTodayReview, int position) {
        this.mFeedId = mFeedId;
        this.mIsTodayReview = isTodayReview;
        this.mPosition = position;
    }

    public boolean isTodayReview() {
        return mIsTodayReview;
    }

    public int getPosition() {
        return mPosition;
    }

    public long getFeedId() {
        return mFeedId;
    }
}
