/*
 * Holds a story header image's URL, affiliate text and affiliate URL as mutable strings. @Parcel
 * lets the parcel wrapper copy them.
 */
package com.fenteno.latest.features.story.model;

import org.parceler.Parcel;

@Parcel
public class StoryDetailHeaderImageModel {
    /**
     * These fields are package-private so the wrapper in this package can read and assign them
     * directly.
     */
    String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    String affiliateText;

    String affiliateUrl;

    public String getAffiliateText() {
        return affiliateText;
    }

    public void setAffiliateText(String affiliateText) {
        this.affiliateText = affiliateText;
    }

    public String getAffiliateUrl() {
        return affiliateUrl;
    }

    public void setAffiliateUrl(String affiliateUrl) {
        this.affiliateUrl = affiliateUrl;
    }
}
