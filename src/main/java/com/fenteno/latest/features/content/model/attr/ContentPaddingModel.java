package com.fenteno.latest.features.content.model.attr;

import org.parceler.Parcel;

/**
 * Horizontal padding of a content row in dip. Parceler model for the generated
 * ContentPaddingModel$$Parcelable.
 */
@Parcel
public class ContentPaddingModel {
    /**
     * Package-private so ContentPaddingModel$$Parcelable reaches them. The parcel holds
     * paddingRight before paddingLeft, and its write and read must stay in the same order.
     */
    int paddingLeft;
    int paddingRight;

    /**
     * The same padding on both sides, e.g. create(16).
     */
    public static ContentPaddingModel create(int padding) {
        ContentPaddingModel model = new ContentPaddingModel();
        model.paddingLeft = padding;
        model.paddingRight = padding;
        return model;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }
}
