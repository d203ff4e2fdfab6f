package com.fenteno.latest.features.retouching;

import android.net.Uri;

import org.parceler.Parcel;

/**
 * The result of retouching one picture: the source, the cropped file and the crop used. Parceler
 * model for the generated RetouchingItem$$Parcelable.
 */
@Parcel
public class RetouchingItem {
    /**
     * Package-private fields and the implicit no-argument constructor let the generated
     * RetouchingItem$$Parcelable create the item and read and write these fields directly. Making
     * them private breaks it.
     */
    Uri sourceUri;
    Uri destinationUri;
    RetouchingItemMeta meta;

    public Uri getSourceUri() {
        return sourceUri;
    }

    public void setSourceUri(Uri sourceUri) {
        this.sourceUri = sourceUri;
    }

    public Uri getDestinationUri() {
        return destinationUri;
    }

    public void setDestinationUri(Uri destinationUri) {
        this.destinationUri = destinationUri;
    }

    public RetouchingItemMeta getMeta() {
        return meta;
    }

    public void setMeta(RetouchingItemMeta meta) {
        this.meta = meta;
    }
}
