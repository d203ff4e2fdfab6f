/*
 * Shows one location with a pin on a Google Maps MapView, creating the map only on the first bind.
 * bind stores the coordinate and then either moves the ready map or starts async map creation
 * once. onMapReady keeps the map and calls set, so a coordinate bound before the map is ready is
 * still shown. A cover view is made opaque when the map becomes ready and transparent once the map
 * has loaded.
 */
package com.fenteno.latest.features.mylist.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;

public class MyListGoogleMapView extends CustomView implements OnMapReadyCallback, GoogleMap.OnMapLoadedCallback {
    @Override
    protected int getLayoutResource() {
        return R.layout.view_my_list_google_map;
    }

    @BindView(R.id.map)
    MapView mapView;

    @BindView(R.id.v_map_cover)
    View v_map_cover;

    private LatLng latLng;
    private GoogleMap googleMap;
    private Marker marker;
    /**
     * Stops onCreate and getMapAsync from being called more than once while the map is pending.
     */
    private boolean isRequestInit;

    public MyListGoogleMapView(Context context) {
        super(context);
    }

    public MyListGoogleMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyListGoogleMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayoutInflated() {
        // Resets state on each inflate, so a fresh layout starts without a map or marker.
        googleMap = null;
        latLng = null;
        marker = null;
        isRequestInit = false;
    }

    @Override
    public void onMapLoaded() {
        v_map_cover.setAlpha(0);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Initialises the maps library with the application context before the marker icon is
        // built from a resource.
        MapsInitializer.initialize(getContext().getApplicationContext());
        this.googleMap = googleMap;
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        this.googleMap.setOnMapLoadedCallback(this);
        v_map_cover.setAlpha(1);
        set();
    }

    public void bind(double latitude, double longitude) {
        latLng = new LatLng(latitude, longitude);

        if (googleMap != null) {
            set();
        } else if (isRequestInit == false) {
            isRequestInit = true;
            // Passing null starts the MapView with no saved state.
            mapView.onCreate(null);
            mapView.getMapAsync(this);
        }
    }

    public void unbind() {

    }

    private void set() {
        if (latLng != null) {
            // Zoom 17 centres closely on the point. Later binds reuse the marker and only move it.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
            if (marker == null) {
                marker = googleMap.addMarker(new MarkerOptions().position(latLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin_nor_touch)));
                marker.showInfoWindow();
            } else {
                marker.setPosition(latLng);
            }
        }
    }
}
