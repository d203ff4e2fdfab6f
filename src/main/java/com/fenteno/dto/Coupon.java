package com.fenteno.dto;

import org.parceler.Parcel;

/**
 * A restaurant coupon: the line shown in the coupon list and the picture opened when it is
 * tapped. Parceler model for the generated Coupon$$Parcelable.
 */
@Parcel
public class Coupon {
    /**
     * The wrapper writes description_picture_url before description and reads them back in that
     * order; renaming either field needs it regenerated.
     */
    String description;
    String description_picture_url;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription_picture_url() {
        return description_picture_url;
    }

    public void setDescription_picture_url(String description_picture_url) {
        this.description_picture_url = description_picture_url;
    }
}
