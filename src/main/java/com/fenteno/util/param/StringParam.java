/*
 * Holds a string as a resource id, plain text or a styled Spannable. getCharSequence checks them
 * in that order and returns null when none is set. Package-private fields let the Parceler wrapper
 * read and write the state directly.
 */
package com.fenteno.util.param;

import android.content.Context;
import android.text.Spannable;

import com.fenteno.util.style.ParcelableStyle;
import com.fenteno.util.style.ParcelableStyleConverter;

import org.parceler.Parcel;

@Parcel
public class StringParam {
    int resId;
    String text;
    ParcelableStyle parcelableStyle;

    // parceler
    public StringParam() {
        this.resId = 0;
        this.text = null;
        this.parcelableStyle = null;
    }

    public StringParam(int resId) {
        this.resId = resId;
        this.text = null;
        this.parcelableStyle = null;
    }

    public StringParam(String text) {
        this.resId = 0;
        this.text = text;
        this.parcelableStyle = null;
    }

    public StringParam(Spannable text) {
        this.resId = 0;
        this.text = null;
        // Only the wrapped style is kept and text stays null, so getCharSequence unwraps it in its
        // third branch.
        this.parcelableStyle = ParcelableStyleConverter.wrap(text);
    }

    /**
     * A resId of 0 means no resource: for example new StringParam("Hi") skips the first branch and
     * returns "Hi".
     */
    public CharSequence getCharSequence(Context context) {
        if (resId != 0) {
            return context.getString(resId);
        } else if (text != null) {
            return text;
        } else if (parcelableStyle != null) {
            return ParcelableStyleConverter.unWrap(parcelableStyle);
        } else {
            return null;
        }
    }
}
