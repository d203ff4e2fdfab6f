/*
 * Carries an optional restaurant id for an add-restaurant click.
 */
package com.fenteno.event;

public class ClickAddRestaurantButtonEvent {
    private long mRestaurantId;

    /**
     * Leaves the id at the long default of 0.
     */
    public ClickAddRestaurantButtonEvent() {
    }

    public ClickAddRestaurantButtonEvent(long restaurantId) {
        mRestaurantId = restaurantId;
    }

    public long getRestaurantId() {
        return mRestaurantId;
    }
}
