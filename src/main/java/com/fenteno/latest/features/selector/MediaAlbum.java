package com.fenteno.latest.features.selector;

import android.net.Uri;

/**
 * A photo album of the device: the all-photos entry (type BucketType.TYPE_INTEGRAL) or one
 * MediaStore bucket (TYPE_LOCAL, id the bucket id), with its newest photo as cover and its photo
 * count. title, when set, is shown instead of name.
 */
public class MediaAlbum {
    /**
     * type tells the all-photos entry from a single bucket. For the all-photos entry built in
     * PhotoSelectorFragment, id stays 0.
     */
    private int type;
    private long id;
    private String name;
    /**
     * A null or empty title makes Bucket.copyOf use name instead.
     */
    private String title;
    /**
     * The album's cover photo.
     */
    private Uri uri;
    private int count;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
