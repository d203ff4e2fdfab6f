/*
 * No data; the empty constructor builds a pure marker object.
 */
package com.fenteno.event;

public class ClickUserPictureEvent {
    public ClickUserPictureEvent() {
    }
}
