/*
 * Hosts a Google map view that shows numbered restaurant markers, an optional radius circle and
 * search polygon, and a bottom area that switches between a search button and a restaurant list.
 * The host must forward onCreate, onResume, onPause and onDestroy. onCreate starts the
 * asynchronous map load, and onMapReady installs the listeners and draws any restaurants, circle
 * and polygon that were set before the map existed. Setters store their data and redraw only once
 * mGoogleMap is non-null. Marker taps, scroll events from the bus and camera drags all share the
 * selection state in mSelectedMarker and mDidSelectMarker. The location buttons check settings
 * through LocationTracker and fall back to a permit screen, whose result returns through
 * onActivityResult_2.
 */
package com.fenteno.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.maps.android.ui.IconGenerator;
import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.dagger.Injector;
import com.fenteno.dto.SearchPolygon;
import com.fenteno.event.ScrollToPositionEvent;
import com.fenteno.latest.features.permit.location.LocationPermitActivity;
import com.fenteno.latest.presenter.MapPresenter;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.location.LocationTracker;
import com.fenteno.widget.base.BaseCustomView;
import com.squareup.otto.Subscribe;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class CommonMapView extends BaseCustomView implements OnMapReadyCallback, GoogleMap.OnMapLoadedCallback {

    private static final String LOG_TAG = "CommonMapView";

    @Inject
    AnalyticsHelper mAnalyticsHelper;

    /**
     * Marker anchor as fractions of the icon size: centred horizontally and 90% of the way down,
     * so the lower part of the pin sits on the position. Each place that replaces an icon sets the
     * anchor again.
     */
    private static final float ANCHOR_U = 0.5f;
    private static final float ANCHOR_V = 0.9f;

    @BindView(R.id.map)
    MapView mGoogleMapView;
    @BindView(R.id.search)
    View mSearchButton;
    @BindView(R.id.map_restaurants)
    MapRestaurantsListView mMapRestaurantsListView;
    @BindView(R.id.map_touch_wrapper)
    MapTouchWrapperView mMapTouchWrapperView;

    private GoogleMap mGoogleMap;

    private MapPresenter mPresenter;

    private IconGenerator mIconGenerator;
    private TextView mMarkerTextView;

    /**
     * makerIcon stores selected-state icons here, keyed by the 1-based marker number.
     */
    private SparseArray<Bitmap> mMarkerBitmaps;
    /**
     * Holds the unselected-state icons, keyed the same way by marker number.
     */
    private SparseArray<Bitmap> mSelectedMarkerBitmaps;

    private List<RestaurantModel> mRestaurantModels;
    /**
     * drawMarkers rebuilds this map after each map clear. Marker clicks and showRestaurant find
     * their model by looking up the Marker instance the map hands back.
     */
    private Map<Marker, RestaurantModel> mMarkerRestaurantModelMap;
    /**
     * Marker auto-selected for the current list. While it is null, drawMarkers keeps testing
     * markers against the model at the initial index, and setRestaurants resets it so each new
     * list gets its own.
     */
    private Marker mFirstMarker;
    private Marker mSelectedMarker;

    /**
     * Set by animateMarker so that the camera move caused by a selection is not taken as a user
     * drag. The camera listener clears it after every change.
     */
    private boolean mDidSelectMarker;

    private Location mCurrentLocation;

    private boolean isRequestCurrentLocation;
    /**
     * Circle radius in meters, as passed to CircleOptions. REMOVE_CIRCLE asks drawCircle to remove
     * the circle instead.
     */
    private int mRadius;

    /**
     * When true, map taps and drags never swap the restaurant list for the search button.
     */
    private boolean mAlwaysShowRestaurantList;
    /**
     * Index into mRestaurantModels that onMapReady passes to drawMarkers when restaurants arrived
     * before the map was ready.
     */
    private int mLazyInitialPosition;

    /**
     * When true, the auto-selected marker triggers a camera fit over all restaurants instead of a
     * zoom onto that marker.
     */
    private boolean mSearchByGeoFence;
    /**
     * Never cleared once set, so each onMapLoaded call after a failed fit runs adjustBounds again.
     */
    private boolean mIsThrownMapIsNotLoadedException;

    private static final int COLOR_FILL = Color.parseColor("#5587cefa");
    private static final int COLOR_STROKE = Color.parseColor("#884169e1");
    private static final float STROKE_WIDTH = 5.0f;
    public static final int REMOVE_CIRCLE = -1;

    private Circle mCurrentCircle;

    private Polygon mPolygon;
    private List<SearchPolygon> mSearchPolygonList;

    /**
     * Weak references keep the view from holding its host. requestLocationSetting tries the
     * activity first and then the fragment.
     */
    private WeakReference<Activity> refActivity;
    private WeakReference<Fragment> refFragment;
    private LocationTracker locationTracker;
    private Consumer<Location> onResultLocation;

    public CommonMapView(Context context) {
        super(context);
    }

    public CommonMapView(Context context,
                         AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonMapView(Context context,
                         AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_common_map;
    }

    @Override
    protected void onLayoutInflated() {
        // Injection must run before anything reads mAnalyticsHelper, which the marker click and
        // the current-location button use.
        Injector.INSTANCE.getApplicationComponent().inject(this);
        locationTracker = new LocationTracker();

        // These collections are created right after inflation, so setters called before onCreate
        // or onMapReady have somewhere to store data.
        mDidSelectMarker = false;

        mRestaurantModels = new ArrayList<>();

        mMarkerBitmaps = new SparseArray<>();

        mSelectedMarkerBitmaps = new SparseArray<>();

        mMarkerRestaurantModelMap = new HashMap<>();
    }

    public void setPresenter(MapPresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Call this from the host's onCreate after setPresenter. The presenter is handed to the list
     * view only here, so a later setPresenter does not reach the list.
     */
    public void onCreate(Bundle savedInstanceState) {
        try {
            // An initialization failure is only printed. The map view is still created and the
            // asynchronous load still starts.
            MapsInitializer.initialize(getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mGoogleMapView.onCreate(savedInstanceState);
        // onMapReady arrives later through the callback. Until then mGoogleMap stays null and the
        // setters only store their data.
        mGoogleMapView.getMapAsync(this);
        mMapRestaurantsListView.setPresenter(mPresenter);
        mMapRestaurantsListView.setBus(getBus());
    }

    public void onResume() {
        mGoogleMapView.onResume();
    }

    public void onPause() {
        mGoogleMapView.onPause();
    }

    public void onDestroy() {
        // Cached icons are recycled and both caches emptied, so any later makerIcon call renders
        // fresh bitmaps.
        clearBitmaps();
        mGoogleMapView.onDestroy();
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        LogUtil.i(LOG_TAG, "++ onMapReady() : " + googleMap);

        mGoogleMap = googleMap;

        // With a null map, mGoogleMap stays null and every setter keeps skipping its draw.
        if (mGoogleMap == null) {
            return;
        }

        // Turns on the my-location layer only when the settings check emits true. A false result
        // is filtered out silently here, whereas requestCurrentLocation opens the permit screen in
        // that case.
        locationTracker.isAvailableLocationSettingState(getContext())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(b -> b)
                .subscribe(b ->
                        enableMyLocation()
                        , e -> LogUtil.e(LOG_TAG, e));

        // Compass, my-location button, zoom controls, map toolbar and tilt gestures are all turned
        // off. The layout has its own current-location button.
        mGoogleMap.getUiSettings().setCompassEnabled(false);
        mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
        mGoogleMap.getUiSettings().setZoomControlsEnabled(false);
        mGoogleMap.getUiSettings().setMapToolbarEnabled(false);
        mGoogleMap.getUiSettings().setTiltGesturesEnabled(false);

        // A tap on the map itself brings back the search button and hides the list, unless the
        // list is pinned.
        mGoogleMap.setOnMapClickListener(latLng -> {
            mMapTouchWrapperView.resetDragged();
            if (!mAlwaysShowRestaurantList) {
                showSearchButton();
            }
        });

        // The selection is cleared only when the camera moved after a drag on the touch wrapper
        // and not because of animateMarker. Both flags are reset after every change, so each one
        // applies to a single change.
        mGoogleMap.setOnCameraChangeListener(position -> {
            if (!mAlwaysShowRestaurantList) {
                if (mMapTouchWrapperView.isDragged() && !mDidSelectMarker) {
                    clearSelection();
                    showSearchButton();
                }
            }
            mMapTouchWrapperView.resetDragged();
            mDidSelectMarker = false;
        });

        // Returning true consumes the click, so the map's default centring does not run. Order
        // matters: clearSelection unselects the old mSelectedMarker and nulls it, so it must run
        // before setSelectMarker, or the new marker would be unselected at once.
        mGoogleMap.setOnMarkerClickListener(marker -> {
            if (mMarkerRestaurantModelMap.containsKey(marker)) {
                mAnalyticsHelper.trackEvent("CLICK_MAP_MARKER");
                RestaurantModel restaurantModel = mMarkerRestaurantModelMap.get(marker);
                pagingToMarker(restaurantModel);
                showRestaurantList();
                clearSelection();
                setSelectMarker(marker);
                renderMarker(marker, restaurantModel, true);
                return true;
            } else {
                return false;
            }
        });

        // Every marker gets the same inflated no-info-window layout. Because getInfoWindow returns
        // a view, getInfoContents is not consulted, and the showInfoWindow calls elsewhere display
        // this layout.
        mGoogleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                LayoutInflater layoutInflater =
                        (LayoutInflater) getContext().getSystemService(Context
                                .LAYOUT_INFLATER_SERVICE);
                View view = layoutInflater.inflate(R.layout.view_no_info_window, null);
                return view;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });

        // With no restaurants yet, the camera goes to the stored location or to the fixed default,
        // and the bottom area is hidden. Otherwise the deferred list is drawn at
        // mLazyInitialPosition. drawMarkers already draws the circle and polygon, so the next two
        // calls replace them with identical ones.
        if (mRestaurantModels.isEmpty()) {
            if (mCurrentLocation != null) {
                moveToLocation(mCurrentLocation);
                hideBottomLayout();
            } else {
                moveToDefaultLocation();
                hideBottomLayout();
            }
        } else {
            drawMarkers(mLazyInitialPosition);
            drawCircle(mCurrentLocation, mRadius);
            drawPolygon(mSearchPolygonList);
        }

        // Registered after the draws above, so onMapLoaded can retry a bounds fit that failed
        // during them.
        googleMap.setOnMapLoadedCallback(this);

    }

    @Override
    public void onMapLoaded() {
        if (mIsThrownMapIsNotLoadedException) {
            adjustBounds();
        }
    }

    /**
     * Must be a valid index into the list passed to setRestaurants. setNewMarkerInfoIfNeeded calls
     * mRestaurantModels.get with it while the view is shown and no first marker has been chosen.
     */
    public void setLazyInitialPosition(int position) {
        LogUtil.i(LOG_TAG, "++ setLazyInitialPosition() position : " + position);
        mLazyInitialPosition = position;
    }

    public void setAlwaysShowRestaurantList(boolean alwaysShowRestaurantList) {
        LogUtil.i(LOG_TAG, "++ setAlwaysShowRestaurantList() alwaysShowRestaurantList : " +
                alwaysShowRestaurantList);
        mAlwaysShowRestaurantList = alwaysShowRestaurantList;
    }

    /**
     * The bottom area has three states: search button only (here), list only (showRestaurantList),
     * or neither (hideBottomLayout).
     */
    public void showSearchButton() {
        LogUtil.i(LOG_TAG, "++ showSearchButton()");
        mSearchButton.setVisibility(VISIBLE);
        mMapRestaurantsListView.setVisibility(GONE);
    }

    public void showRestaurantList() {
        LogUtil.i(LOG_TAG, "++ showRestaurantList()");
        mSearchButton.setVisibility(GONE);
        mMapRestaurantsListView.setVisibility(VISIBLE);
    }

    public void hideBottomLayout() {
        LogUtil.i(LOG_TAG, "++ hideBottomLayout()");
        mSearchButton.setVisibility(GONE);
        mMapRestaurantsListView.setVisibility(GONE);
    }

    private void pagingToMarker(RestaurantModel model) {
        LogUtil.i(LOG_TAG, "++ pagingToMarker()");
        mMapRestaurantsListView.moveRestaurant(model);
    }

    /**
     * The auto-selected index is 0 unless a list of 20 or more grows. In that case it is the old
     * size, so the first newly added restaurant is selected. Example: 20 shown and 40 arrive gives
     * initial 20, which is marker number 21. A shorter or shrinking list gives 0.
     */
    public void setRestaurants(List<RestaurantModel> restaurants, boolean searchByGeoFence) {
        LogUtil.i(LOG_TAG, "++ setRestaurants() : " + searchByGeoFence);
        mSearchByGeoFence = searchByGeoFence;
        int initial = 0;
        int currentSize = mRestaurantModels.size();
        int newSize = restaurants.size();
        LogUtil.v(LOG_TAG, "\t>> currentSize : " + currentSize);
        LogUtil.v(LOG_TAG, "\t>> newSize : " + newSize);
        if (currentSize >= 20) {
            if (newSize > currentSize) {
                initial = mRestaurantModels.size();
            }
        }
        mRestaurantModels.clear();
        mRestaurantModels.addAll(restaurants);
        // Clearing this lets drawMarkers auto-select a marker for the new list.
        mFirstMarker = null;
        // The list view gets the new restaurants even before the map is ready. The markers wait
        // for onMapReady.
        mMapRestaurantsListView.addRestaurants(restaurants);
        if (mGoogleMap != null) {
            drawMarkers(initial);
        }
    }

    public void setRadius(int radius) {
        LogUtil.i(LOG_TAG, "++ setRadius() : " + radius);
        mRadius = radius;
        // Before the map is ready the radius is only stored, and onMapReady draws it later.
        if (mGoogleMap != null) {
            drawCircle(mCurrentLocation, mRadius);
        }
    }

    /**
     * Passing null removes the drawn polygon. An empty list leaves it in place, because
     * drawPolygon removes only on null.
     */
    public void setPolygons(List<SearchPolygon> searchPolygons) {
        LogUtil.i(LOG_TAG, "++ setPolygons() : " + searchPolygons);
        mSearchPolygonList = searchPolygons;
        if (mGoogleMap != null) {
            drawPolygon(mSearchPolygonList);
        }
    }

    public void showListButton(boolean isVisible) {
        LogUtil.i(LOG_TAG, "++ showListButton() visible : " + isVisible);
        mMapRestaurantsListView.showListButton(isVisible);
    }

    /**
     * Draws only with a location and a positive radius, and the camera zooms to match.
     * REMOVE_CIRCLE (-1) removes the last circle, and any other value does nothing. Each draw
     * replaces the previous circle.
     */
    private void drawCircle(Location currentLocation, int radius) {
        LogUtil.i(LOG_TAG, "++ drawCircle() " + currentLocation + ", radius : " + radius);
        if (currentLocation != null && radius > 0) {
            if (mCurrentCircle != null) {
                mCurrentCircle.remove();
            }
            mCurrentCircle = mGoogleMap.addCircle(new CircleOptions()
                    .center(new LatLng(currentLocation.getLatitude(), currentLocation
                            .getLongitude()))
                    .radius(radius)
                    .strokeWidth(STROKE_WIDTH)
                    .strokeColor(COLOR_STROKE)
                    .fillColor(COLOR_FILL));

            // Example: radius 250 selects zoom 16. zoomTo keeps the current camera target, so the
            // view is not re-centred on the circle.
            float zoomLevel = getZoomLevel(radius);
            LogUtil.i(LOG_TAG, ">>\t zoomLevel : " + zoomLevel);
            mGoogleMap.moveCamera(CameraUpdateFactory.zoomTo(zoomLevel));
        } else if (radius == REMOVE_CIRCLE) {
            if (mCurrentCircle != null) {
                mCurrentCircle.remove();
            }
        }
    }

    /**
     * Vertices are added in list order, and the map closes the outline back to the first one. The
     * old polygon is removed only once the new options are ready.
     */
    private void drawPolygon(List<SearchPolygon> searchPolygons) {
        boolean isVislble = ListUtil.isNotEmpty(searchPolygons);
        LogUtil.i(LOG_TAG, "++ drawPolygon() isVislble : " + isVislble);

        if (isVislble) {
            PolygonOptions polygonOptions = new PolygonOptions();
            for (SearchPolygon searchPolygon : searchPolygons) {
                polygonOptions.add(new LatLng(searchPolygon.getLatitude(), searchPolygon
                        .getLongitude()));
            }

            polygonOptions.strokeWidth(STROKE_WIDTH);
            polygonOptions.fillColor(COLOR_FILL);
            polygonOptions.strokeColor(COLOR_STROKE);
            if (mPolygon != null) {
                mPolygon.remove();
            }
            mPolygon = mGoogleMap.addPolygon(polygonOptions);
        } else if (mPolygon != null && searchPolygons == null) {
            mPolygon.remove();
        }
    }

    /**
     * Clears every overlay on the map, draws the radius circle and the polygon again, and rebuilds
     * the marker-to-model map. Marker labels are 1-based: the model at index 0 shows "1".
     */
    private void drawMarkers(int initial) {
        LogUtil.i(LOG_TAG, "++ drawMarkers : " + initial + ", mSearchByGeoFence : " + mSearchByGeoFence);
        // A new IconGenerator and marker layout are built on each draw. makerIcon writes into
        // mMarkerTextView, so it has to be assigned before the loop.
        mIconGenerator = new IconGenerator(getContext());
        mIconGenerator.setBackground(null);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_map_marker, null);
        mIconGenerator.setContentView(contentView);
        mMarkerTextView = (TextView) contentView.findViewById(R.id.marker_text);

        // clear() also removes the circle and polygon, which is why both are drawn again right
        // after it. The old Marker keys are gone from the map, so the lookup map is emptied too.
        mGoogleMap.clear();
        drawCircle(mCurrentLocation, mRadius);
        drawPolygon(mSearchPolygonList);
        mMarkerRestaurantModelMap.clear();
        MarkerOptions mo;
        for (int i = 0; i < mRestaurantModels.size(); i++) {
            RestaurantModel model = mRestaurantModels.get(i);
            mo = new MarkerOptions()
                    .position(model.getPosition())
                    .anchor(ANCHOR_U, ANCHOR_V);

            // Every marker starts unselected. At most one, the one accepted by
            // setNewMarkerInfoIfNeeded, then switches to the selected icon, because mFirstMarker
            // is set on the first match.
            Marker marker = mGoogleMap.addMarker(mo.icon(makerIcon(i + 1, false)));
            mMarkerRestaurantModelMap.put(marker, model);
            if (setNewMarkerInfoIfNeeded(marker, initial)) {
                marker.setIcon(makerIcon(i + 1, true));
                marker.setAnchor(ANCHOR_U, ANCHOR_V);
                marker.showInfoWindow();
                // With a geofence search the camera fits all restaurants. Otherwise it jumps to
                // this marker at zoom 16.
                if (mSearchByGeoFence) {
                    adjustBounds();
                } else {
                    moveMaker(marker);
                }
            }
        }
    }

    /**
     * On a cache miss, sets the number, text colour and background on the shared marker text view,
     * then snapshots it with makeIcon. The cache key is only the number and the state, so the icon
     * for number 3 is rendered once per state until clearBitmaps runs, even across redraws.
     */
    private BitmapDescriptor makerIcon(int position, boolean isSelected) {
        LogUtil.i(LOG_TAG, "++ makerIcon(" + isSelected + ") : " + position);

        if (isSelected) {
            Bitmap markerBitmap = mMarkerBitmaps.get(position);
            if (markerBitmap == null) {
                mMarkerTextView.setText(String.valueOf(position));
                mMarkerTextView.setTextColor(ContextCompat.getColor(getContext(),
                        R.color.mango_orange));
                mMarkerTextView.setBackgroundResource(R.drawable.map_pin_nor_touch);
                markerBitmap = mIconGenerator.makeIcon();
                mMarkerBitmaps.put(position, markerBitmap);
            }

            return BitmapDescriptorFactory.fromBitmap(markerBitmap);
        } else {
            Bitmap selectedMarkerBitmap = mSelectedMarkerBitmaps.get(position);
            if (selectedMarkerBitmap == null) {
                mMarkerTextView.setText(String.valueOf(position));
                mMarkerTextView.setTextColor(ContextCompat.getColor(getContext(), R.color
                        .mango_gray50));
                mMarkerTextView.setBackgroundResource(R.drawable.map_pin_nonpressed);
                selectedMarkerBitmap = mIconGenerator.makeIcon();
                mSelectedMarkerBitmaps.put(position, selectedMarkerBitmap);
            }

            return BitmapDescriptorFactory.fromBitmap(selectedMarkerBitmap);
        }
    }

    /**
     * The icon number is 1 plus the model's index. A null model, or one not in the list (indexOf
     * gives -1), both yield 1. Example: the model at index 4 gets icon 5. Exceptions from the
     * marker calls are logged and not rethrown.
     */
    public void renderMarker(Marker marker, RestaurantModel restaurantModel, boolean isSelected) {
        int position = 1;

        if (restaurantModel != null) {
            position += mRestaurantModels.indexOf(restaurantModel);
        }
        LogUtil.i(LOG_TAG, "++ renderMarker() : " + position);
        if (marker != null) {
            try {
                marker.setIcon(makerIcon(position, isSelected));
                marker.setAnchor(ANCHOR_U, ANCHOR_V);
                marker.showInfoWindow();
                if (isSelected) {
                    animateMarker(marker);
                }
            } catch (Exception e) {
                LogUtil.e(e);
            }
        }
    }

    /**
     * Sets mDidSelectMarker before animating so the camera change this causes does not clear the
     * new selection. newLatLng keeps the current zoom.
     */
    private void animateMarker(Marker marker) {
        LogUtil.d(LOG_TAG, "++ animateMarker: " + marker.getPosition());
        mDidSelectMarker = true;
        final CameraUpdate update = CameraUpdateFactory.newLatLng(marker.getPosition());
        mGoogleMap.animateCamera(update, null);
    }

    /**
     * Jumps to the marker at zoom 16 with no animation.
     */
    private void moveMaker(Marker marker) {
        LogUtil.d(LOG_TAG, "++ moveMaker: " + marker.getPosition());
        final CameraUpdate update = CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 16f);
        mGoogleMap.moveCamera(update);
    }

    /**
     * Only stores the location. It is used for the circle on the next setRadius, drawMarkers or
     * onMapReady, and the camera does not move.
     */
    public void setCurrentLocation(Location location) {
        LogUtil.d(LOG_TAG, "++ setCurrentLocation: " + location);
        mCurrentLocation = location;
    }

    public void moveToLocation(Location location) {
        LogUtil.d(LOG_TAG, "++ moveToLocation: ");
        // Returns silently before the map is ready or when the location is null.
        if (mGoogleMap == null) {
            return;
        }

        if (location == null) {
            return;
        }

        LogUtil.v(LOG_TAG, "\t>> " + location.getLatitude() + ", " + location.getLongitude());
        final CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(location
                .getLatitude(), location.getLongitude()), 16f);
        mGoogleMap.moveCamera(update);
    }

    /**
     * Fixed fallback camera target at zoom 16. onMapReady uses it when neither restaurants nor a
     * location are known.
     */
    public void moveToDefaultLocation() {
        if (mGoogleMap == null) {
            return;
        }

        LogUtil.d(LOG_TAG, "++ moveToDefaultLocation: ");
        final CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng
                (37.49794387817383, 127.02542877197266), 16f);
        mGoogleMap.moveCamera(update);
    }


    /**
     * Renders the previously selected marker unselected and forgets it. With an empty restaurant
     * list it does nothing and leaves mSelectedMarker unchanged.
     */
    private void clearSelection() {
        LogUtil.i(LOG_TAG, "++ clearSelection()");
        if (mRestaurantModels.size() > 0 && mSelectedMarker != null) {
            renderMarker(mSelectedMarker, mMarkerRestaurantModelMap.get(mSelectedMarker),
                    false);
            mSelectedMarker = null;
        }
    }

    private void setSelectMarker(Marker marker) {
        mSelectedMarker = marker;
    }

    private void setNewMarker(Marker marker) {
        mFirstMarker = marker;
    }

    /**
     * Runs only while the view is shown and no first marker has been chosen. It compares, by
     * object identity, this marker's model with the model at index position. On a match it records
     * the marker as first and selected and pages the list to it. The caller then swaps the icon
     * and moves the camera.
     */
    private boolean setNewMarkerInfoIfNeeded(Marker marker, int position) {
        if (isShown() && mFirstMarker == null) {
            RestaurantModel firstModel = mRestaurantModels.get(position);
            RestaurantModel markerModel = mMarkerRestaurantModelMap.get(marker);
            if (firstModel == markerModel) {
                setNewMarker(marker);
                setSelectMarker(marker);
                pagingToMarker(markerModel);
                return true;
            }
        }
        return false;
    }

    public void clearBitmaps() {
        LogUtil.i(LOG_TAG, "++ clearBitmaps()");
        clearBitmaps(mMarkerBitmaps);
        clearBitmaps(mSelectedMarkerBitmaps);
    }

    /**
     * Reads each entry by its key and recycles every bitmap not yet recycled. The array is emptied
     * afterwards so that makerIcon regenerates icons.
     */
    private void clearBitmaps(SparseArray<Bitmap> bitmapSparseArray) {
        for (int i = 0; i < bitmapSparseArray.size(); i++) {
            Bitmap bitmap = bitmapSparseArray.get(bitmapSparseArray.keyAt(i));
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        bitmapSparseArray.clear();
    }

    /**
     * Tests only the bound MapView. mGoogleMap is assigned separately, in onMapReady.
     */
    public boolean hasMap() {
        return mGoogleMapView != null;
    }

    /**
     * Visible region of the current camera. The search button sends it to the presenter as the
     * area to search.
     */
    public LatLngBounds getBounds() {
        return mGoogleMap.getProjection().getVisibleRegion().latLngBounds;
    }

    /**
     * Fits every restaurant position into view, with padding equal to the location selector tab
     * height. Does nothing when the list is empty.
     */
    private void adjustBounds() {
        LogUtil.d(LOG_TAG, "++ adjustBounds: ");
        if (ListUtil.isEmpty(mRestaurantModels)) {
            return;
        }
        LatLngBounds.Builder latLngBoundsBuilder = new LatLngBounds.Builder();
        for (RestaurantModel restaurantModel : mRestaurantModels) {
            latLngBoundsBuilder.include(restaurantModel.getPosition());
        }
        try {
            int padding = getResources().getDimensionPixelOffset(R.dimen
                    .location_selector_tab_height);
            final CameraUpdate update = CameraUpdateFactory.newLatLngBounds(latLngBoundsBuilder
                    .build(), padding);
            mGoogleMap.moveCamera(update);
        } catch (Exception e) {
            // Fails while the map is not laid out yet; retried from onMapLoaded()
            mIsThrownMapIsNotLoadedException = true;
            e.printStackTrace();
        }
    }

    @OnClick(R.id.search)
    void onClickSearchButton() {
        if (!hasMap()) {
            return;
        }

        // Nothing happens if no presenter has been set.
        if (mPresenter != null) {
            mPresenter.onClickSearchThisArea(getBounds());
        }
    }

    @OnClick(R.id.current_location)
    void onClickedMyLocation() {
        mAnalyticsHelper.trackEvent("CLICK_CURRENT_LOCATION");
        requestCurrentLocation();
    }

    public void showRestaurant(RestaurantModel restaurantModel) {
        LogUtil.i(LOG_TAG, "++ showRestaurant() : " + restaurantModel);
        Set<Marker> markers = mMarkerRestaurantModelMap.keySet();
        for (Marker marker : markers) {
            RestaurantModel markerRestaurantModel = mMarkerRestaurantModelMap.get(marker);
            if (markerRestaurantModel == restaurantModel) {
                clearSelection();
                setSelectMarker(marker);
                renderMarker(marker, markerRestaurantModel, true);
            }
        }
    }

    /**
     * The event's restaurant model must be non-null, because the log line reads its name. The
     * matching marker is selected with the same steps as a marker tap, but without paging the
     * list.
     */
    @Subscribe
    public void onReceive(ScrollToPositionEvent event) {
        LogUtil.d(LOG_TAG, "++ onReceive: " + event.getRestaurantModel().getName());
        showRestaurant(event.getRestaurantModel());
    }

    public void setReferenceActivity(Activity activity) {
        refActivity = new WeakReference<>(activity);
    }

    public void setReferenceFragment(Fragment fragment) {
        refFragment = new WeakReference<>(fragment);
    }

    /**
     * One-shot callback. The first location delivered by either camera method is passed to it, and
     * then it is dropped.
     */
    public void setOnResultLocation(Consumer<Location> onResultLocation) {
        this.onResultLocation = onResultLocation;
    }

    /**
     * Returns true whenever the request code is the location settings one, even if the result is
     * not OK. Other request codes return false and are left to the host.
     */
    public boolean onActivityResult_2(int requestCode, int resultCode, Intent data) {
        boolean consumed = false;
        switch (requestCode) {
            case Constants.RequestCode.REQUEST_LOCATION_SETTINGS:
                consumed = true;
                if (resultCode == Activity.RESULT_OK) {
                    onResponseLocationSettings(data);
                }
                break;
        }
        return consumed;
    }

    /**
     * The flag blocks overlapping requests until the check completes. It is cleared when the
     * check completes or fails.
     */
    public void requestCurrentLocation() {
        if (!isRequestCurrentLocation) {
            isRequestCurrentLocation = true;
            locationTracker.isAvailableLocationSettingState(getContext())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(b -> {
                                // A true result shows the list, turns on the my-location layer and
                                // pans to the last known location. A false result opens the permit
                                // screen.
                                if (b) {
                                    showRestaurantList();
                                    enableMyLocation();
                                    animateCameraWithLastLocation();
                                } else {
                                    requestLocationSetting();
                                }
                            }, e -> {
                                LogUtil.e(LOG_TAG, e);
                                isRequestCurrentLocation = false;
                            },
                            () -> isRequestCurrentLocation = false);
        }
    }

    private void enableMyLocation() {
        mGoogleMap.setMyLocationEnabled(true);
    }

    /**
     * Nothing opens if both references are unset or cleared. The result comes back through the
     * host to onActivityResult_2.
     */
    private void requestLocationSetting() {
        if (refActivity != null && refActivity.get() != null) {
            refActivity.get().startActivityForResult(new Intent(getContext(), LocationPermitActivity.class),
                    Constants.RequestCode.REQUEST_LOCATION_SETTINGS);
        } else if (refFragment != null && refFragment.get() != null) {
            refFragment.get().startActivityForResult(new Intent(getContext(), LocationPermitActivity.class),
                    Constants.RequestCode.REQUEST_LOCATION_SETTINGS);
        }
    }

    private void onResponseLocationSettings(Intent data) {
        if (data == null) {
            return;
        }

        // A missing extra defaults to 101. Only state 106 enables the layer and requests a fresh
        // high-accuracy fix.
        int state = data.getIntExtra("location_service_state", 101);
        if (state == 106) {
            enableMyLocation();
            animateCameraWithHighAccuracy();
        }
    }

    private void animateCameraWithHighAccuracy() {
        // Results with a null location are filtered out before the one-shot callback and the pan,
        // so neither one ever sees null. newLatLng keeps the current zoom.
        locationTracker.getLocationSingleTrackerObservable(getContext(), true)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(result -> result.getLocation() != null)
                .doOnNext(response -> {
                    if (onResultLocation != null) {
                        onResultLocation.accept(response.getLocation());
                        onResultLocation = null;
                    }
                })
                .doOnNext(response -> LogUtil.v(LOG_TAG, "++ animateCameraWithHighAccuracy "
                        + "response : " + response.getLocation().getLatitude() + ", " + response
                        .getLocation().getLongitude()))
                .subscribe(response -> {
                    mGoogleMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(response
                            .getLocation().getLatitude(), response.getLocation()
                            .getLongitude())));
                }, e -> LogUtil.e(LOG_TAG, e));
    }

    private void animateCameraWithLastLocation() {
        // Same steps as the high-accuracy variant, but using the last known location. When none
        // exists the filter drops it and nothing happens.
        locationTracker.getLastLocation(getContext())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(result -> result.getLocation() != null)
                .doOnNext(response -> {
                    if (onResultLocation != null) {
                        onResultLocation.accept(response.getLocation());
                        onResultLocation = null;
                    }
                })
                .doOnNext(response -> LogUtil.v(LOG_TAG, "++ animateCameraWithLastLocation "
                        + "response : " + response.getLocation().getLatitude() + ", " + response
                        .getLocation().getLongitude()))
                .subscribe(response -> {
                    mGoogleMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(response
                            .getLocation().getLatitude(), response.getLocation()
                            .getLongitude())));
                }, e -> LogUtil.e(LOG_TAG, e));
    }

    /**
     * The thresholds are inclusive upper bounds: 100 gives 17, 101 gives 16, 1000 gives 14 and
     * 5000 gives 12. Any radius above 5000 falls through to 16.
     */
    private float getZoomLevel(int radius) {
        if (radius <= 100) {
            return 17.0f;
        } else if (radius <= 300) {
            return 16.0f;
        } else if (radius <= 500) {
            return 15.0f;
        } else if (radius <= 1000) {
            return 14.0f;
        } else if (radius <= 5000) {
            return 12.0f;
        }

        return 16f;
    }
}
