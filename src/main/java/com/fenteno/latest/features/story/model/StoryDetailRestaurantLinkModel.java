/*
 * Mutable holder for one restaurant row in a story, with one plain getter and setter per field and
 * no validation. Parceler copies its fields through StoryDetailRestaurantLinkModel$$Parcelable.
 */
package com.fenteno.latest.features.story.model;

import org.parceler.Parcel;

/**
 * A restaurant mentioned in a story, with the viewer's wanna-go and been-here state.
 * Parceler model: the story view models hold it wrapped.
 */
@Parcel
public class StoryDetailRestaurantLinkModel {
    /**
     * The generated wrapper writes these fields as wannaGo, closed, location, title, uuid,
     * beenHere, thumbnailUrl, which is not declaration order, and reads them back in that same
     * sequence. Each boolean travels as the int 1 or 0, and is read back as true only when the int
     * is 1.
     */
    long uuid;
    String title;
    String location;
    String thumbnailUrl;
    boolean closed;
    /**
     * wannaGo and beenHere are independent flags, and setting one never changes the other.
     */
    boolean wannaGo;
    boolean beenHere;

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

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public boolean isClosed() {
        return closed;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public boolean isWannaGo() {
        return wannaGo;
    }

    public void setWannaGo(boolean wannaGo) {
        this.wannaGo = wannaGo;
    }

    public boolean isBeenHere() {
        return beenHere;
    }

    public void setBeenHere(boolean beenHere) {
        this.beenHere = beenHere;
    }
}
