/*
 * Holds one user list's display data copied from a MyList response, plus the UserModel of its
 * creator, which is attached separately. The constructor and set() copy the same eleven fields, so
 * a cached instance can be refreshed in place, and both leave the creator unset. toString gives a
 * compact fingerprint of the current values.
 */
package com.fenteno.latest.model;

import com.fenteno.dto.MyList;
import com.fenteno.model.UserModel;

import org.joda.time.DateTime;

public class MyListModel {
    private long listId;
    private String linkKey;
    private String pictureUrl;
    private int viewCount;
    /**
     * Filled from the response's updated_at value.
     */
    private DateTime dateCreated;
    private String description;
    private String title;
    private int itemCount;
    private boolean bookMarked;
    private int bookMarkCount;
    private String shareUrl;
    private UserModel userModel;

    public MyListModel(MyList myList) {
        listId = myList.getList_id();
        linkKey = myList.getLink_key();
        itemCount = myList.getItem_count();
        pictureUrl = myList.getPicture_url();
        viewCount = myList.getView_count();
        dateCreated = myList.getUpdated_at();
        description = myList.getDescription();
        title = myList.getTitle();
        bookMarked = myList.isBookmarked();
        bookMarkCount = myList.getBookmark_count();
        shareUrl = myList.getShare_url();
        // The creator starts out unset; putMyListModel in MemoryModelCacheImpl sets it afterwards
        // when the list has one.
        userModel = null;
    }

    public void set(MyList myList) {
        listId = myList.getList_id();
        linkKey = myList.getLink_key();
        itemCount = myList.getItem_count();
        pictureUrl = myList.getPicture_url();
        viewCount = myList.getView_count();
        dateCreated = myList.getUpdated_at();
        description = myList.getDescription();
        title = myList.getTitle();
        bookMarked = myList.isBookmarked();
        bookMarkCount = myList.getBookmark_count();
        shareUrl = myList.getShare_url();
        // Clearing the creator here means that a refresh with no follow-up setUserModel drops the
        // owner, which is why putMyListModel re-attaches it after each set.
        userModel = null;
    }

    public long getListId() {
        return listId;
    }

    public void setListId(long listId) {
        this.listId = listId;
    }

    public String getLinkKey() {
        return linkKey;
    }

    public void setLinkKey(String linkKey) {
        this.linkKey = linkKey;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }


    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public DateTime getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(DateTime dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }


    public boolean isBookMarked() {
        return bookMarked;
    }

    public void setBookMarked(boolean bookMarked) {
        this.bookMarked = bookMarked;
    }

    public int getBookMarkCount() {
        return bookMarkCount;
    }

    public void setBookMarkCount(int bookMarkCount) {
        this.bookMarkCount = bookMarkCount;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public UserModel getUserModel() {
        return userModel;
    }

    public void setUserModel(UserModel userModel) {
        this.userModel = userModel;
    }

    /**
     * Joins Object's identity string with each field, using hash codes for strings and the date (0
     * for null), and printing 1 for an unbookmarked list and 0 for a bookmarked one. For example,
     * listId 5 with every other field null, zero or false gives
     * "com.fenteno.latest.model.MyListModel@…,5,0,0,0,0,0,0,0,1,0,0,0".
     */
    @Override
    public String toString() {
        return super.toString()
                + "," + listId
                + "," + (linkKey != null ? linkKey.hashCode() : 0)
                + "," + (pictureUrl != null ? pictureUrl.hashCode() : 0)
                + "," + viewCount
                + "," + (dateCreated != null ? dateCreated.hashCode() : 0)
                + "," + (description != null ? description.hashCode() : 0)
                + "," + (title != null ? title.hashCode() : 0)
                + "," + itemCount
                + "," + (!bookMarked ? 1 : 0)
                + "," + bookMarkCount
                + "," + (shareUrl != null ? shareUrl.hashCode() : 0)
                + "," + (userModel != null ? userModel.toString() : 0);
    }
}
