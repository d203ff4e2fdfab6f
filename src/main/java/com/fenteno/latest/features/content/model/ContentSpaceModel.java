/*
 * Holds a spacer's integer weight, which is set only at construction or by
 * ContentSpaceModel$$Parcelable writing the field directly.
 */
package com.fenteno.latest.features.content.model;

import com.fenteno.latest.features.content.model.base.ContentModel;

import org.parceler.Parcel;

@Parcel
public class ContentSpaceModel extends ContentModel {

    int weight;

    public static ContentSpaceModel create(int weight) {
        return new ContentSpaceModel(weight);
    }

    public ContentSpaceModel() {
        this(0);
    }

    public ContentSpaceModel(int weight) {
        this.weight = weight;
    }

    public int getWeight() {
        return weight;
    }
}
