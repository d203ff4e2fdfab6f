/*
 * Builds the fused-provider LocationRequest presets used by the trackers: balanced or
 * high-accuracy priority, each optionally with a 1000 ms interval and a 250 ms fastest interval.
 * Each call builds a new request, so callers can adjust the result without affecting other
 * callers.
 */
package com.fenteno.util.location;

import com.google.android.gms.location.LocationRequest;
import com.fenteno.util.LogUtil;

public class LocationRequestBuilder {
    private static final String TAG = LocationRequestBuilder.class.getSimpleName();
    /**
     * Values are in milliseconds; the fastest interval lets updates be delivered as often as once
     * every 250 ms, up to four per second.
     */
    private static final long LOCATION_INTERVAL = 1000L;
    private static final long LOCATION_FASTEST_INTERVAL = 250L;

    /**
     * 배터리 전력을 고려한 위치 요청설정이다.
     */
    public static LocationRequest createBalanced() {
        LogUtil.d(TAG,"++ createBalanced: ");
        return LocationRequest.create().setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
    }

    /**
     * 정확도를 고려한 위치 요청설정이다.
     */
    public static LocationRequest createHighAccuracy() {
        LogUtil.d(TAG,"++ createHighAccuracy: ");
        return LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * 전력을 고려한 기본 업데이트 주기설정이다.
     */
    public static LocationRequest createBalancedInterval() {
        LogUtil.d(TAG,"++ createBalancedInterval: ");
        return createBalanced()
                .setInterval(LOCATION_INTERVAL)
                .setFastestInterval(LOCATION_FASTEST_INTERVAL);
    }

    /**
     * 정확도를 고려한 기본 업데이트 주기설정이다.
     */
    public static LocationRequest createHighAccuracyInterval() {
        LogUtil.d(TAG,"++ createHighAccuracyInterval: ");
        return createHighAccuracy()
                .setInterval(LOCATION_INTERVAL)
                .setFastestInterval(LOCATION_FASTEST_INTERVAL);
    }
}
