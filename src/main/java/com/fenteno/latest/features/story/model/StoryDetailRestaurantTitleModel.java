package com.fenteno.latest.features.story.model;

import org.parceler.Parcel;

/**
 * Heading of a one-restaurant story: the restaurant's name, id and location, and whether it has
 * closed.
 * Parceler model: the story view models hold it wrapped.
 */
@Parcel
public class StoryDetailRestaurantTitleModel {
    /**
     * Package-private for the generated wrapper. It writes closed, location, title and uuid in
     * that order, and reads them back in the same order.
     */
    long uuid;
    String title;
    String location;
    boolean closed;

    public long getUuid() {
        return uuid;
    }

    public void setUuid(long uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public boolean isClosed() {
        return closed;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }
}
