package com.fenteno.latest.features.selector;

import android.net.Uri;

/**
 * One device photo of the selector: its MediaStore id and uri, when it was taken, its size, and,
 * when both the photo and the restaurant have a location, its distance from the restaurant in
 * meters.
 */
public class PhotoParam {
    private final String id;
    private final Uri uri;
    /**
     * id and uri are fixed at construction. The other fields start at 0 or false until set.
     */
    private long dateTaken;
    private int width;
    private int height;
    /**
     * Only meaningful when validDistance is true. Otherwise it stays 0, which would look like the
     * nearest photo if compared unchecked.
     */
    private float distance;
    private boolean validDistance;

    public PhotoParam(String id, Uri uri) {
        this.id = id;
        this.uri = uri;
    }

    public String getId() {
        return id;
    }

    public Uri getUri() {
        return uri;
    }

    public long getDateTaken() {
        return dateTaken;
    }

    public void setDateTaken(long dateTaken) {
        this.dateTaken = dateTaken;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public boolean isValidDistance() {
        return validDistance;
    }

    public void setValidDistance(boolean validDistance) {
        this.validDistance = validDistance;
    }
}
