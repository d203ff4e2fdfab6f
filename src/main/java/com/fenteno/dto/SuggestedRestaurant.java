/*
 * The fields stay package-private so SuggestedRestaurant$$Parcelable can read and write them
 * directly. Equality and hashing both rest on restaurant_uuid alone, so the other fields can
 * differ between equal copies.
 */
package com.fenteno.dto;

import org.parceler.Parcel;

/**
 * Short restaurant summary used by the restaurant suggestions of the engagement composer and by
 * eat deal purchases. Two suggestions are equal when they name the same restaurant. Parceler
 * model for the generated SuggestedRestaurant$$Parcelable.
 */
@Parcel
public class SuggestedRestaurant {
    /**
     * The Parcelable wrapper writes and reads these fields in one fixed order of its own, so
     * adding or renaming a field needs the wrapper rebuilt to match.
     */
    long restaurant_uuid;
    String name;
    String branch_name;
    int cuisine_code;
    int metro_code;
    double latitude;
    double longitude;
    double distance;
    int view_count;
    int wannago_count;
    int checkin_count;
    int review_count;

    /**
     * Only the uuid is compared, so a copy with the same uuid but another name or distance counts
     * as equal, and collections treat a refreshed suggestion as the one already held. A null or
     * foreign obj fails instanceof and gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SuggestedRestaurant)) {
            return false;
        }
        return restaurant_uuid == ((SuggestedRestaurant) obj).restaurant_uuid;
    }

    /**
     * Hashes the same value that equals compares, keeping the contract; Long.hashCode XORs the
     * high and low 32 bits, so uuid 5 hashes to 5.
     */
    @Override
    public int hashCode() {
        return Long.valueOf(restaurant_uuid).hashCode();
    }

    public long getRestaurant_uuid() {
        return restaurant_uuid;
    }

    /**
     * Changing the uuid of an instance already held in a HashSet, or used as a HashMap key,
     * strands it under its old hash.
     */
    public void setRestaurant_uuid(long restaurant_uuid) {
        this.restaurant_uuid = restaurant_uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public void setBranch_name(String branch_name) {
        this.branch_name = branch_name;
    }

    public int getCuisine_code() {
        return cuisine_code;
    }

    public void setCuisine_code(int cuisine_code) {
        this.cuisine_code = cuisine_code;
    }

    public int getMetro_code() {
        return metro_code;
    }

    public void setMetro_code(int metro_code) {
        this.metro_code = metro_code;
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

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getView_count() {
        return view_count;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }

    public int getWannago_count() {
        return wannago_count;
    }

    public void setWannago_count(int wannago_count) {
        this.wannago_count = wannago_count;
    }

    public int getCheckin_count() {
        return checkin_count;
    }

    public void setCheckin_count(int checkin_count) {
        this.checkin_count = checkin_count;
    }

    public int getReview_count() {
        return review_count;
    }

    public void setReview_count(int review_count) {
        this.review_count = review_count;
    }
}
