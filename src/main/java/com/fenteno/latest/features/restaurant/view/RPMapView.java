/*
 * Shows a restaurant's address lines and, for a verified restaurant with coordinates, a small
 * embedded map with one pin. setAddress fills the two address TextViews and puts an inline label
 * before the second line when it is a zip-style address. refreshMap caches latitude, longitude and
 * the foreign-region flag, and loadMap reads them to choose the Google Maps SDK for foreign
 * regions or the Naver Map SDK otherwise. Either map is created as a fragment placed into vg_map,
 * and the pin is added once the map reports ready. Taps on the header and on the map cover go to
 * the presenter when one is set.
 */
package com.fenteno.latest.features.restaurant.view;

import android.app.FragmentTransaction;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.fenteno.R;
import com.fenteno.latest.features.restaurant.RestaurantPresenter;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.AddressUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StringUtil;
import com.fenteno.util.style.ViewSpan;
import com.naver.maps.map.NaverMap;
import com.naver.maps.map.NaverMapOptions;
import com.naver.maps.map.overlay.Marker;
import com.naver.maps.map.overlay.OverlayImage;

import java.util.Locale;

/**
 * Implements ViewSpan.Layout, whose getMaxViewSpanWidth reports this view's inner width; the span
 * built in setOriginAddressText is given this view as its layout.
 */
public class RPMapView extends CustomView implements ViewSpan.Layout {
    private static final String TAG = RPMapView.class.getSimpleName();

    @BindView(R.id.tv_address) TextView tv_address;
    @BindView(R.id.tv_org_address) TextView tv_org_address;
    @BindView(R.id.vg_map) View vg_map;
    @BindView(R.id.v_map_cover) View v_map_cover;

    /**
     * Written only by refreshMap and read by loadMap and both map loaders, so loadMap depends on
     * refreshMap having run first.
     */
    private double mLongitude;
    private double mLatitude;
    private boolean mIsForeignRegion;

    /**
     * May stay null, in which case both click handlers do nothing.
     */
    private RestaurantPresenter mPresenter;

    public RPMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RPMapView(Context context) {
        super(context);
    }

