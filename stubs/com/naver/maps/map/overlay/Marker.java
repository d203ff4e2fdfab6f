// Stand-in for the NAVER Map SDK for Android (com.naver.maps:map-sdk 3.13.0), which no registry serves: a marker placed on a map.
package com.naver.maps.map.overlay;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.NaverMap;

public class Marker {

    private LatLng position;
    private OverlayImage icon;
    private NaverMap map;

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public void setIcon(OverlayImage icon) {
        this.icon = icon;
    }

    /** Puts the marker on the map, or takes it off with null. */
    public void setMap(NaverMap map) {
        this.map = map;
    }
}
