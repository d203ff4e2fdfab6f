package com.fenteno.latest.features.selector;

import org.parceler.Parcel;

/**
 * The album the photo selector shows: its BucketType, bucket id and the name shown for it.
 * Parceler model for the generated Bucket$$Parcelable.
 */
@Parcel
public class Bucket {
    int type;
    long id;
    String description;

    /**
     * Takes the album's type, id and shown name (its title, or else its name).
     */
    public void copyOf(MediaAlbum album) {
        // An empty title counts as missing, as null does. For the all-photos album built in
        // PhotoSelectorFragment, id is left at 0.
        type = album.getType();
        id = album.getId();
        description = album.getTitle() == null || album.getTitle().isEmpty() ? album.getName() : album.getTitle();
    }

    public int getType() {
        return type;
    }

    public long getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }
}
