/*
 * Describes, as read-only values, what the find screen's location (radius) button and filter
 * button show, with the BUTTON_STATE constants (100 to 106) naming the location button's current
 * action.
 */
package com.fenteno.latest.features.find;

public interface FindControl {

    /**
     * FindControlFactory writes these values into buttonState and also switches on them to choose
     * the next state.
     */
    int BUTTON_STATE_NONE = 100;
    int BUTTON_STATE_POLICY = 101;
    int BUTTON_STATE_PERMISSION = 102;
    int BUTTON_STATE_OFF = 103;
    int BUTTON_STATE_RETRY = 104;
    int BUTTON_STATE_RADIUS = 105;
    int BUTTON_STATE_REQUEST = 106;

    int radiusImageDrawable();
    String radiusText();
    int radiusTextColor();
    int buttonState();

    int filterBackgroundResource();
    int filterImageDrawable();
    int filterTextColor();
    boolean filterOnViewVisibility();
    String filterText();
}
