/*
 * Holds one final restaurant id, taken from the constructor's id argument.
 */
package com.fenteno.event;

public class ClickFeedbackIncorrectEvent {

    private final long restaurantId;

    public ClickFeedbackIncorrectEvent(long id) {
        restaurantId = id;
    }

    public long getRestaurantId() {
        return restaurantId;
    }
}
