/*
 * Holds a feed id, a list position and a today-review flag, all fixed in the constructor and
 * exposed through getters.
 */
package com.fenteno.event;

/**
 * 리뷰의 댓글 개수를 클릭했을 때
 */
public class ClickCommentCountEvent {
    private long feedId;
    private int mPosition;
    private boolean mIsTodayReview;

    /**
     * Takes position before the flag, unlike ClickCommentButtonEvent.
     */
    public ClickCommentCountEvent(long feedId, int position, boolean isTodayReview) {
        this.feedId = feedId;
        this.mPosition = position;
        this.mIsTodayReview = isTodayReview;
    }

    public int getPosition() {
        return mPosition;
    }

    public boolean isTodayReview() {
        return mIsTodayReview;
    }

    public long getFeedId() {
        return feedId;
    }
}
