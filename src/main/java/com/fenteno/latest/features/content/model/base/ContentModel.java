/*
 * Holds an optional ContentPaddingModel and is marked for Parceler, so it can be written through
 * ContentModel$$Parcelable; a Setter subclass fills it with chained calls.
 */
package com.fenteno.latest.features.content.model.base;

import com.fenteno.latest.features.content.model.attr.ContentPaddingModel;

import org.parceler.Parcel;

@Parcel
public class ContentModel {

    ContentPaddingModel paddingModel;

    public ContentPaddingModel getPaddingModel() {
        return paddingModel;
    }

    public void setPaddingModel(ContentPaddingModel paddingModel) {
        this.paddingModel = paddingModel;
    }

    public boolean isValid() {
        return true;
    }

    public abstract static class Setter<ST extends Setter<ST, MT>, MT extends ContentModel> {
        protected MT model;

        public Setter() {
            // createModel() runs inside this superclass constructor, so a subclass's own field
            // initialisers have not run yet when it is called.
            this.model = this.createModel();
        }

        public ST paddingModel(ContentPaddingModel paddingModel) {
            this.model.paddingModel = paddingModel;
            return this.getSetter();
        }

        protected abstract MT createModel();
        protected abstract ST getSetter();
    }
}
