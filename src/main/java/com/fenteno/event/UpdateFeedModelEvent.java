package com.fenteno.event;

import com.fenteno.model.FeedModel;

/**
 * 리뷰의 FeedModel 을 업데이트했을 때 EventBus 를 통해 전달하는 이벤트
 */
public class UpdateFeedModelEvent {

    private final FeedModel mFeedModel;

    /**
     * The updated model is final and held by reference, so subscribers see the same object the
     * sender holds.
     */
    public UpdateFeedModelEvent(FeedModel feedModel) {
        mFeedModel = feedModel;
    }

    public FeedModel getFeedModel() {
        return mFeedModel;
    }
}
