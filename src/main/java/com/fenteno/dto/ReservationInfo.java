/*
 * Jackson-mapped record of a reservation. Every getter and setter reads or writes one field as
 * given, with no check or conversion. Fields missing from the JSON keep the Java defaults of 0,
 * false or null.
 */
package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.joda.time.DateTime;

/**
 * One of the user's reservations. state 0 is requested, 1 confirmed and 2 cancelled; page_url is
 * the partner's page for the reservation.
 */
public class ReservationInfo {
    private long id;
    private int state;

    /**
     * Named count here but filled from party_size, so the Java name can change freely while the
     * annotation keeps the JSON key.
     */
    @JsonProperty("party_size")
    private int count;

    private DateTime date;

    @JsonProperty("restaurant_uuid")
    private long restaurantUuid;

    @JsonProperty("restaurant_name")
    private String restaurantName;

    @JsonProperty("page_url")
    private String pageUrl;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getState() {
        return state;
    }

    /**
     * Any int is stored, and codes outside the three listed states are kept unchanged.
     */
    public void setState(int state) {
        this.state = state;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public DateTime getDate() {
        return date;
    }

    public void setDate(DateTime date) {
        this.date = date;
    }

    public long getRestaurantUuid() {
        return restaurantUuid;
    }

    public void setRestaurantUuid(long restaurantUuid) {
        this.restaurantUuid = restaurantUuid;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }
}
