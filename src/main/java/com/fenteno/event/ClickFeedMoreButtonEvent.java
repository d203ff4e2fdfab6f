/*
 * Stores a feed id, a today-review flag and a position from the constructor and returns each
 * through its own getter.
 */
package com.fenteno.event;

/**
 * 피드의 더보기 버튼을 눌렀을 때
 */
public class ClickFeedMoreButtonEvent {

    private long mFeedId;
    private boolean mIsTodayReview;
    private int mPosition;

    /**
     * Order matches ClickCommentButtonEvent: id, flag, position.
     */
    public ClickFeedMoreButtonEvent(long feedId, boolean isTodayReview, int position) {
        mFeedId = feedId;
        mIsTodayReview = isTodayReview;
        mPosition = position;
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
