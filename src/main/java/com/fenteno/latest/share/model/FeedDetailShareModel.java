/*
 * Carries a review's title, message, picture list and author for sharing, and tags itself with
 * FEED_DETAIL through getShareType. The Parceler wrapper writes pictureUrls first, as a size
 * followed by each string. It then writes the other strings and the inherited key and url, and
 * reads them back in that same order.
 */
package com.fenteno.latest.share.model;

import com.fenteno.latest.share.common.ShareConstant;

import java.util.List;

import org.parceler.Parcel;

/**
 * A review to share: the restaurant name as title, the review text, its pictures and its author.
 * Parceler model for the generated FeedDetailShareModel$$Parcelable.
 */
@Parcel
public class FeedDetailShareModel extends ShareModel {
    String title;
    String message;
    /**
     * A null list is parceled as size -1 and restored as null. An empty list comes back as a new
     * empty ArrayList, so readers should check for both.
     */
    List<String> pictureUrls;
    String userName;
    String userThumbnail;

    @Override
    public ShareConstant.TYPE getShareType() {
        return ShareConstant.TYPE.FEED_DETAIL;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<String> getPictureUrls() {
        return pictureUrls;
    }

    /**
     * Stores the caller's list reference itself without copying it, so later changes to that list
     * show through this model.
     */
    public void setPictureUrls(List<String> pictureUrls) {
        this.pictureUrls = pictureUrls;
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
