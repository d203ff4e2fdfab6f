package com.fenteno.dto;

/**
 * One content block of an eat deal collection. type names the block ("text", "link",
 * "image_group", "video_group", "text_button", "image_button") and extra holds the block's own
 * fields as a JSON string, which the matching builder parses.
 */
public class Content {
    private String type;
    /**
     * Kept as a raw JSON string, so a malformed extra fails only when its builder parses it.
     */
    private String extra;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
