/*
 * Pairs a picture's id and address with the restaurant it belongs to and the uploader's name and
 * image, tagged PICTURE for share code. Each field is visible to the package, so the Parceler
 * wrapper can copy it straight into a Parcel, using writeLong for the two long fields and
 * writeString for the rest.
 */
package com.fenteno.latest.share.model;

import com.fenteno.latest.share.common.ShareConstant;

import org.parceler.Parcel;

/**
 * A restaurant picture to share with its restaurant and uploader.
 * Parceler model for the generated PictureShareModel$$Parcelable.
 */
@Parcel
public class PictureShareModel extends ShareModel {
    long id;
    String pictureUrl;
    /**
     * Kept as a long and parceled with writeLong, like id, so both restaurantUuid and id are
     * 64-bit numbers that default to 0 when never set.
     */
    long restaurantUuid;
    String restaurantName;
    String userName;
    String userImageUrl;

    @Override
    public ShareConstant.TYPE getShareType() {
        return ShareConstant.TYPE.PICTURE;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public void setUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
    }
}
