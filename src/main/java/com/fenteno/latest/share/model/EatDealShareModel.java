/*
 * Holds an eat deal's id, text, picture address and four integer price figures as a plain Parceler
 * bean, and reports its kind through getShareType so share code can branch on the EAT_DEAL
 * constant. The fields use package access rather than private, which lets the Parceler wrapper in
 * this package read and write them directly.
 */
package com.fenteno.latest.share.model;

import com.fenteno.latest.share.common.ShareConstant;

import org.parceler.Parcel;

/**
 * An eat deal to share with its prices.
 * Parceler model for the generated EatDealShareModel$$Parcelable.
 */
@Parcel
public class EatDealShareModel extends ShareModel {
    long id;
    String title;
    String description;
    String pictureUrl;
    /**
     * The four price values are stored exactly as given: no setter checks them or derives
     * salePrice, discountPrice or discountRate from originalPrice, so callers have to keep them
     * consistent.
     */
    int originalPrice;
    int salePrice;
    int discountPrice;
    int discountRate;

    /**
     * Returns a fixed constant that does not depend on any field value, so every instance reports
     * the same share type.
     */
    @Override
    public ShareConstant.TYPE getShareType() {
        return ShareConstant.TYPE.EAT_DEAL;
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

    public int getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
    }

    public int getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(int discountPrice) {
        this.discountPrice = discountPrice;
    }

    public int getDiscountRate() {
        return discountRate;
    }

    public void setDiscountRate(int discountRate) {
        this.discountRate = discountRate;
    }
}
