package com.fenteno.dto;

import java.util.List;

/**
 * One restaurant of a top list: the search result plus the list's description of it, its
 * featured reviews and pictures.
 */
public class TopListItem extends SearchRestaurant {
    /**
     * This is the top list's own text about this restaurant, separate from the fields inherited
     * from SearchRestaurant.
     */
    private String description;

    /**
     * Both lists stay null when the response leaves them out.
     */
    private List<Review> featured_reviews;

    private List<Picture> pictures;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<Review> getFeatured_reviews() {
        return featured_reviews;
    }

    public void setFeatured_reviews(List<Review> featured_reviews) {
        this.featured_reviews = featured_reviews;
    }

    public List<Picture> getPictures() {
        return pictures;
    }

    public void setPictures(List<Picture> pictures) {
        this.pictures = pictures;
    }
}
