/*
 * Bundles a today-review flag, a PhotosModel, a position and a final action id, all set by one
 * constructor.
 */
package com.fenteno.event;

import com.fenteno.model.PhotosModel;

public class ClickReviewPhotosEvent {

    private final long mActionId;
    private int position;
    private boolean mIsTodayReview;
    private PhotosModel mPhotosModel;

    /**
     * Takes the action id last, after flag, photos and position, unlike ClickFeedEvent, which
     * takes it first.
     */
    public ClickReviewPhotosEvent(boolean isTodayReview, PhotosModel photosModel, int position, long actionId) {
        mIsTodayReview = isTodayReview;
        mPhotosModel = photosModel;
        this.position = position;
        mActionId = actionId;
    }

    public int getPosition() {
        return position;
    }

    public boolean isTodayReview() {
        return mIsTodayReview;
    }

    public PhotosModel getPhotosModel() {
        return mPhotosModel;
    }

    public long getActionId() {
        return mActionId;
    }
}
