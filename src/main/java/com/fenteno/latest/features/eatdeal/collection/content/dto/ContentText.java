package com.fenteno.latest.features.eatdeal.collection.content.dto;

/**
 * A "text" block: a title and a description.
 * Parsed from the block's extra JSON, whose keys are these field names.
 */
public class ContentText {
    /**
     * Either field stays null when its key is missing from the JSON.
     */
    private String title;
    private String description;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
