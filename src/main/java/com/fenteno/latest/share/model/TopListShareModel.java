/*
 * Holds a top list's title and three lists with one entry per restaurant: its title, picture URL
 * and text. It always reports TOP_LIST as its share type. The wrapper writes each list as its size
 * followed by its strings, or -1 for null. A null list therefore stays null, and any list comes
 * back as an ArrayList.
 */
package com.fenteno.latest.share.model;

import com.fenteno.latest.share.common.ShareConstant;

import java.util.List;

import org.parceler.Parcel;

/**
 * A top list to share, with the title, picture and text of each of its restaurants.
 * Parceler model for the generated TopListShareModel$$Parcelable.
 */
@Parcel
public class TopListShareModel extends ShareModel {
    String title;
    List<String> itemTitles;
    List<String> itemPictureUrls;
    List<String> itemContents;

    @Override
    public ShareConstant.TYPE getShareType() {
        return ShareConstant.TYPE.TOP_LIST;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getItemTitles() {
        return itemTitles;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show up here.
     */
    public void setItemTitles(List<String> itemTitles) {
        this.itemTitles = itemTitles;
    }

    public List<String> getItemPictureUrls() {
        return itemPictureUrls;
    }

    public void setItemPictureUrls(List<String> itemPictureUrls) {
        this.itemPictureUrls = itemPictureUrls;
    }

    public List<String> getItemContents() {
        return itemContents;
    }

    public void setItemContents(List<String> itemContents) {
        this.itemContents = itemContents;
    }
}
