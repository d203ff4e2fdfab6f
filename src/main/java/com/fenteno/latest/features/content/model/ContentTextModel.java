/*
 * Holds a text content item on top of the padding inherited from ContentModel: a literal string, a
 * string resource id and a text appearance. It is marked @Parcel so Parceler can carry it through
 * Android parcels. The nested Setter fills one model through chained calls, and get hands back
 * that same instance.
 */
package com.fenteno.latest.features.content.model;

import com.fenteno.latest.features.content.model.attr.ContentTextAppearanceModel;
import com.fenteno.latest.features.content.model.base.ContentModel;

import org.parceler.Parcel;

@Parcel
public class ContentTextModel extends ContentModel {

    String text;
    int textResId;
    ContentTextAppearanceModel textAppearanceModel;

    public static Setter create() {
        return new Setter();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextResId() {
        return textResId;
    }

    public void setTextResId(int textResId) {
        this.textResId = textResId;
    }

    public ContentTextAppearanceModel getTextAppearanceModel() {
        return textAppearanceModel;
    }

    public void setTextAppearanceModel(ContentTextAppearanceModel textAppearanceModel) {
        this.textAppearanceModel = textAppearanceModel;
    }

    public static class Setter extends ContentModel.Setter<Setter, ContentTextModel> {

        @Override
        protected ContentTextModel createModel() {
            return new ContentTextModel();
        }

        @Override
        protected Setter getSetter() {
            return this;
        }

        public Setter text(String text) {
            model.text = text;
            return this;
        }

        /**
         * This overload sets textResId only and leaves any string from text(String) in place, so
         * both can be set on one model.
         */
        public Setter text(int textResId) {
            model.textResId = textResId;
            return this;
        }

        public Setter textAppearanceModel(ContentTextAppearanceModel textAppearanceModel) {
            model.textAppearanceModel = textAppearanceModel;
            return this;
        }

        /**
         * Returns the model being filled, not a copy, so later calls on this Setter keep changing
         * the returned object.
         */
        public ContentTextModel get() {
            return model;
        }
    }

}
