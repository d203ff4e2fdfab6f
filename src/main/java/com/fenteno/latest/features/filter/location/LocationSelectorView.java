/*
 * Notified by the presenter once the region models have been rebuilt and can be read.
 */
package com.fenteno.latest.features.filter.location;

public interface LocationSelectorView {
    void onResponse();
}
