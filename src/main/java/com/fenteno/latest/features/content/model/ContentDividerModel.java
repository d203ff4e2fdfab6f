/*
 * A divider entry in the content list, holding one int resId that Parceler serialises through its
 * package-visible field.
 */
package com.fenteno.latest.features.content.model;

import com.fenteno.latest.features.content.model.base.ContentModel;

import org.parceler.Parcel;

@Parcel
public class ContentDividerModel extends ContentModel {
    int resId;

    /**
     * Stores resId as given, with no range check, so 0 is accepted.
     */
    public static ContentDividerModel create(int resId) {
        ContentDividerModel contentDividerModel = new ContentDividerModel();
        contentDividerModel.setResId(resId);
        return contentDividerModel;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
