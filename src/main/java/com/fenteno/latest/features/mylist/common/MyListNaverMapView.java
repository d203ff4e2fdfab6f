/*
 * Shows one location with a pin on a Naver MapView. Map creation starts as soon as the layout is
 * inflated. bind and onMapReady both call set, so whichever comes last places the camera and the
 * marker. Each bind starts and resumes the map, and unbind pauses and stops it.
 */
package com.fenteno.latest.features.mylist.common;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;
import com.naver.maps.geometry.LatLng;
import com.naver.maps.map.CameraUpdate;
import com.naver.maps.map.CameraUpdateParams;
import com.naver.maps.map.MapView;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.OnMapReadyCallback;
import com.naver.maps.map.overlay.Marker;
import com.naver.maps.map.overlay.OverlayImage;

public class MyListNaverMapView extends CustomView implements OnMapReadyCallback {
    @BindView(R.id.map)
    MapView mapView;

    private LatLng latLng;
    private NaverMap naverMap;
    private Marker marker;

    public MyListNaverMapView(Context context) {
        super(context);
    }

    public MyListNaverMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyListNaverMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayoutInflated() {
        naverMap = null;
        latLng = null;
        marker = null;

        //noinspection ConstantConditions
        mapView.onCreate(null);
        mapView.getMapAsync(this);
    }

    @Override
    public void onMapReady(NaverMap naverMap) {
        this.naverMap = naverMap;
        this.naverMap.setMapType(NaverMap.MapType.Basic);
        this.naverMap.getUiSettings().setZoomControlEnabled(false);

        set();
    }

    public void bind(double latitude, double longitude) {
        latLng = new LatLng(latitude, longitude);


        // Starts and resumes the map on every bind, not only on the first.
        mapView.onStart();
        mapView.onResume();

        if (naverMap != null) {
            set();
        }
    }

    public void unbind() {
        mapView.onPause();
        mapView.onStop();
    }

    private void set() {
        // Missing or invalid coordinates leave the camera and the marker unchanged.
        if (latLng != null && latLng.isValid()) {
            // Zoom 15, centred on the point.
            naverMap.moveCamera(CameraUpdate.withParams(new CameraUpdateParams().zoomTo(15).scrollTo(latLng)));
            if (marker == null) {
                marker = new Marker();
                marker.setIcon(OverlayImage.fromResource(R.drawable.map_pin_nor_touch));
            } else {
                // An existing marker is detached, moved, and then reattached to the current map.
                marker.setMap(null);
            }
            marker.setPosition(latLng);
            marker.setMap(naverMap);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_my_list_naver_map;
    }
}
