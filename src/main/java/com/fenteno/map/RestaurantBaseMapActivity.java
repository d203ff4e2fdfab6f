/*
 * Shows one restaurant on a Google map. onCreate reads the extras that RestaurantBaseMapBuilder
 * put into the intent and fills the bottom sheet, and onMapReady drops a pin at the stored
 * position and zooms to it. The sheet is a SheetView, a CustomView whose text views are looked up
 * when its layout is inflated, so bind() can be called as soon as the view is built.
 */
package com.fenteno.map;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.fenteno.R;
import com.fenteno.latest.features.map.common.BottomSheetContentMapActivity;
import com.fenteno.latest.features.map.common.google.GoogleMapView;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.StringUtil;

/**
 * Map page of one restaurant, opened through RestaurantBaseMapBuilder: a pin at the restaurant on
 * the map, and its name and address in the bottom sheet.
 */
public class RestaurantBaseMapActivity extends BottomSheetContentMapActivity<GoogleMapView> {
    private SheetView sheetView;
    private LatLng latLng;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without the coordinate extras both values default to 0, which puts the pin at latitude
        // 0, longitude 0.
        name = getIntent().getStringExtra(RestaurantBaseMapBuilder.EXTRA_NAME);
        latLng = new LatLng(getIntent().getDoubleExtra(RestaurantBaseMapBuilder.EXTRA_LATITUDE, 0D),
                getIntent().getDoubleExtra(RestaurantBaseMapBuilder.EXTRA_LONGITUDE, 0D));

        // The short address is the domestic lot-number form; foreign restaurants have only one.
        final boolean foreignRegion = getIntent().getBooleanExtra(RestaurantBaseMapBuilder.EXTRA_FOREIGN_REGION, false);
        // Only createSheetView() assigns sheetView, so it must have run before this point or
        // bind() fails on null.
        sheetView.bind(name,
                getIntent().getStringExtra(RestaurantBaseMapBuilder.EXTRA_ADDRESS),
                foreignRegion ? null : getIntent().getStringExtra(RestaurantBaseMapBuilder.EXTRA_SHORT_ADDRESS));
    }

    @NonNull
    @Override
    protected GoogleMapView createMapView() {
        return new GoogleMapView(this);
    }

    @Nullable
    @Override
    protected View createSheetView() {
        return sheetView = new SheetView(this);
    }

    @Override
    public void onMapReady() {
        // Relies on onCreate having already stored latLng and name.
        getMapView().getMap().addMarker(new MarkerOptions()
                .position(latLng)
                .title(name)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin_nor_touch)));
        // Moves the camera at once, without animation, centring the pin at zoom level 16.
        getMapView().getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
    }

    static class SheetView extends CustomView {
        /**
         * These fields have no initializers because the base constructor sets them, and an
         * initializer would run after it and reset them.
         */
        TextView tv_name;
        TextView tv_address;
        TextView tv_short_address;

        SheetView(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getLayoutResource() {
            return R.layout.view_restaurant_base_map_sheet;
        }

        @Override
        protected void onLayoutInflated() {
            tv_name = findViewById(R.id.tv_name);
            tv_address = findViewById(R.id.tv_address);
            tv_short_address = findViewById(R.id.tv_short_address);
        }

        void bind(String name, String address, String shortAddress) {
            tv_name.setText(name);
            tv_address.setText(address);
            // Shown only when it adds something to the full address.
            final boolean showShort = StringUtil.isNotEmpty(shortAddress) && !shortAddress.equals(address);
            tv_short_address.setVisibility(showShort ? VISIBLE : GONE);
            // Clearing the text when the row is hidden stops an earlier short address from
            // lingering if bind() runs again.
            tv_short_address.setText(showShort ? shortAddress : null);
        }
    }
}
