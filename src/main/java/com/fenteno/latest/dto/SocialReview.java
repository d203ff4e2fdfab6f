package com.fenteno.latest.dto;

/**
 * A review of the restaurant posted on another service (a blog post), shown with a link to it.
 */
public class SocialReview {
    /**
     * Every field stays null until set. link points to the outside post.
     */
    private String title;
    private String description;
    private String link;
    private String picture_url;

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

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getPicture_url() {
        return picture_url;
    }

    public void setPicture_url(String picture_url) {
        this.picture_url = picture_url;
    }
}
