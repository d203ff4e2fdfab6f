/*
 * Holds a shared campaign's data; getShareType tags it CAMPAIGN no matter what the fields hold.
 * The package-private fields let the generated Parcelable wrapper read and write them directly,
 * alongside the key and url inherited from ShareModel.
 */
package com.fenteno.latest.share.model;

import com.fenteno.latest.share.common.ShareConstant;

import org.parceler.Parcel;

/**
 * A campaign to share: its id, title and picture.
 * Parceler model for the generated CampaignDetailShareModel$$Parcelable.
 */
@Parcel
public class CampaignDetailShareModel extends ShareModel {
    /**
     * This is written to the parcel as a long, so ids beyond int range survive.
     */
    long id;
    String title;
    String imageUrl;

    @Override
    public ShareConstant.TYPE getShareType() {
        return ShareConstant.TYPE.CAMPAIGN;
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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
