package com.fenteno.dto;

import org.parceler.Parcel;

/**
 * The eat deal as it was when it was bought: title, description, picture and the price paid for
 * one voucher. Parceler model for the generated EatDealPurchaseSnapshot$$Parcelable.
 */
@Parcel
public class EatDealPurchaseSnapshot {
    /**
     * Package-private so generated Parceler code can set these fields directly. Adding or renaming
     * a field changes the parcel layout, so the generated class must be rebuilt.
     */
    String title;
    String description;
    String picture_url;
    int price;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPicture_url() {
        return picture_url;
    }

    public void setPicture_url(String picture_url) {
        this.picture_url = picture_url;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
