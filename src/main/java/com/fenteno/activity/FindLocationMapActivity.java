/*
 * Lets the user pick a point and its address for a place being added, and hands both back to the
 * caller. The incoming text opens a suggestion fragment over the map. Picking a suggestion, a
 * successful "search this area" lookup or a detected current position then set mSelectedAddress
 * and mSelectedLatLng together; bindSelectedAddress shows that pair and confirm returns it. Every
 * lifecycle call is passed on to the MapView. Camera moves are dropped until onMapReady, which is
 * why onMapReady centres on any selection made before the map was ready.
 */
package com.fenteno.activity;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.fenteno.R;
import com.fenteno.dto.LocationInfo;
import com.fenteno.fragment.LocationSearchHintFragment;
import com.fenteno.util.ArgumentManager;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StringUtil;
import com.fenteno.widget.MapTouchWrapperView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Picks the location of a restaurant being added. Address suggestions for the typed text come
 * first; then the map is moved under a fixed centre pin, "search this area" turns the centre into
 * an address, and confirming returns "location_address" and, through the argument manager,
 * "location" (a LatLng).
 */
public class FindLocationMapActivity extends BaseActivity implements OnMapReadyCallback {
    private static final String LOG_TAG = "FindLocationMapActivity";

    /**
     * One key serves both ways: the incoming search text and the outgoing chosen address. The
     * suggestion fragment also receives the text under this key.
     */
    private static final String EXTRA_LOCATION_ADDRESS = "location_address";
    /**
     * Every camera move uses this fixed zoom, so jumping to a result also undoes any zoom the user
     * set.
     */
    private static final float ZOOM = 16f;
    /**
     * The map opens here when there is neither a found address nor a known position.
     */
    private static final LatLng DEFAULT_LAT_LNG = new LatLng(37.49794387817383, 127.02542877197266);

    @BindView(R.id.fragment_container)
    View mContainerView;
    @BindView(R.id.map_touch_wrapper)
    MapTouchWrapperView mMapTouchWrapperView;
    @BindView(R.id.toolbar_actionbar)
    Toolbar mToolbar;
    @BindView(R.id.center_image)
    ImageView mCenterImageView;
    @BindView(R.id.search)
    TextView mSearchButton;
    @BindView(R.id.selected_address)
    TextView mSelectedAddressView;
    @BindView(R.id.address_layout)
    LinearLayout mAddressLayout;

    @Inject
    ArgumentManager mArgumentManager;

    private MapView mMapView;
    private GoogleMap mGoogleMap;

    /**
     * Text passed in through intent(); a non-empty value opens the suggestion list on start.
     */
    private String mKeyword;
    /**
     * Together with mSelectedLatLng this is the current selection. Both are always set at the same
     * time, and confirm needs both.
     */
    private String mSelectedAddress;
    private LatLng mSelectedLatLng;

    /**
     * The caller must start this for a result to get the chosen place back. A null or empty
     * locationAddress opens the map with no suggestion list.
     */
    public static Intent intent(Context context, String locationAddress) {
        Intent intent = new Intent(context, FindLocationMapActivity.class);
        intent.putExtra(EXTRA_LOCATION_ADDRESS, locationAddress);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before setContentView because onContentChanged, which runs inside it, uses mKeyword
        // to decide whether to show the suggestions.
        mKeyword = getIntent().getStringExtra(EXTRA_LOCATION_ADDRESS);
        setCurrentScreen("PG_ADD_RESTAURANT_MAP");

        setContentView(R.layout.activity_find_location_map);

        // mMapView is looked up in onContentChanged during setContentView, so these calls must
        // come after it. getMapAsync answers later through onMapReady.
        mMapView.onCreate(savedInstanceState);
        mMapView.getMapAsync(this);
    }

