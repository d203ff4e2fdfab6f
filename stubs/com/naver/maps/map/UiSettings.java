// Stand-in for the NAVER Map SDK for Android (com.naver.maps:map-sdk 3.13.0), which no registry serves: which controls a map shows.
package com.naver.maps.map;

public class UiSettings {

    private boolean zoomControlEnabled = true;

    public void setZoomControlEnabled(boolean enabled) {
        zoomControlEnabled = enabled;
    }
}
