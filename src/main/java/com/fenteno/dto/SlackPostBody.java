/*
 * Carries a single text field as the body of a Slack message post.
 */
package com.fenteno.dto;

public class SlackPostBody {
    String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
