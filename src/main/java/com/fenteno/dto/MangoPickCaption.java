package com.fenteno.dto;

/**
 * Caption text under one item of a story.
 */
public class MangoPickCaption {
    /**
     * Bound from the JSON key text; stays null if that key is absent.
     */
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
