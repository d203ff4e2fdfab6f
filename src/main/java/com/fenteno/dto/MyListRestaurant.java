/*
 * Groups one list entry's Restaurant, the viewer's Action, a featured Review, a
 * rating-availability flag and its Pictures; all are stored and returned by reference with no
 * checks.
 */
package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * One restaurant of a user's list with the viewer's action on it, its featured review and
 * pictures.
 */
public class MyListRestaurant {
    private Restaurant restaurant;
    private Action action;

    /**
     * Jackson binds the JSON key featured_review to this camelCase field, while the other fields
     * go by their own names.
     */
    @JsonProperty("featured_review")
    private Review featuredReview;

    private boolean official_rating_available;
    /**
     * Null until set, so an empty list and an absent one stay distinct.
     */
    private List<Picture> pictures;

    public Restaurant getRestaurant() {
        return restaurant;
    }

    public void setRestaurant(Restaurant restaurant) {
        this.restaurant = restaurant;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public Review getFeaturedReview() {
        return featuredReview;
    }

    public void setFeaturedReview(Review featuredReview) {
        this.featuredReview = featuredReview;
    }

    public boolean isOfficial_rating_available() {
        return official_rating_available;
    }

    public void setOfficial_rating_available(boolean official_rating_available) {
        this.official_rating_available = official_rating_available;
    }

    public List<Picture> getPictures() {
        return pictures;
    }

    public void setPictures(List<Picture> pictures) {
        this.pictures = pictures;
    }
}
