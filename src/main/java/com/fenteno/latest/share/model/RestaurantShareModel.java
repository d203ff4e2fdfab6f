/*
 * Gathers a restaurant's id, name, rating, contact details, location, picture and counts for
 * sharing, tagged RESTAURANT. The Parceler wrapper writes each field according to its type:
 * strings with writeString, the id with writeLong, the two counts with writeInt, the rating with
 * writeFloat and the flag as an int. That wrapper fixes the field order in the Parcel, so reading
 * must follow the same order.
 */
package com.fenteno.latest.share.model;

import com.fenteno.latest.share.common.ShareConstant;

import org.parceler.Parcel;

/**
 * A restaurant to share with its rating, address, phone number and counts.
 * Parceler model for the generated RestaurantShareModel$$Parcelable.
 */
@Parcel
public class RestaurantShareModel extends ShareModel {
    long id;
    String name;
    /**
     * Stored as a float with no range check, so the setter accepts any value, including negatives
     * and NaN.
     */
    float rating;
    /**
     * Parceled as the int 1 or 0 and restored by testing readInt() == 1, so any other stored int
     * reads back as false.
     */
    boolean officialRatingAvailable;
    String address;
    String number;
    String location;
    String pictureUrl;
    int reviewCount;
    int viewCount;

    @Override
    public ShareConstant.TYPE getShareType() {
        return ShareConstant.TYPE.RESTAURANT;
    }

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

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public boolean isOfficialRatingAvailable() {
        return officialRatingAvailable;
    }

    public void setOfficialRatingAvailable(boolean officialRatingAvailable) {
        this.officialRatingAvailable = officialRatingAvailable;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }
}
