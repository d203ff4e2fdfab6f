/*
 * Holds a video content item on top of ContentModel's padding: a key, a ratio, a square flag and a
 * string set named thumbnailLoadFailHistory. It is marked @Parcel so Parceler can carry it. The
 * Setter chains key, ratio and square onto one new model. The set has no Setter method, so it
 * stays null until setThumbnailLoadFailHistory is called.
 */
package com.fenteno.latest.features.content.model;

import com.fenteno.latest.features.content.model.base.ContentModel;

import java.util.Set;

import org.parceler.Parcel;

@Parcel
public class ContentVideoModel extends ContentModel {
    String key;
    float ratio;
    boolean square;
    Set<String> thumbnailLoadFailHistory;

    public static Setter create() {
        return new Setter();
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public boolean isSquare() {
        return square;
    }

    public void setSquare(boolean square) {
        this.square = square;
    }

    /**
     * Returns the stored set itself, so changes the caller makes show up in this model.
     */
    public Set<String> getThumbnailLoadFailHistory() {
        return thumbnailLoadFailHistory;
    }

    public void setThumbnailLoadFailHistory(Set<String> thumbnailLoadFailHistory) {
        this.thumbnailLoadFailHistory = thumbnailLoadFailHistory;
    }

    /**
     * A model counts as valid only once key is non-null; ratio and square may keep their defaults
     * of 0 and false.
     */
    @Override
    public boolean isValid() {
        return key != null;
    }

    public static class Setter extends ContentModel.Setter<Setter, ContentVideoModel> {

        @Override
        protected ContentVideoModel createModel() {
            return new ContentVideoModel();
        }

        @Override
        protected Setter getSetter() {
            return this;
        }

        public Setter key(String key) {
            model.key = key;
            return this;
        }

        public Setter ratio(float ratio) {
            model.ratio = ratio;
            return this;
        }

        public Setter square(boolean square) {
            model.square = square;
            return this;
        }

        public ContentVideoModel get() {
            return model;
        }
    }
}
