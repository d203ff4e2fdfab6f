package com.fenteno.dto;

import org.parceler.Parcel;

/**
 * A metro code of the code table; also the answer item of the closest-metro calls.
 */
@Parcel
public class LocationMetro {
    /**
     * Package-private: LocationMetro$$Parcelable reads and writes it directly.
     */
    int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
