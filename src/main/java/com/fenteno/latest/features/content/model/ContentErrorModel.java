/*
 * An error entry that carries another ContentModel, wrapped with Parcels.wrap so it can be
 * parcelled along with this entry and unwrapped later.
 */
package com.fenteno.latest.features.content.model;

import android.os.Parcelable;

import com.fenteno.latest.features.content.model.base.ContentModel;

import org.parceler.Parcel;
import org.parceler.Parcels;

@Parcel
public class ContentErrorModel extends ContentModel {
    android.os.Parcelable parcelable;

    public static ContentErrorModel create(ContentModel model) {
        ContentErrorModel errorModel = new ContentErrorModel();
        errorModel.parcelable = Parcels.wrap(model);
        return errorModel;
    }

    /**
     * The caller chooses T and the cast is unchecked, so T must match the class of the wrapped
     * model.
     */
    public <T> T getData() {
        return (T) Parcels.unwrap(parcelable);
    }
}
