/*
 * Describes one video attached to a restaurant: its URL, a vendor type string, a display order and
 * an autoplay flag, linked back to the restaurant by restaurant_uuid.
 */
package com.fenteno.dto;

public class RestaurantVideo {

    private long restaurant_uuid;
    private String video_url;
    private String vendor_type;

    /**
     * Primitive, so an absent value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int display_order;

    public boolean isAuto_play() {
        return auto_play;
    }

    public void setAuto_play(boolean auto_play) {
        this.auto_play = auto_play;
    }

    /**
     * Stays false when never set.
     */
    private boolean auto_play;

    public int getDisplay_order() {
        return display_order;
    }

    public void setDisplay_order(int display_order) {
        this.display_order = display_order;
    }

    public long getRestaurant_uuid() {
        return restaurant_uuid;
    }

    public void setRestaurant_uuid(long restaurant_uuid) {
        this.restaurant_uuid = restaurant_uuid;
    }

    public String getVendor_type() {
        return vendor_type;
    }

    public void setVendor_type(String vendor_type) {
        this.vendor_type = vendor_type;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}
