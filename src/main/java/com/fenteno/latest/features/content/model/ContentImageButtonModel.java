/*
 * A tappable image in the content list: a picture URL, an aspect ratio, a link Uri and an external
 * flag. Instances are assembled through the fluent Setter, and Parceler serialises the
 * package-visible fields directly.
 */
package com.fenteno.latest.features.content.model;

import android.net.Uri;

import com.fenteno.latest.features.content.model.base.ContentModel;

import org.parceler.Parcel;

@Parcel
public class ContentImageButtonModel extends ContentModel {
    String pictureUrl;
    float ratio;
    Uri linkUri;
    boolean isExternal;

    /**
     * Returns a new builder. Chain its calls and finish with get().
     */
    public static Setter create() {
        return new Setter();
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String url) {
        this.pictureUrl = url;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public Uri getLinkUri() {
        return linkUri;
    }

    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    public boolean isExternal() {
        return isExternal;
    }

    public void setExternal(boolean external) {
        isExternal = external;
    }

    /**
     * Requires both a picture URL and a link. ratio and isExternal are not checked, so a ratio of
     * 0 still counts as valid.
     */
    @Override
    public boolean isValid() {
        return pictureUrl != null && linkUri != null;
    }

    /**
     * Each chained call writes into the single model held by the base Setter and returns this
     * builder. For example, create().pictureUrl(u).linkUri(l).get() yields one model with both
     * fields set.
     */
    public static class Setter extends ContentModel.Setter<Setter, ContentImageButtonModel> {

        @Override
        protected ContentImageButtonModel createModel() {
            return new ContentImageButtonModel();
        }

        @Override
        protected Setter getSetter() {
            return this;
        }

        public Setter pictureUrl(String pictureUrl) {
            model.pictureUrl = pictureUrl;
            return this;
        }

        public Setter ratio(float ratio) {
            model.ratio = ratio;
            return this;
        }

        public Setter linkUri(Uri linkUri) {
            model.linkUri = linkUri;
            return this;
        }

        public Setter external(boolean isExternal) {
            model.isExternal = isExternal;
            return this;
        }

        /**
         * Returns the same instance the calls wrote into, without calling isValid. Calling get
         * twice returns the same object both times.
         */
        public ContentImageButtonModel get() {
            return model;
        }

    }
}