    public RPMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPresenter(RestaurantPresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * A null or unverified model hides the map and cover without touching the cached coordinates.
     */
    public void refreshMap(RestaurantModel model) {
        LogUtil.d(TAG, "++ refreshMap: ");

        if (model == null || !model.isVerified()) {
            hideMapFrame();
            return;
        }

        mLongitude = model.getLongitude();
        mLatitude = model.getLatitude();
        mIsForeignRegion = model.isForeignRegion();

        loadMap();
    }

    /**
     * Expects AddressUtil.getAddressSet to return at least two entries: index 0 goes to the main
     * address line and index 1 to the secondary line. A null model or detail clears both lines and
     * also hides the map.
     */
    public void setAddress(RestaurantModel model, boolean isZipOpen) {
        LogUtil.d(TAG, "++ setAddress: ");

        if (model == null || model.getRestaurantDetail() == null) {
            LogUtil.w(TAG, "\t>> model is wrong");
            hideMapFrame();
            setAddressText(null);
            setOriginAddressText(null, false);
            return;
        }

        String[] addresses = AddressUtil.getAddressSet(model.getRestaurantDetail(), model.isForeignRegion(), isZipOpen);
        // The label is used only for domestic regions with the zip option on and a non-empty
        // secondary address, so a foreign restaurant shows its secondary line as plain text even
        // when isZipOpen is true.
        boolean isZip = !model.isForeignRegion() && isZipOpen && StringUtil.isNotEmpty(addresses[1]);

        setAddressText(addresses[0]);
        setOriginAddressText(addresses[1], isZip);
    }

    private void setAddressText(String text) {
        // Empty or null text hides the line instead of leaving a blank row.
        if (StringUtil.isEmpty(text))
            tv_address.setVisibility(GONE);
        else {
            tv_address.setVisibility(VISIBLE);
            tv_address.setText(text);
        }
    }

    private void setOriginAddressText(String text, boolean isZip) {
        if (StringUtil.isEmpty(text))
            tv_org_address.setVisibility(GONE);
        else {
            tv_org_address.setVisibility(VISIBLE);
            if (isZip) {
                // The leading space is replaced by the zip label view
                ViewSpan span = new ViewSpan(createZipLabel(), this);
                // Two spaces are prepended and the span covers only index 0, so the second space
                // stays as a gap between label and address; "Main St" becomes "  Main St" with the
                // label drawn in place of the first character.
                String paddedText = "  " + text;
                SpannableString spannableString = new SpannableString(paddedText);
                // EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at either
                // edge.
                spannableString.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_org_address.setText(spannableString);
            } else {
                tv_org_address.setText(text);
            }
        }
    }

    /**
     * Hides the cover along with the map so no tap target remains where the map was.
     */
    private void hideMapFrame() {
        vg_map.setVisibility(GONE);
        v_map_cover.setVisibility(GONE);
    }

    @OnClick(R.id.vg_header)
    void onClickedAddress() {
        if (mPresenter == null)
            return;

        mPresenter.onClickAddressButton();
    }

    @OnClick(R.id.v_map_cover)
    void onClickedMap() {
        if (mPresenter == null)
            return;

        mPresenter.onClickMapButton();
    }

    private void loadMap() {
        LogUtil.d(TAG, String.format(Locale.US, "++ loadMap. lat:%f, long:%f", mLatitude, mLongitude));

        // Coordinates of exactly 0,0 on both axes are treated as no location, and the map is
        // hidden.
        if (mLongitude == 0 && mLatitude == 0) {
            hideMapFrame();
            return;
        }

        vg_map.setVisibility(VISIBLE);
        v_map_cover.setVisibility(VISIBLE);

        // The cached flag from refreshMap decides: foreign-region restaurants get Google Maps and
        // all others get Naver Map.
        if (mIsForeignRegion)
            loadGoogleMap();
        else
            loadNaverMap();
    }

    private void loadGoogleMap() {
        LogUtil.d(TAG, "++ loadGoogleMap: ");

        // The cast requires the view's context to be a FragmentActivity; any other context throws
        // ClassCastException here.
        FragmentActivity activity = (FragmentActivity) getContext();
        LatLng location = new LatLng(mLatitude, mLongitude);
        // The camera starts centred on the restaurant at zoom 16, with zoom controls and the map
        // toolbar turned off.
        GoogleMapOptions options = new GoogleMapOptions()
                .camera(CameraPosition.fromLatLngZoom(location, 16))
                .zoomControlsEnabled(false)
                .mapType(GoogleMap.MAP_TYPE_NORMAL)
                .mapToolbarEnabled(false);

        // This is the framework MapFragment, so it goes through the platform fragment manager
        // instead of the support one used for Naver Map.
        MapFragment fragment = MapFragment.newInstance(options);
        FragmentTransaction fragmentTransaction = activity.getFragmentManager().beginTransaction();
        // Replacing rather than adding means a later refreshMap swaps out the previous map
        // fragment in vg_map instead of stacking another.
        fragmentTransaction.replace(vg_map.getId(), fragment);
        fragmentTransaction.commit();

        // The callback runs later, once the committed fragment is attached and its map is ready;
        // location is captured here, so the pin uses this call's coordinates.
        fragment.getMapAsync(googleMap -> {
            LogUtil.d(TAG, "++ MapReady: ");

            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            googleMap
                    .addMarker(new MarkerOptions()
                            .position(location)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin_nor_touch)))
                    .showInfoWindow();
        });
    }

    private void loadNaverMap() {
        LogUtil.d(TAG, "++ loadNaverMap: ");
        FragmentActivity activity = (FragmentActivity) getContext();
        com.naver.maps.geometry.LatLng location = new com.naver.maps.geometry.LatLng(mLatitude, mLongitude);
        // All gestures are off and zoom is 15, one level lower than the Google map; only the
        // building layer group is enabled and the surface is a translucent TextureView.
        NaverMapOptions options = new NaverMapOptions()
                .useTextureView(true)
                .allGesturesEnabled(false)
                .scaleBarEnabled(false)
                .translucentTextureSurface(true)
                .camera(new com.naver.maps.map.CameraPosition(location, 15))
                .mapType(NaverMap.MapType.Basic)
                .enabledLayerGroups("building")
                .zoomControlEnabled(false);
        com.naver.maps.map.MapFragment fragment = com.naver.maps.map.MapFragment.newInstance(options);
        // Naver's MapFragment is an androidx fragment, so the support fragment manager is used.
        androidx.fragment.app.FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(vg_map.getId(), fragment);
        fragmentTransaction.commit();

        fragment.getMapAsync(naverMap -> {
            LogUtil.d(TAG, "++ MapReady: ");

            Marker marker = new Marker();
            marker.setPosition(location);
            marker.setIcon(OverlayImage.fromResource(R.drawable.map_pin_nor_touch));
            // The marker only appears once setMap attaches it to the ready map.
            marker.setMap(naverMap);
        });
    }

    /**
     * Builds a new label view on each call, sized in dp so it scales with screen density.
     */
    private View createZipLabel() {
        final Context context = getContext();

        final int mPadding = ScreenUtil.getPixelFromDip(context, 6f);

        final TextView textView = new TextView(context);
        // Height is fixed at 16dp, while width wraps the label text plus 6dp of padding on each
        // side.
        final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ScreenUtil.getPixelFromDip(context, 16f));
        textView.setLayoutParams(layoutParams);
        textView.setTextColor(ContextCompat.getColor(context, R.color.mango_gray50));
        // Text size in dip units follows density but not the user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        textView.setPadding(mPadding, 0, mPadding, 0);
        textView.setGravity(Gravity.CENTER);
        textView.setText(R.string.land_lot_number_address);
        textView.setBackgroundResource(R.drawable.bg_round_2_stroke_gray91);

        return textView;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_restaurant_map;
    }

    /**
     * Before layout getWidth() is 0, so with 16px of padding on each side the result is -32.
     */
    @Override
    public int getMaxViewSpanWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }
}
