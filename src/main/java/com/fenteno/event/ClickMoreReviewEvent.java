/*
 * Carries a single final restaurant id supplied at construction and read through getRestaurantId.
 */
package com.fenteno.event;

public class ClickMoreReviewEvent {

    private final long mRestaurantId;

    public ClickMoreReviewEvent(long restaurantId) {
        mRestaurantId = restaurantId;
    }

    public long getRestaurantId() {
        return mRestaurantId;
    }
}
