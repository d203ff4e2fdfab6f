package com.fenteno.latest.model;

import com.fenteno.model.RestaurantModel;

import java.util.List;

/**
 * One page of restaurant search results for the find and search screens: the restaurants, the
 * ads placed among them, the searched area's name and the search radius in meters.
 */
public class FindSearchResultModel {
    /**
     * The lists stay null until their setters are called. Callers cannot assume an empty list.
     */
    private List<RestaurantModel> restaurantModels;
    private List<LocalAdModel> localAdModels;
    private String location;
    /**
     * This is 0 when never set.
     */
    private int radius;

    public List<RestaurantModel> getRestaurantModels() {
        return restaurantModels;
    }

    public void setRestaurantModels(List<RestaurantModel> restaurantModels) {
        this.restaurantModels = restaurantModels;
    }

    public List<LocalAdModel> getLocalAdModels() {
        return localAdModels;
    }

    public void setLocalAdModels(List<LocalAdModel> localAdModels) {
        this.localAdModels = localAdModels;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * The area name, or an empty text when the search had none.
     */
    public String getValidLocation() {
        // Maps null to "" so callers can show or join the name without a null check.
        return location == null ? "" : location;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }
}