    @Override
    protected void inject() {
        super.inject();

        getApplicationComponent().inject(this);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        // Looked up by hand rather than bound; onCreate needs it set by the time setContentView
        // returns.
        mMapView = findViewById(R.id.map);

        mToolbar.setTitle(R.string.find_location_map_title);
        mToolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        mToolbar.setNavigationOnClickListener(v -> onBackPressed());
        // The confirm action is added in code. Because it is the toolbar menu's only item, any
        // menu click confirms.
        MenuItem confirm = mToolbar.getMenu().add(R.string.common_confirm);
        confirm.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        mToolbar.setOnMenuItemClickListener(item -> {
            confirm();
            return true;
        });

        // Tapping the shown address also confirms.
        mAddressLayout.setOnClickListener(v -> confirm());
        // Hidden until the user drags the map; see the camera-idle listener in onMapReady.
        mSearchButton.setVisibility(View.GONE);
        // Starts hidden, since nothing is selected yet.
        bindSelectedAddress();

        if (StringUtil.isNotEmpty(mKeyword)) {
            showSearchHint();
        } else {
            mContainerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    /**
     * The suggestion list is closed first; back then leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (mContainerView.getVisibility() == View.VISIBLE) {
            mContainerView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        // Map toolbar, zoom buttons and tilt are turned off, so the centre pin is the only way to
        // point at a place.
        mGoogleMap.getUiSettings().setMapToolbarEnabled(false);
        mGoogleMap.getUiSettings().setZoomControlsEnabled(false);
        mGoogleMap.getUiSettings().setTiltGesturesEnabled(false);

        // Moving the map by hand offers a search of the new centre.
        mGoogleMap.setOnCameraIdleListener(() -> {
            // Only a drag reported by mMapTouchWrapperView shows the button, so moves made by
            // moveCamera don't. The flag is reset each time the camera rests, so one drag offers
            // one search.
            if (mMapTouchWrapperView.isDragged()) {
                mSearchButton.setVisibility(View.VISIBLE);
            }
            mMapTouchWrapperView.resetDragged();
        });

        // A suggestion picked before the map was ready has set mSelectedLatLng, but its moveCamera
        // did nothing, so it is applied here. Otherwise the stored device location is used, and
        // DEFAULT_LAT_LNG if there is none.
        if (mSelectedLatLng != null) {
            moveCamera(mSelectedLatLng);
        } else {
            Location location = getPersistentData().getLocation();
            moveCamera(location != null ? new LatLng(location.getLatitude(), location.getLongitude()) : DEFAULT_LAT_LNG);
        }
    }

    /**
     * Turns the point under the centre pin into an address.
     */
    @OnClick(R.id.search)
    void searchThisArea() {
        // Clicks before onMapReady have no camera to read.
        if (mGoogleMap == null) {
            return;
        }

        trackEvent("CLICK_SEARCH_THIS_AREA");
        // Hidden at once so the same centre isn't searched twice; a new drag shows it again.
        mSearchButton.setVisibility(View.GONE);
        requestAddress(mGoogleMap.getCameraPosition().target);
    }

    @OnClick(R.id.iv_my_location)
    void onClickedMyLocation() {
        trackEvent("CLICK_MY_LOCATION");
        requestCurrentLocation(true);
    }

    @Override
    protected void onDetectCurrentLocation(Location location) {
        // A null location means detection failed, and the current selection is kept.
        if (location == null) {
            Toast.makeText(this, R.string.message_current_location_not_working, Toast.LENGTH_SHORT).show();
            return;
        }

        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        // The camera moves at once, but the selection changes only if the address lookup below
        // succeeds.
        moveCamera(latLng);
        requestAddress(latLng);
    }

    private void showSearchHint() {
        mContainerView.setVisibility(View.VISIBLE);

        LocationSearchHintFragment fragment = new LocationSearchHintFragment();
        Bundle arguments = new Bundle();
        mArgumentManager.add(arguments, EXTRA_LOCATION_ADDRESS, mKeyword);
        fragment.setArguments(arguments);

        // Picks come back to onSelectLocationInfo on the main thread, because that method changes
        // views. addSubscription holds the subscription.
        addSubscription(fragment.getLocationInfoObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSelectLocationInfo, LogUtil::e));

        // commitAllowingStateLoss lets this run even after state has been saved; if the fragment
        // is then lost, only the suggestion list is gone.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commitAllowingStateLoss();
    }

    private void onSelectLocationInfo(LocationInfo locationInfo) {
        mContainerView.setVisibility(View.GONE);

        // A picked suggestion replaces both parts of the selection. If the map isn't ready,
        // moveCamera does nothing and onMapReady centres on this point later.
        mSelectedAddress = locationInfo.getAddress();
        mSelectedLatLng = locationInfo.getLatLng();
        bindSelectedAddress();
        moveCamera(mSelectedLatLng);
    }

    /**
     * Reverse-geocodes the point; only a found address replaces the selection, and a point without
     * one fails the lookup.
     */
    private void requestAddress(LatLng latLng) {
        // showProgress runs on subscribe, and doFinally hides it on success, failure or disposal.
        addSubscription(getRepository().getAddressUsingLatLng(latLng.latitude, latLng.longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showProgress())
                .doFinally(this::hideProgress)
                .subscribe(address -> {
                    mSelectedAddress = address;
                    // Stores the point that was asked about, not where the camera is now, so a
                    // drag during the lookup can't pair the address with another point.
                    mSelectedLatLng = latLng;
                    bindSelectedAddress();
                }, e -> {
                    // On failure the earlier selection stays as it was.
                    LogUtil.e(LOG_TAG, e);
                    Toast.makeText(this, R.string.find_location_map_not_found, Toast.LENGTH_SHORT).show();
                }));
    }

    private void moveCamera(LatLng latLng) {
        // Calls made before onMapReady, or with no point, are dropped.
        if (mGoogleMap != null && latLng != null) {
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM));
        }
    }

    private void bindSelectedAddress() {
        // A null or an empty address both hide the bar, which is also a confirm target.
        if (StringUtil.isNotEmpty(mSelectedAddress)) {
            mAddressLayout.setVisibility(View.VISIBLE);
            mSelectedAddressView.setText(mSelectedAddress);
        } else {
            mAddressLayout.setVisibility(View.GONE);
        }
    }

    private void confirm() {
        // Both parts of the selection are required; otherwise a toast asks the user to select a
        // place and the screen stays open.
        if (StringUtil.isEmpty(mSelectedAddress) || mSelectedLatLng == null) {
            Toast.makeText(this, R.string.find_location_map_select_msg, Toast.LENGTH_SHORT).show();
            return;
        }

        trackEvent("CLICK_CONFIRM");
        Intent intent = new Intent();
        intent.putExtra(EXTRA_LOCATION_ADDRESS, mSelectedAddress);
        // The address goes as a plain extra and the LatLng through the argument manager, so the
        // caller must read each from its own place.
        mArgumentManager.add(intent, "location", mSelectedLatLng);
        setResult(RESULT_OK, intent);
        finish();
    }
}
