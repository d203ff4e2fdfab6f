package com.fenteno.model;

import org.parceler.Parcel;

/**
 * What the photo gallery shows: the restaurant whose pictures are listed, the title and the page
 * the gallery was opened from. Parceler model for the generated PhotoGalleryRequest$$Parcelable.
 */
@Parcel
public class PhotoGalleryRequest {
    /**
     * The fields are package-private because the generated PhotoGalleryRequest$$Parcelable reads
     * and writes them directly. Making them private would break that class.
     */
    long restaurantId;
    int titleTextResId;
    int previousPage;

    public long getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(long restaurantId) {
        this.restaurantId = restaurantId;
    }

    public int getTitleTextResId() {
        return titleTextResId;
    }

    public void setTitleTextResId(int titleTextResId) {
        this.titleTextResId = titleTextResId;
    }

    public int getPreviousPage() {
        return previousPage;
    }

    public void setPreviousPage(int previousPage) {
        this.previousPage = previousPage;
    }
}
