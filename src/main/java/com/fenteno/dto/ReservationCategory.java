package com.fenteno.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A seating or menu category a reservation can be made for, at the chosen time and party size.
 */
public class ReservationCategory {
    private long id;
    private String name;

    /**
     * Without this annotation, the isReservable getter would bind the key "reservable" instead of
     * "is_reservable".
     */
    @JsonProperty("is_reservable")
    private boolean reservable;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isReservable() {
        return reservable;
    }

    public void setReservable(boolean reservable) {
        this.reservable = reservable;
    }
}
