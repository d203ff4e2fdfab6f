/*
 * Read-only view of a location filter: geofence flag, clear flag and text.
 */
package com.fenteno.dto;

public interface SimpleLocationFilterData {

    boolean hasGeofence();

    boolean isClearFilter();

    String locationText();

}
