package com.fenteno.dto;

import org.parceler.Parcel;

/**
 * One picture of an eat deal with its caption text. Parceler model: fields are package-private
 * for the generated Caption$$Parcelable.
 */
@Parcel
public class Caption {
    /**
     * The wrapper writes and reads picture_url, then description, by field name; renaming either
     * needs the wrapper regenerated.
     */
    String picture_url;
    String description;

    public String getPicture_url() {
        return picture_url;
    }

    public void setPicture_url(String picture_url) {
        this.picture_url = picture_url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
