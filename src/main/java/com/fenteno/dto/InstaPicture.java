package com.fenteno.dto;

/**
 * One size of an Instagram image.
 */
public class InstaPicture {
    /**
     * Address of the image at this one size only.
     */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
