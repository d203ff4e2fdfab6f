/*
 * Pairs a FeedModel with a PhotosModel in two final fields. The constructor argument pictureModel
 * is stored in mPicturesModel and read back through getPicturesModel.
 */
package com.fenteno.event;

import com.fenteno.model.FeedModel;
import com.fenteno.model.PhotosModel;

/**
 * 리뷰의 사진을 눌렀을 때
 */
public class ClickReviewPictureEvent {

    private final FeedModel mFeedModel;
    private final PhotosModel mPicturesModel;

    public ClickReviewPictureEvent(FeedModel feedModel, PhotosModel pictureModel) {
        mFeedModel = feedModel;
        mPicturesModel = pictureModel;
    }

    public FeedModel getFeedModel() {
        return mFeedModel;
    }

    public PhotosModel getPicturesModel() {
        return mPicturesModel;
    }
}
