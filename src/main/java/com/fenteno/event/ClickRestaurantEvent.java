/*
 * Carries a restaurant id plus an optional position and today-review flag. Three constructors give
 * three levels of detail.
 */
package com.fenteno.event;

public class ClickRestaurantEvent {

    private long restaurantId;
    private int mPosition;
    private boolean mIsTodayReview;

    /**
     * Position stays 0 and the flag false when only the id is given.
     */
    public ClickRestaurantEvent(long restaurantId) {
        this.restaurantId = restaurantId;
    }

    /**
     * The flag stays false here.
     */
    public ClickRestaurantEvent(long restaurantId, int position) {
        this.restaurantId = restaurantId;
        this.mPosition = position;
    }

    public ClickRestaurantEvent(long restaurantId, int position, boolean isTodayReview) {
        this.restaurantId = restaurantId;
        this.mPosition = position;
        this.mIsTodayReview = isTodayReview;
    }

    public boolean isTodayReview() {
        return mIsTodayReview;
    }

    public long getRestaurantId() {
        return restaurantId;
    }

    public int getPosition() {
        return mPosition;
    }
}
