/*
 * Describes a text button: its content string, the target Uri and an external flag, set through
 * the chained Setter or the plain accessors. ContentTextButtonModel$$Parcelable reads and writes
 * the package-private fields directly.
 */
package com.fenteno.latest.features.content.model;

import android.net.Uri;

import com.fenteno.latest.features.content.model.base.ContentModel;

import org.parceler.Parcel;

@Parcel
public class ContentTextButtonModel extends ContentModel {

    String content;
    Uri linkUri;
    boolean isExternal;

    public static Setter create() {
        return new Setter();
    }

    public static class Setter extends ContentModel.Setter<Setter, ContentTextButtonModel> {

        @Override
        protected ContentTextButtonModel createModel() {
            return new ContentTextButtonModel();
        }

        public Setter content(String content) {
            model.content = content;
            return this;
        }

        public Setter linkUri(Uri linkUri) {
            model.linkUri = linkUri;
            return this;
        }

        /**
         * The builder method is named external, but it sets the isExternal field.
         */
        public Setter external(boolean isExternal) {
            model.isExternal = isExternal;
            return this;
        }

        /**
         * Returns the same instance on each call, so later chained calls still mutate it.
         */
        public ContentTextButtonModel get() {
            return model;
        }

        @Override
        protected Setter getSetter() {
            return Setter.this;
        }
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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
     * Both content and linkUri must be non-null. An empty content string still passes, because
     * only null is checked.
     */
    @Override
    public boolean isValid() {
        return content != null && linkUri != null;
    }
}
