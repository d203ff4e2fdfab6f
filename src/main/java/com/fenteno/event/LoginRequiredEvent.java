/*
 * Holds an optional purpose string in a final field.
 */
package com.fenteno.event;

public class LoginRequiredEvent {

    private final String purpose;

    /**
     * Purpose is explicitly null here.
     */
    public LoginRequiredEvent() {
        purpose = null;
    }

    public LoginRequiredEvent(String purpose) {
        this.purpose = purpose;
    }

    public String getPurpose() {
        return purpose;
    }
}
