package com.fenteno.latest.features.eatdeal.collection.content.dto;

/**
 * An "image_button" block: a picture of width x height that opens linkUrl, in an external browser
 * when openIn is "externalBrowser".
 * Parsed from the block's extra JSON, whose keys are these field names.
 */
public class ContentImageButton {
    private String pictureUrl;
    /**
     * width and height are the picture's size in the JSON. Either one stays 0 when its key is
     * missing.
     */
    private int width;
    private int height;
    /**
     * The field names must match the JSON keys exactly. A renamed field is left unset after
     * parsing.
     */
    private String linkUrl;
    private String openIn;

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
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
