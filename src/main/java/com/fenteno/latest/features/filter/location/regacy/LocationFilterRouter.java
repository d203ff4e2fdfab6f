/*
 * Navigation callbacks the presenter uses to close with the updated filter and to open the
 * current-location request and detection flows.
 */
package com.fenteno.latest.features.filter.location.regacy;

import com.fenteno.dto.SearchResultFilter;

public interface LocationFilterRouter {

    void cancel();
    void close(SearchResultFilter filter);

    void openRequestCurrentLocation(boolean showSchedulePage);
    void openDetectCurrentLocation(boolean showSchedulePage);
}
