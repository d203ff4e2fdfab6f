/*
 * Navigation out of the filter screen: cancel it, close it with the applied filter, or open the
 * current-location step that comes before a distance-sorted apply.
 */
package com.fenteno.latest.features.filter.condition;

import com.fenteno.dto.SearchResultFilter;

public interface FilterRouter {
    void cancel();

    void close(SearchResultFilter filter);

    void openCurrentLocation();
}
