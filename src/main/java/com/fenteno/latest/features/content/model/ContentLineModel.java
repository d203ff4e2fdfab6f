/*
 * Holds a line item's weight and color resource id, set through the chained Setter or the plain
 * accessors. ContentLineModel$$Parcelable reads and writes these package-private fields directly.
 */
package com.fenteno.latest.features.content.model;

import com.fenteno.latest.features.content.model.base.ContentModel;

import org.parceler.Parcel;

@Parcel
public class ContentLineModel extends ContentModel {

    float weight;
    int colorResId;

    public static Setter create() {
        return new Setter();
    }

    public static class Setter extends ContentModel.Setter<Setter, ContentLineModel> {

        /**
         * Supplies a new instance whose weight is 0f and colorResId 0 until the chained calls set
         * them.
         */
        @Override
        protected ContentLineModel createModel() {
            return new ContentLineModel();
        }

        public Setter weight(float weight) {
            model.weight = weight;
            return this;
        }

        public Setter colorResId(int colorResId) {
            model.colorResId = colorResId;
            return this;
        }

        /**
         * Returns the same instance on each call, so setter calls made after get() still change
         * the returned model.
         */
        public ContentLineModel get() {
            return model;
        }

        @Override
        protected Setter getSetter() {
            return Setter.this;
        }
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public int getColorResId() {
        return colorResId;
    }

    public void setColorResId(int colorResId) {
        this.colorResId = colorResId;
    }
}
