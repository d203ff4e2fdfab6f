/*
 * Holds one latest-review card: the action id is fixed when the object is built, and everything
 * else is filled in later through setters. Only the two "today" flags have logic: once the today
 * flag has been true, the "was today" flag stays true.
 */
package com.fenteno.model;

import com.fenteno.dto.User;

/**
 * A review card of the find page's latest reviews: the review's text and first picture, its
 * author and restaurant, keyed by the action id. wasTodayReview keeps whether the review was a
 * review of the day after todayReview is cleared for the latest list.
 */
public class FindLatestReviewModel {
    /**
     * The only final field. Until their setters run, the other fields stay null or false.
     */
    private final long mId;
    private String mReview;
    private String mPictureUrl;
    private User mUser;
    private RestaurantModel mRestaurantModel;
    private boolean mTodayReview;
    private boolean mWasTodayReview;

    public FindLatestReviewModel(long actionId) {
        mId = actionId;
    }

    public long getId() {
        return mId;
    }

    public String getReview() {
        return mReview;
    }

    public void setReview(String review) {
        mReview = review;
    }

    public String getPictureUrl() {
        return mPictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        mPictureUrl = pictureUrl;
    }

    public User getUser() {
        return mUser;
    }

    public void setUser(User user) {
        mUser = user;
    }

    public RestaurantModel getRestaurantModel() {
        return mRestaurantModel;
    }

    public void setRestaurantModel(RestaurantModel restaurantModel) {
        mRestaurantModel = restaurantModel;
    }

    public boolean isTodayReview() {
        return mTodayReview;
    }

    /**
     * Also records a true value as the review's earlier today state.
     */
    public void setTodayReview(boolean todayReview) {
        mTodayReview = todayReview;
        // The OR-assignment makes the flag sticky. For example, calling setTodayReview(true) and
        // then setTodayReview(false) leaves isTodayReview false but isWasTodayReview true.
        mWasTodayReview |= todayReview;
    }

    public boolean isWasTodayReview() {
        return mWasTodayReview;
    }

    /**
     * Writes the flag directly, so unlike setTodayReview this can set it back to false.
     */
    public void setWasTodayReview(boolean wasTodayReview) {
        mWasTodayReview = wasTodayReview;
    }
}
