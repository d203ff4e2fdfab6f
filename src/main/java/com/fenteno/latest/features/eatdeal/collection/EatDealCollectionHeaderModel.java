package com.fenteno.latest.features.eatdeal.collection;

import org.parceler.Parcel;

/**
 * Header of an eat deal collection screen. hasFab tells whether the collection has content above
 * its deals, so that a button to jump to the deals is shown. Parceler model: the header view model
 * holds it wrapped.
 */
@Parcel
public class EatDealCollectionHeaderModel {
    /**
     * The fields stay package-private so Parceler can read and write them directly. With private
     * fields, Parceler would need a getter and a setter for each one.
     */
    String linkKey;
    String title;
    String description;
    String pictureUrl;
    String badgeUrl;
    boolean sponsored;
    boolean hasFab;

    public String getLinkKey() {
        return linkKey;
    }

    public void setLinkKey(String linkKey) {
        this.linkKey = linkKey;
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

    public String getBadgeUrl() {
        return badgeUrl;
    }

    public void setBadgeUrl(String badgeUrl) {
        this.badgeUrl = badgeUrl;
    }

    public boolean isSponsored() {
        return sponsored;
    }

    public void setSponsored(boolean sponsored) {
        this.sponsored = sponsored;
    }

    /**
     * hasFab is set here. Nothing in this class reads it back.
     */
    public void setHasFab(boolean hasFab) {
        this.hasFab = hasFab;
    }
}
