/*
 * Bundles a feed id, a today-review flag, a position and a FeedItemView, all stored by the
 * constructor and read through getters.
 */
package com.fenteno.event;

import com.fenteno.latest.features.feed.item.FeedItemView;

/**
 * 좋아요 개수를 클릭했을 때
 */
public class ClickLikeCountEvent {

    private long mFeedId;
    private boolean mIsTodayReview;
    private int mPosition;
    /**
     * Holds a live view reference, so the event keeps that view reachable while it lives.
     */
    private FeedItemView mItemView;

    public ClickLikeCountEvent(long feedId, boolean isTodayReview, int position, FeedItemView itemView) {
        mFeedId = feedId;
        mIsTodayReview = isTodayReview;
        mPosition = position;
        mItemView = itemView;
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

    public FeedItemView getItemView() {
        return mItemView;
    }
}
