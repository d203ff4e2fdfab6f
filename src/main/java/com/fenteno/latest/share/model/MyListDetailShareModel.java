/*
 * Describes a user's list for sharing: its id, title, desc and picture, plus the owner's id, name
 * and thumbnail, tagged MY_LIST_DETAIL. The Parceler wrapper accesses these fields directly and
 * writes them in its own fixed order, not declaration order, followed by the inherited key and
 * url. Its reader must mirror that order exactly.
 */
package com.fenteno.latest.share.model;

import com.fenteno.latest.share.common.ShareConstant;

import org.parceler.Parcel;

/**
 * A user's restaurant list to share with its owner.
 * Parceler model for the generated MyListDetailShareModel$$Parcelable.
 */
@Parcel
public class MyListDetailShareModel extends ShareModel {
    long id;
    String title;
    String desc;
    String pictureUrl;
    /**
     * Unlike the owner's name and thumbnail, userId is a primitive long, so an unset value is
     * parceled and restored as 0 rather than null.
     */
    long userId;
    String userName;
    String userThumbnail;

    @Override
    public ShareConstant.TYPE getShareType() {
        return ShareConstant.TYPE.MY_LIST_DETAIL;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserThumbnail() {
        return userThumbnail;
    }

    public void setUserThumbnail(String userThumbnail) {
        this.userThumbnail = userThumbnail;
    }
}
