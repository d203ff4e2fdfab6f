package com.fenteno.latest.features.map.common.google;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.fenteno.latest.features.map.common.MapView;
import com.fenteno.util.LogUtil;

/**
 * MapView backed by a Google map. The map lives in a SupportMapFragment placed in the container,
 * so it follows the activity's lifecycle; onMapReady reaches the listener once the map is loaded.
 */
public class GoogleMapView extends MapView<GoogleMap> implements OnMapReadyCallback {
    /**
     * Remembers a location request made before the map finished loading, so onMapReady can apply
     * it.
     */
    private boolean locationEnabled;

    public GoogleMapView(Context context) {
        super(context);
    }

    @Override
    public void onCreate(AppCompatActivity activity) {
        super.onCreate(activity);

        final SupportMapFragment fragment = SupportMapFragment.newInstance();
        // replace needs mapContainer to have an ID. commitNow adds the fragment at once instead of
        // on a later pass of the main thread.
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(mapContainer.getId(), fragment)
                .commitNow();
        fragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        // Set before showMyLocation, which uses map.
        this.map = googleMap;
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        if (locationEnabled) {
            showMyLocation();
        }

        if (listener != null) {
            listener.onMapReady();
        }
    }

    /**
     * Location is on, so the map shows the user's position; a map still loading shows it once
     * ready.
     */
    @Override
    public void onLocationTrackerEnableLocation() {
        locationEnabled = true;
        // map stays null until onMapReady, which then picks up locationEnabled.
        if (map != null) {
            showMyLocation();
        }
    }

    private void showMyLocation() {
        try {
            map.setMyLocationEnabled(true);
        } catch (SecurityException e) {
            // Without the location permission the map simply shows no position.
            LogUtil.w("GoogleMapView", "my location not shown: " + e);
        }
    }
}
