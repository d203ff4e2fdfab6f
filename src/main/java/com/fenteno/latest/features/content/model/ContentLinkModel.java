/*
 * Describes a link entry: thumbnail URL, title, subtitle, target Uri and an external flag. It is
 * filled through the chained Setter or the plain accessors. ContentLinkModel$$Parcelable reads and
 * writes the package-private fields directly, so renaming or retyping one needs the same change
 * there.
 */
package com.fenteno.latest.features.content.model;

import android.net.Uri;

import com.fenteno.latest.features.content.model.base.ContentModel;

import org.parceler.Parcel;

@Parcel
public class ContentLinkModel extends ContentModel {

    String thumbnailUrl;
    String title;
    String subTitle;
    Uri linkUri;
    boolean isExternal;

    public static Setter create() {
        return new Setter();
    }

    public static class Setter extends ContentModel.Setter<Setter, ContentLinkModel> {

        @Override
        protected ContentLinkModel createModel() {
            // Starts with every field null or false until the chained calls fill them.
            return new ContentLinkModel();
        }

        public Setter thumbnailUrl(String thumbnailUrl) {
            model.thumbnailUrl = thumbnailUrl;
            return this;
        }

        public Setter title(String title) {
            model.title = title;
            return this;
        }

        public Setter subTitle(String subTitle) {
            model.subTitle = subTitle;
            return this;
        }

        public Setter linkUri(Uri linkUri) {
            model.linkUri = linkUri;
            return this;
        }

        /**
         * The builder method is named external, but it assigns the isExternal field.
         */
        public Setter external(boolean isExternal) {
            model.isExternal = isExternal;
            return this;
        }

        /**
         * Returns the same instance on each call, so later chained calls still mutate what was
         * returned.
         */
        public ContentLinkModel get() {
            return model;
        }

        @Override
        protected Setter getSetter() {
            return Setter.this;
        }
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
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

    public void setExternal(boolean isExternal) {
        this.isExternal = isExternal;
    }

    /**
     * Only linkUri decides the result. A model whose title, subtitle and thumbnail are all null
     * still counts as valid, while one without a Uri never does.
     */
    @Override
    public boolean isValid() {
        return linkUri != null;
    }
}
