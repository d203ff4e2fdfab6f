// Stand-in for the NAVER Map SDK for Android (com.naver.maps:map-sdk 3.13.0), which no registry serves: a move of the camera.
package com.naver.maps.map;

public class CameraUpdate {

    final CameraUpdateParams params;

    private CameraUpdate(CameraUpdateParams params) {
        this.params = params;
    }

    public static CameraUpdate withParams(CameraUpdateParams params) {
        return new CameraUpdate(params);
    }
}
