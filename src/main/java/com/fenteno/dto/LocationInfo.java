/*
 * Mutable holder for an address string and a Google Maps LatLng; both stay null until their
 * setters are called.
 */
package com.fenteno.dto;

import com.google.android.gms.maps.model.LatLng;

public class LocationInfo {

    private String mAddress;
    private LatLng mLatLng;

    public void setAddress(String address) {
        mAddress = address;
    }

    public void setLatLng(LatLng latLng) {
        mLatLng = latLng;
    }

    public String getAddress() {
        return mAddress;
    }

    public LatLng getLatLng() {
        return mLatLng;
    }
}
