package com.fenteno.latest.features.content.model;

import com.fenteno.latest.features.content.model.base.ContentModel;

import org.parceler.Parcel;

/**
 * Row asking the user to update the app, shown in place of content this version cannot show; it
 * records the version that could not show it.
 */
@Parcel
public class ContentUpdateModel extends ContentModel {

    /**
     * Package-private so the generated ContentUpdateModel$$Parcelable can read and write them
     * directly. The parcel holds currentVersionCode before currentVersionName, and its write and
     * read must keep that order.
     */
    String currentVersionName;
    int currentVersionCode;

    public static Setter create() {
        return new Setter();
    }

    public static class Setter extends ContentModel.Setter<Setter, ContentUpdateModel> {

        @Override
        protected ContentUpdateModel createModel() {
            return new ContentUpdateModel();
        }

        public Setter currentVersionName(String currentVersionName) {
            model.currentVersionName = currentVersionName;
            return this;
        }

        public Setter currentVersionCode(int currentVersionCode) {
            model.currentVersionCode = currentVersionCode;
            return this;
        }

        /**
         * Returns the instance the setter is filling, not a copy, so setter calls made after get
         * still change it.
         */
        public ContentUpdateModel get() {
            return model;
        }

        @Override
        protected Setter getSetter() {
            // Base-class setters return this, so chained calls keep this Setter type.
            return Setter.this;
        }
    }

    public String getCurrentVersionName() {
        return currentVersionName;
    }

    public int getCurrentVersionCode() {
        return currentVersionCode;
    }
}
