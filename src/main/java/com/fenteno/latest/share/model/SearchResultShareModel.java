package com.fenteno.latest.share.model;

import com.fenteno.latest.share.common.ShareConstant;

import org.parceler.Parcel;

/**
 * A search result page to share: the keyword and a picture.
 * Parceler model for the generated SearchResultShareModel$$Parcelable.
 */
@Parcel
public class SearchResultShareModel extends ShareModel {
    /**
     * These fields are package-private so the generated wrapper can set them. That wrapper parcels
     * pictureUrl, keyword, key and url, in that order.
     */
    String keyword;
    String pictureUrl;

    @Override
    public ShareConstant.TYPE getShareType() {
        return ShareConstant.TYPE.SEARCH_RESULT;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
}
