/*
 * Holds text styling values: size, color resource id, extra line spacing and a Typeface style. It
 * is marked @Parcel for Parceler. Builder, reached only through create, fills one new instance
 * with style preset to NORMAL, and DEFAULT is built with it when the class loads.
 */
package com.fenteno.latest.features.content.model.attr;

import android.graphics.Typeface;

import com.fenteno.R;

import org.parceler.Parcel;

@Parcel
public class ContentTextAppearanceModel {
    /**
     * DEFAULT is one shared instance, so calling its setters changes it for every holder. It has
     * size 16, line spacing 8, a color resource and the Builder's NORMAL style.
     */
    public static ContentTextAppearanceModel DEFAULT = ContentTextAppearanceModel.create()
            .textSize(16)
            .textColorResId(R.color.mango_gray50)
            .lineSpacingExtra(8)
            .get();

    int textSize;
    int textColorResId;
    int lineSpacingExtra;
    int style;

    public static Builder create() {
        return new Builder();
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getTextColorResId() {
        return textColorResId;
    }

    public void setTextColorResId(int textColorResId) {
        this.textColorResId = textColorResId;
    }

    public int getLineSpacingExtra() {
        return lineSpacingExtra;
    }

    public void setLineSpacingExtra(int lineSpacingExtra) {
        this.lineSpacingExtra = lineSpacingExtra;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public static class Builder {
        private ContentTextAppearanceModel model;

        /**
         * Presets style to Typeface.NORMAL; any field with no Builder call stays at 0.
         */
        private Builder() {
            model = new ContentTextAppearanceModel();
            model.setStyle(Typeface.NORMAL);
        }

        public Builder textSize(int textSize) {
            model.textSize = textSize;
            return this;
        }

        public Builder textColorResId(int textColorResId) {
            model.textColorResId = textColorResId;
            return this;
        }

        public Builder lineSpacingExtra(int lineSpacingExtra) {
            model.lineSpacingExtra = lineSpacingExtra;
            return this;
        }

        public Builder style(int style) {
            model.style = style;
            return this;
        }

        /**
         * Returns the built instance itself, not a copy, so further Builder calls still change it.
         */
        public ContentTextAppearanceModel get() {
            return model;
        }

    }
}
