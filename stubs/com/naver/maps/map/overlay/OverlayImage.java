// Stand-in for the NAVER Map SDK for Android (com.naver.maps:map-sdk 3.13.0), which no registry serves: an image for an overlay, from a resource.
package com.naver.maps.map.overlay;

public class OverlayImage {

    private final int resourceId;

    private OverlayImage(int resourceId) {
        this.resourceId = resourceId;
    }

    public static OverlayImage fromResource(int resourceId) {
        return new OverlayImage(resourceId);
    }
}
