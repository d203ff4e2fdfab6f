/*
 * Holds the options that configure the photo selector, such as title, back and skip buttons,
 * confirm text, selection limit, preselected URIs and an optional location. Builder fills one
 * instance through chained calls. get returns that same instance rather than a new one, so Builder
 * calls made after get still change the returned object.
 */
package com.fenteno.latest.features.selector;

import android.net.Uri;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class PhotoSelectorParam {
    boolean hasBack;
    boolean allowEmptySelect;
    int confirmResId;
    boolean canSkip;
    boolean skipNeedSelect;
    int skipResId;
    String title;
    double latitude;
    double longitude;
    boolean isLatLong;
    int selectCount;
    List<Uri> selectUris;
    boolean directSelect;


    public static class Builder {
        private PhotoSelectorParam params = new PhotoSelectorParam();

        public static Builder of() {
            return new Builder();
        }

        public Builder setTitle(String title) {
            params.title = title;
            return this;
        }

        public Builder hasBack(boolean hasBack) {
            params.hasBack = hasBack;
            return this;
        }


        public Builder setConfirmResId(int resId) {
            params.confirmResId = resId;
            return this;
        }

        public Builder setSkip(int resId, boolean needSelect) {
            params.canSkip = true;
            params.skipNeedSelect = needSelect;
            params.skipResId = resId;
            return this;
        }

        public Builder allowEmptySelect() {
            params.allowEmptySelect = true;
            return this;
        }

        public Builder setLatLong(double latitude, double longitude) {
            // A location of exactly 0,0 is ignored and isLatLong stays false; setLatLong(0, 0)
            // leaves all three fields at their defaults, while setLatLong(0, 10) sets them.
            if (latitude == 0 && longitude == 0) {
                return this;
            }

            params.isLatLong = true;
            params.latitude = latitude;
            params.longitude = longitude;
            return this;
        }

        public Builder setSingleSelect() {
            // Single select is expressed only as a count of 1; setDirectSelect sets the same count
            // and also sets directSelect.
            params.selectCount = 1;
            return this;
        }

        public Builder setDirectSelect() {
            params.selectCount = 1;
            params.directSelect = true;
            return this;
        }

        public Builder setSelectCount(int count) {
            // Counts below 1 are raised to 1, so setSelectCount(0) or setSelectCount(-3) stores 1;
            // if no count setter is called, selectCount stays 0.
            if (count < 1) count = 1;
            params.selectCount = count;
            return this;
        }

        public Builder setSelectUris(List<Uri> uris) {
            // Stores the caller's list itself, not a copy.
            params.selectUris = uris;
            return this;
        }

        public PhotoSelectorParam get() {
            return params;
        }
    }
}
