/*
 * An image entry in the content list: a URL, an aspect ratio, a fixed flag and optional affiliate
 * text and link. Instances are built through the fluent Setter, and Parceler serialises the
 * package-visible fields directly.
 */
package com.fenteno.latest.features.content.model;

import com.fenteno.latest.features.content.model.base.ContentModel;

import org.parceler.Parcel;

@Parcel
public class ContentImageModel extends ContentModel {
    String url;
    String affiliateText;
    String affiliateUrl;
    float ratio;
    boolean fixed;

    /**
     * Returns a new builder. Chain its setters and finish with get().
     */
    public static Setter create() {
        return new Setter();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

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

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    /**
     * Only url is required. The affiliate fields may stay null, and ratio is not checked, so 0
     * passes.
     */
    @Override
    public boolean isValid() {
        return url != null;
    }

    /**
     * Every chained call writes into the one model held by the base Setter and returns this
     * builder. For example, create().url(u).ratio(1.5f).get() gives a single model with url u and
     * ratio 1.5.
     */
    public static class Setter extends ContentModel.Setter<Setter, ContentImageModel> {

        @Override
        protected ContentImageModel createModel() {
            return new ContentImageModel();
        }

        @Override
        protected Setter getSetter() {
            return this;
        }

        public Setter url(String url) {
            model.url = url;
            return this;
        }

        public Setter affiliateText(String affiliateText) {
            model.affiliateText = affiliateText;
            return this;
        }

        public Setter affiliateUrl(String affiliateUrl) {
            model.affiliateUrl = affiliateUrl;
            return this;
        }

        public Setter ratio(float ratio) {
            model.ratio = ratio;
            return this;
        }

        public Setter fixed(boolean fixed) {
            model.fixed = fixed;
            return this;
        }

        /**
         * Hands back the instance the calls wrote into, without running isValid. Repeated calls
         * return the same object.
         */
        public ContentImageModel get() {
            return model;
        }

    }
}
