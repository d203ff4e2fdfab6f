package com.fenteno.latest.dto;

/**
 * A message shown above a feed entry, such as the note on a user's first review.
 */
public class NudgingMessage {
    /**
     * Null until set.
     */
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
