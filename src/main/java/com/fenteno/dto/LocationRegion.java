package com.fenteno.dto;

import java.util.List;

import org.parceler.Parcel;

/**
 * A region code of the code table with the metros below it that have results.
 */
@Parcel
public class LocationRegion {
    int code;
    /**
     * Parcelled after code. A null list comes back null, so check it before iterating.
     */
    List<LocationMetro> metros;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<LocationMetro> getMetros() {
        return metros;
    }

    public void setMetros(List<LocationMetro> metros) {
        this.metros = metros;
    }
}
