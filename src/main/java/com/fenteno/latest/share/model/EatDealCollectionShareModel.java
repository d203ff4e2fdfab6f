/*
 * Carries a shared eat deal collection's title, description and picture; getShareType fixes its
 * kind as EAT_DEAL_COLLECTION whatever the field values. Parceler copies these package-private
 * fields, plus the inherited key and url, straight to and from a parcel.
 */
package com.fenteno.latest.share.model;

import com.fenteno.latest.share.common.ShareConstant;

import org.parceler.Parcel;

/**
 * An eat deal collection to share.
 * Parceler model for the generated EatDealCollectionShareModel$$Parcelable.
 */
@Parcel
public class EatDealCollectionShareModel extends ShareModel {
    /**
     * Any of these strings may stay null; the wrapper's writeString and readString carry null
     * through unchanged.
     */
    String title;
    String description;
    String pictureUrl;

    @Override
    public ShareConstant.TYPE getShareType() {
        return ShareConstant.TYPE.EAT_DEAL_COLLECTION;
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

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
}
