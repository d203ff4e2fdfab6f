/*
 * Holds a search filter and a location count together as one Parceler-annotated value. The fields
 * are package-private so the parcel wrapper in this package can set them directly.
 */
package com.fenteno.latest.features.filter.location;

import com.fenteno.dto.LocationCount;
import com.fenteno.dto.SearchResultFilter;

import org.parceler.Parcel;

@Parcel
public class LocationSelectorParam {
    SearchResultFilter filter;
    LocationCount locationCount;

    public SearchResultFilter getFilter() {
        return filter;
    }

    public void setFilter(SearchResultFilter filter) {
        this.filter = filter;
    }

    public LocationCount getLocationCount() {
        return locationCount;
    }

    public void setLocationCount(LocationCount locationCount) {
        this.locationCount = locationCount;
    }
}
