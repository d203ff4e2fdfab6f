// Stand-in for the NAVER Map SDK for Android (com.naver.maps:map-sdk 3.13.0), which no registry serves: the view that shows a map. Map tiles come from NAVER's service, so the view stays blank;
// the map object is made in onCreate and handed to getMapAsync callbacks on the main thread.
package com.naver.maps.map;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {

    private final NaverMapOptions options;
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private NaverMap naverMap;

    public MapView(Context context) {
        this(context, new NaverMapOptions());
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.options = new NaverMapOptions();
    }

    public MapView(Context context, NaverMapOptions options) {
        super(context);
        this.options = options;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (naverMap == null) {
            naverMap = new NaverMap(options);
        }
        for (OnMapReadyCallback callback : pending) {
            deliver(callback);
        }
        pending.clear();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (naverMap == null) {
            pending.add(callback);
        } else {
            deliver(callback);
        }
    }

    /**
     * These lifecycle calls do nothing here; in the SDK they start and stop the map's rendering.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    private void deliver(OnMapReadyCallback callback) {
        final NaverMap map = naverMap;
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
