/*
 * Carries no data; its type alone signals an edit-profile request.
 */
package com.fenteno.event;

public class ClickEditProfileEvent {
    public ClickEditProfileEvent() {
    }
}
