/*
 * Holds one list's identifiers, text, picture, counters, bookmark flag, share link, last update
 * time and creator, each field behind its own getter and setter with no checks or derived values.
 * Nested objects are kept by reference: setCreated_by and getCreated_by store and hand back the
 * same User, so later changes to that User are seen through the list.
 */
package com.fenteno.dto;

import org.joda.time.DateTime;

/**
 * A user's restaurant list as the server sends it.
 */
public class MyList {
    /**
     * A long id; link_key is a separate string field, and nothing here ties the two together.
     */
    private long list_id;
    private String link_key;
    private String title;
    private String description;
    private String picture_url;
    /**
     * The counts are plain ints stored as given, with no check against negatives or against each
     * other.
     */
    private int item_count;
    private int view_count;
    private int bookmark_count;
    /**
     * Read through isBookmarked but written through setIs_bookmarked; false when never set.
     */
    private boolean is_bookmarked;
    private String share_url;
    /**
     * A Joda DateTime, null until set; no time zone is applied or converted here.
     */
    private DateTime updated_at;
    private User created_by;

    public long getList_id() {
        return list_id;
    }

    public void setList_id(long list_id) {
        this.list_id = list_id;
    }

    public String getLink_key() {
        return link_key;
    }

    public void setLink_key(String link_key) {
        this.link_key = link_key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPicture_url() {
        return picture_url;
    }

    public void setPicture_url(String picture_url) {
        this.picture_url = picture_url;
    }

    public int getItem_count() {
        return item_count;
    }

    public void setItem_count(int item_count) {
        this.item_count = item_count;
    }

    public int getView_count() {
        return view_count;
    }

    public void setView_count(int view_count) {
        this.view_count = view_count;
    }

    public int getBookmark_count() {
        return bookmark_count;
    }

    public void setBookmark_count(int bookmark_count) {
        this.bookmark_count = bookmark_count;
    }

    public boolean isBookmarked() {
        return is_bookmarked;
    }

    public void setIs_bookmarked(boolean is_bookmarked) {
        this.is_bookmarked = is_bookmarked;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public DateTime getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(DateTime updated_at) {
        this.updated_at = updated_at;
    }

    public User getCreated_by() {
        return created_by;
    }

    public void setCreated_by(User created_by) {
        this.created_by = created_by;
    }
}
