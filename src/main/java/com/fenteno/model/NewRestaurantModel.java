package com.fenteno.model;

import com.fenteno.dto.Restaurant;

/**
 * A restaurant a user adds or edits. Every field is sent under its own name (see
 * StaticMethods.convertToParams), so the field names are the request's parameter names. In an
 * edit, "same_with_previous_text", -200.2 and -2 mark a text, coordinate or code as unchanged.
 */
public class NewRestaurantModel {
    /**
     * Renaming a field, even to Java style, renames the parameter that is sent.
     */
    private String name;
    private String location;
    /**
     * The coordinates default to 0.0, not -200.2. An edit that never sets them sends 0.
     */
    private double latitude;
    private double longitude;
    private String phone_number;
    private String description;
    /**
     * The cuisine code defaults to 0, not -2.
     */
    private int cuisine_code;
    private String business_hour;
    /**
     * This starts at -2, so it is sent as unchanged unless it is set.
     */
    private int parking_option_code = -2;
    private int price_range_code = -2;
    private String picture_urls;

    /**
     * The added restaurant as the app keeps it until the server's data is loaded.
     */
    public Restaurant toRestaurant() {
        // Only the name, coordinates, phone and cuisine are copied. The location, description,
        // hours, parking, price and pictures are left out.
        Restaurant restaurant = new Restaurant();
        restaurant.setName(name);
        restaurant.setLatitude(latitude);
        restaurant.setLongitude(longitude);
        restaurant.setPhone1(phone_number);
        restaurant.setCuisineCode(cuisine_code);
        return restaurant;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getDescription() {
        return description;
    }

    public int getCuisine_code() {
        return cuisine_code;
    }

    public void setCuisine_code(int cuisine_code) {
        this.cuisine_code = cuisine_code;
    }

    public String getBusiness_hour() {
        return business_hour;
    }

    public int getParking_option_code() {
        return parking_option_code;
    }

    public int getPrice_range_code() {
        return price_range_code;
    }

    public String getPicture_urls() {
        return picture_urls;
    }
}
