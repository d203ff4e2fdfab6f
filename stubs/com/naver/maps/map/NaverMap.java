// Stand-in for the NAVER Map SDK for Android (com.naver.maps:map-sdk 3.13.0), which no registry serves: the map,
// with its type and camera. Map tiles come from NAVER's service, so none are drawn here.
package com.naver.maps.map;

import com.naver.maps.geometry.LatLng;

public class NaverMap {

    public enum MapType {
        Basic,
        Navi,
        Satellite,
        Hybrid,
        Terrain,
        None
    }

    private MapType mapType;
    private CameraPosition cameraPosition;
    private final UiSettings uiSettings = new UiSettings();

    NaverMap(NaverMapOptions options) {
        mapType = options.mapType;
        cameraPosition = options.camera != null ? options.camera : new CameraPosition(new LatLng(37.5666102, 126.9783881), 14);
        uiSettings.setZoomControlEnabled(options.zoomControlEnabled);
    }

    public void setMapType(MapType mapType) {
        this.mapType = mapType;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.params.apply(cameraPosition);
    }
}
