/*
 * Carries one restaurant's identity, location codes, counters, links and the viewer's Action as
 * private fields, each read and written only through its own getter and setter. There is no logic,
 * validation or defaulting, so a field the caller never sets keeps its Java default: 0 for the
 * numbers, null for the strings and the action.
 */
package com.fenteno.dto;

/**
 * A restaurant as a story refers to it, with the viewer's action on it.
 */
public class MangoPickRestaurant {
    /**
     * A long, so identifiers beyond the int range fit; 0 means it was never set.
     */
    private long restaurant_uuid;
    private String name;
    private String branch_name;
    private String address;
    /**
     * The three codes are plain ints with no lookup or range check here; an unset code reads as 0
     * and cannot be told apart from a code set to 0.
     */
    private int region_code;
    private int metro_code;
    private int status_code;
    private int wannago_count;
    private String share_url;
    private String picture_url;
    /**
     * Null until set, so callers check it before reading the viewer's action.
     */
    private Action my_action;

    public long getRestaurant_uuid() {
        return restaurant_uuid;
    }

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getRegion_code() {
        return region_code;
    }

    public void setRegion_code(int region_code) {
        this.region_code = region_code;
    }

    public int getMetro_code() {
        return metro_code;
    }

    public void setMetro_code(int metro_code) {
        this.metro_code = metro_code;
    }

    public int getStatus_code() {
        return status_code;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public int getWannago_count() {
        return wannago_count;
    }

    public void setWannago_count(int wannago_count) {
        this.wannago_count = wannago_count;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getPicture_url() {
        return picture_url;
    }

    public void setPicture_url(String picture_url) {
        this.picture_url = picture_url;
    }

    public Action getMy_action() {
        return my_action;
    }

    public void setMy_action(Action my_action) {
        this.my_action = my_action;
    }
}
