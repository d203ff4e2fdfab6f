/*
 * Two strings with plain getters and setters; nothing is checked, so either may be null when the
 * server omits it.
 */
package com.fenteno.dto;

/**
 * The owner's own description of a restaurant.
 */
public class RestaurantOwner {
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
