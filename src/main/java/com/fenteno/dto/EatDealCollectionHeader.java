/*
 * Carries the header of an eat deal collection as Jackson reads it from JSON, through plain
 * getters and setters with no logic. Multi-word JSON keys reach their fields only through the
 * @JsonProperty names, so a field can be renamed freely but changing those strings breaks the
 * mapping.
 */
package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Header of an eat deal collection: its texts and pictures, the content blocks shown above the
 * deals and two switches for the deal list. error is set when the collection could not be loaded.
 */
public class EatDealCollectionHeader {
    /**
     * Stays null when the response has no error object, so callers can test it against null before
     * reading the other fields.
     */
    private ErrorResponse error;

    /**
     * Read from the JSON key link_key; the field name alone would not match it.
     */
    @JsonProperty("link_key")
    private String linkKey;

    private String title;
    private String description;

    @JsonProperty("picture_url")
    private String pictureUrl;

    @JsonProperty("badge_url")
    private String badgeUrl;

    /**
     * These three switches stay false when the server omits their keys, since Jackson leaves a
     * missing primitive at its default.
     */
    @JsonProperty("is_sponsored")
    private boolean sponsored;

    @JsonProperty("support_item_pictures")
    private boolean supportItemPictures;

    @JsonProperty("enable_location_filter")
    private boolean enableLocationFilter;

    /**
     * Stays null, not empty, when the key is absent, so iterate only after a null check.
     */
    private List<Content> contents;

    public ErrorResponse getError() {
        return error;
    }

    public void setError(ErrorResponse error) {
        this.error = error;
    }

    public String getLinkKey() {
        return linkKey;
    }

    public void setLinkKey(String linkKey) {
        this.linkKey = linkKey;
    }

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

    public String getBadgeUrl() {
        return badgeUrl;
    }

    public void setBadgeUrl(String badgeUrl) {
        this.badgeUrl = badgeUrl;
    }

    public boolean isSponsored() {
        return sponsored;
    }

    public void setSponsored(boolean sponsored) {
        this.sponsored = sponsored;
    }

    public boolean isSupportItemPictures() {
        return supportItemPictures;
    }

    public void setSupportItemPictures(boolean supportItemPictures) {
        this.supportItemPictures = supportItemPictures;
    }

    public boolean isEnableLocationFilter() {
        return enableLocationFilter;
    }

    public void setEnableLocationFilter(boolean enableLocationFilter) {
        this.enableLocationFilter = enableLocationFilter;
    }

    public List<Content> getContents() {
        return contents;
    }

    public void setContents(List<Content> contents) {
        this.contents = contents;
    }
}
