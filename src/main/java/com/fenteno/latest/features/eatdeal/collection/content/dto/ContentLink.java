package com.fenteno.latest.features.eatdeal.collection.content.dto;

/**
 * A "link" block: a card with title, description and thumbnail that opens linkUrl, in an external
 * browser when openIn is "externalBrowser".
 * Parsed from the block's extra JSON, whose keys are these field names.
 */
public class ContentLink {
    /**
     * The field names must match the JSON keys exactly. A renamed field stays null after parsing.
     */
    private String title;
    private String description;
    private String pictureUrl;
    private String linkUrl;
    /**
     * openIn is a plain string, not an enum, so any value parses without error.
     */
    private String openIn;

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

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getOpenIn() {
        return openIn;
    }

    public void setOpenIn(String openIn) {
        this.openIn = openIn;
    }
}
