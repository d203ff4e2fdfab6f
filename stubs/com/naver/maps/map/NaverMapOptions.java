// Stand-in for the NAVER Map SDK for Android (com.naver.maps:map-sdk 3.13.0), which no registry serves: how a map fragment starts.
package com.naver.maps.map;

public class NaverMapOptions {

    CameraPosition camera;
    NaverMap.MapType mapType = NaverMap.MapType.Basic;
    boolean zoomControlEnabled = true;

    /**
     * Setters with an empty body ignore their argument; the SDK's options keep each one for the
     * map.
     */
    public NaverMapOptions useTextureView(boolean useTextureView) {
        return this;
    }

    public NaverMapOptions allGesturesEnabled(boolean enabled) {
        return this;
    }

    public NaverMapOptions scaleBarEnabled(boolean enabled) {
        return this;
    }

    public NaverMapOptions translucentTextureSurface(boolean translucent) {
        return this;
    }

    public NaverMapOptions camera(CameraPosition camera) {
        this.camera = camera;
        return this;
    }

    public NaverMapOptions mapType(NaverMap.MapType mapType) {
        this.mapType = mapType;
        return this;
    }

    public NaverMapOptions enabledLayerGroups(String... layerGroups) {
        return this;
    }

    public NaverMapOptions zoomControlEnabled(boolean enabled) {
        zoomControlEnabled = enabled;
        return this;
    }
}
