package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Answer to a reservation request: whether the slot could be held, the deposit per person, the
 * hold token (needed to cancel), the partner page that completes the reservation, and how long
 * the hold lasts in milliseconds.
 */
public class ReservationMake {
    @JsonProperty("is_available")
    private boolean available;

    /**
     * This is a deposit per person, so the total is price times the party size, e.g. 10000 × 4 =
     * 40000.
     */
    private int price;
    private String token;
    private String url;

    /**
     * The hold time is in milliseconds: 300000 is a five-minute hold.
     */
    @JsonProperty("remaining_time")
    private long remainingTime;

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }
}
