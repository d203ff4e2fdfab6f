package com.fenteno.util.style;

import org.parceler.Parcel;

/**
 * A styled text in a form Parceler can write: the plain text plus one entry per span in the
 * parallel arrays (kind, start, end, flags and a value whose meaning depends on the kind).
 * ParcelableStyleConverter turns a Spannable into this and back. Fields stay package-visible so
 * the generated parcel code can read and write them.
 */
@Parcel
public class ParcelableStyle {
    String text;
    /**
     * All five arrays hold one entry per span, and index i in each describes the same span.
     */
    int[] kinds;
    int[] starts;
    int[] ends;
    int[] flags;
    int[] values;

    // parceler
    public ParcelableStyle() {
    }
}
