// Stand-in for the NAVER Map SDK for Android (com.naver.maps:map-sdk 3.13.0), which no registry serves: hears when a map can be used.
package com.naver.maps.map;

public interface OnMapReadyCallback {

    void onMapReady(NaverMap naverMap);
}
