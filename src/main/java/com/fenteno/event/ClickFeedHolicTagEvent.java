/*
 * Pairs a user id with a position; both fields are final, so the pair cannot change after
 * construction.
 */
package com.fenteno.event;

public class ClickFeedHolicTagEvent {

    private final long userId;
    private final int position;

    public ClickFeedHolicTagEvent(long userId, int position) {
        this.userId = userId;
        this.position = position;
    }

    public long getUserId() {
        return userId;
    }

    public int getPosition() {
        return position;
    }
}
