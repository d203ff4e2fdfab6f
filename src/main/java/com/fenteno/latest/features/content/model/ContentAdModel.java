/*
 * An ad slot in the content list, holding a tag and a spaceWeight; Parceler serialises its
 * package-visible fields directly.
 */
package com.fenteno.latest.features.content.model;

import com.fenteno.latest.features.content.model.base.ContentModel;

import org.parceler.Parcel;

@Parcel
public class ContentAdModel extends ContentModel {
    String tag;
    int spaceWeight;

    /**
     * Shorthand for create(tag, 0), so the weight defaults to 0.
     */
    public static ContentAdModel create(String tag) {
        return create(tag, 0);
    }

    public static ContentAdModel create(String tag, int spaceWeight) {
        ContentAdModel contentTextModel = new ContentAdModel();
        contentTextModel.setTag(tag);
        contentTextModel.setSpaceWeight(spaceWeight);
        return contentTextModel;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getSpaceWeight() {
        return spaceWeight;
    }

    public void setSpaceWeight(int spaceWeight) {
        this.spaceWeight = spaceWeight;
    }

    /**
     * Valid only when a tag is set. spaceWeight is not checked, so 0 passes.
     */
    @Override
    public boolean isValid() {
        return tag != null;
    }
}
