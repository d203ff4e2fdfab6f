package com.fenteno.latest.features.eatdeal.collection.content.dto;

/**
 * A "text_button" block: a button labelled content that opens linkUrl, in an external browser when
 * openIn is "externalBrowser".
 * Parsed from the block's extra JSON, whose keys are these field names.
 */
public class ContentTextButton {
    /**
     * content is the label shown on the button.
     */
    private String content;
    private String linkUrl;
    /**
     * openIn is a plain string, so any value parses without error.
     */
    private String openIn;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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
