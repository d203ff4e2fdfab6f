package com.fenteno.dto;

/**
 * A restaurant ad placed among search results. key is the advertised restaurant's id, position
 * the list position it is shown at, dst the destination name reported to analytics.
 */
public class LocalAd {
    private long key;
    private String dst;
    private String title;
    private String description;
    private String picture_url;
    private String badge_url;
    /**
     * Primitive, so an ad whose JSON has no position gets 0.
     */
    private int position;

    public long getKey() {
        return key;
    }

    public void setKey(long key) {
        this.key = key;
    }

    public String getDst() {
        return dst;
    }

    public void setDst(String dst) {
        this.dst = dst;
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

    public String getPicture_url() {
        return picture_url;
    }

    public void setPicture_url(String picture_url) {
        this.picture_url = picture_url;
    }

    public String getBadge_url() {
        return badge_url;
    }

    public void setBadge_url(String badge_url) {
        this.badge_url = badge_url;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
