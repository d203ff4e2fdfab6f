/*
 * Carries no data; only its type distinguishes this event.
 */
package com.fenteno.event;

public class ClickFeedTabEvent {

    public ClickFeedTabEvent() {
    }

}
