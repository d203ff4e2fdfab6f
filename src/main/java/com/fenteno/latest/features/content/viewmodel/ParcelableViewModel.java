/*
 * Pairs an integer type with data kept as a Parceler-wrapped Parcelable. getData unwraps it on
 * each call and casts it to whatever type the caller expects.
 */
package com.fenteno.latest.features.content.viewmodel;

import android.os.Parcelable;

import org.parceler.Parcels;

public class ParcelableViewModel {

    public static ParcelableViewModel create(int type, Object data) {
        return new ParcelableViewModel(type, data);
    }

    private final int type;
    private Parcelable parcelable;

    private ParcelableViewModel(int type, Object data) {
        this.type = type;
        this.parcelable = Parcels.wrap(data);
    }

    public int getType() {
        return type;
    }

    public <T> T getData() {
        return (T) Parcels.unwrap(parcelable);
    }

    public void setData(Object data) {
        parcelable = Parcels.wrap(data);
    }
}
