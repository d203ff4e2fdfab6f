package com.fenteno.dto;

import java.util.List;

import org.parceler.Parcel;

/**
 * The regions, each with its metros, that have results for a filter (eat deals on sale or in a
 * collection). Parceler model for the generated LocationCount$$Parcelable.
 */
@Parcel
public class LocationCount {
    /**
     * LocationCount$$Parcelable accesses this directly. A null list comes back null after
     * parcelling, and an empty list comes back empty.
     */
    List<LocationRegion> regions;

    public List<LocationRegion> getRegions() {
        return regions;
    }

    public void setRegions(List<LocationRegion> regions) {
        this.regions = regions;
    }
}
