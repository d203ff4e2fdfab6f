package com.fenteno.dto;

/**
 * One vertex of the outline of a searched area.
 */
public class SearchPolygon {
    /**
     * Values are plain degrees. An area's outline is the ordered list of these points.
     */
    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
