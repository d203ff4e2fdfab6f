/*
 * Data-free marker; its explicit constructor has an empty body.
 */
package com.fenteno.event;

public class ClickFollowingCountEvent {
    public ClickFollowingCountEvent() {
    }
}
