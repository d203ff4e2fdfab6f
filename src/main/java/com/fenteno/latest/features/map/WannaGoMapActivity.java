/*
 * Shows the restaurants a user has saved as clustered pins on a Google map, inside the
 * bottom-sheet map screen. The user id comes from the launching intent. Once the map is ready, a
 * ClusterManager is built with an icon generator and with this activity as its click callbacks.
 * Location updates start paged loading from the repository: each response appends pins and hands
 * the whole list to the cluster manager, and another page follows after a one-second pause while
 * pages keep coming back full. Tapping a pin marks it selected and redraws it, and tapping a
 * cluster zooms to fit it and clears the selection.
 */
package com.fenteno.latest.features.map;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.fenteno.R;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.latest.features.map.common.BitmapDrawer;
import com.fenteno.latest.features.map.common.BottomSheetContentMapActivity;
import com.fenteno.latest.features.map.common.IconCache;
import com.fenteno.latest.features.map.common.google.GoogleMapView;
import com.fenteno.latest.features.map.common.google.clustering.Cluster;
import com.fenteno.latest.features.map.common.google.clustering.ClusterItem;
import com.fenteno.latest.features.map.common.google.clustering.ClusterManager;
import com.fenteno.latest.features.map.common.google.clustering.IconGenerator;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.ScreenUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WannaGoMapActivity extends BottomSheetContentMapActivity<GoogleMapView> implements ClusterManager.Callbacks<WannaGoMapActivity.RestaurantPin> {
    private long                               userId;

    private SheetView                          sheetView;

    private SearchResultFilter                 filter;

    private ClusterManager<RestaurantPin>      clusterManager;
    /**
     * Every pin loaded so far, in arrival order. Its size is also the offset of the next page
     * request.
     */
    private List<RestaurantPin>                clusterItems;
    /**
     * The one pin drawn with the selected icon, or null when nothing is selected.
     */
    private RestaurantPin                      selectedPin;
    /**
     * True from the start of a request until paging stops, including the one-second wait between
     * full pages.
     */
    private boolean                            isRequesting;

    /**
     * Builds the launch intent. onCreate reads the id back under the same "user_id" key.
     */
    public static Intent intent(Context context, long userId) {
        Intent intent = new Intent(context, WannaGoMapActivity.class);
        intent.putExtra("user_id", userId);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing intent or a missing extra gives -1, which counts as invalid: an error toast is
        // shown and the activity finishes.
        this.userId = getIntent() == null ? -1 : getIntent().getLongExtra("user_id", -1);
        if (userId == -1) {
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
            finish();
        }

        filter = new SearchResultFilter();
        selectedPin = null;
        clusterItems = new ArrayList<>();
    }

    @NonNull
    @Override
    protected GoogleMapView createMapView() {
        return new GoogleMapView(this);
    }

    @Nullable
    @Override
    protected View createSheetView() {
        // Keeps a reference to the sheet and also returns it to the base class, which adds it to
        // the bottom sheet container.
        return sheetView = new SheetView(this);
    }

    @Override
    public void onMapReady() {
        // The map view calls this once its map exists, so the cluster manager is built here and
        // not in onCreate. onResponse uses clusterManager, so it depends on this having run.
        clusterManager = new ClusterManager<>(getMapView().getMap());
        clusterManager.setIconGenerator(new RestaurantPinIconGenerator(this));
        clusterManager.setCallbacks(this);

        // Starts the camera at a fixed point at zoom level 16 before any data arrives.
        mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(37.49794387817383, 127.02542877197266), 16));
    }

    @Override
    public void onLocationTrackerLocation(Location location, boolean isSearchingCurrentPosition) {
        // A location update starts a request at the current offset unless a page request or
        // paging timer is already pending, so repeated updates ask for the page after the pins
        // already loaded.
        if (isRequesting) {
            return;
        }
        request();
    }

    @Override
    public boolean onClusterClick(Cluster<RestaurantPin> cluster) {
        // Builds bounds that hold every pin in the tapped cluster and animates the camera to them
        // with 48dp of padding, then clears any selection.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (RestaurantPin item : cluster.getItems()) {
            builder.include(item.getModel().getPosition());
        }
        mapView.getMap().animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), ScreenUtil.getPixelFromDip(this, 48)));

        unSelectPin();

        return true;
    }

    @Override
    public boolean onClusterItemClick(RestaurantPin pin) {
        selectPin(pin);

        return true;
    }

    @Override
    public void onLocationTrackerError(Throwable error) {
    }

    private void request() {
        isRequesting = true;
        // Asks for up to 20 restaurants, starting at the number of pins already held; with 40 pins
        // loaded, the next call uses offset 40. The work runs on the IO scheduler, and results
        // come back on the main thread, where the pin list and the map are changed.
        getRepository().getAllRestaurantsForWannaGo(filter, userId, clusterItems.size(), 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onResponse(list), e -> onError(e));
    }

    private void onResponse(List<RestaurantModel> list) {
        // An empty or absent page ends paging without touching the map.
        if (ListUtil.isEmpty(list)) {
            isRequesting = false;
            return;
        }

        for (RestaurantModel model : list) {
            clusterItems.add(new RestaurantPin(model));
        }
        // The whole accumulated list is handed over each time, not just the new page.
        clusterManager.setItems(clusterItems);

        // A full page means more may follow; fetch the next one shortly.
        if (list.size() >= 20) {
            // isRequesting stays true through this wait, so a location update cannot start a
            // second request that would reuse the same offset.
            Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ignored -> request());
        } else {
            isRequesting = false;
        }
    }

    private void onError(Throwable error) {
        // Clearing the flag lets the next location update retry from the current offset.
        isRequesting = false;
        LogUtil.e(error);
    }

    /**
     * Deselects and redraws the previous pin first, so only one pin shows the selected icon.
     * Selecting the same pin again still leaves it selected.
     */
    private void selectPin(RestaurantPin pin) {
        if (selectedPin != null) {
            selectedPin.setSelect(false);
            clusterManager.render(selectedPin);
        }
        selectedPin = pin;
        pin.setSelect(true);
        clusterManager.render(selectedPin);
    }

    private void unSelectPin() {
        if (selectedPin != null) {
            selectedPin.setSelect(false);
            clusterManager.render(selectedPin);
            selectedPin = null;
        }
    }

    /**
     * Content of the bottom sheet. CustomView inflates the layout returned below.
     */
    static class SheetView extends CustomView {

        public SheetView(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getLayoutResource() {
            return R.layout.view_wanna_go_map_sheet;
        }
    }

    /**
     * Supplies marker bitmaps. Clusters are keyed by a size bucket and single pins by their
     * selection state, and each distinct key is drawn once and then served from a cache.
     */
    static class RestaurantPinIconGenerator implements IconGenerator<RestaurantPin> {
        private static final String NOT_SELECT = "NOT_SELECT";
        private static final String SELECT = "SELECT";

        private static final int[] CLUSTER_ICON_BUCKETS = { 10, 20, 50, 100, 500, 1000, 5000, 10000, 20000 };

        private final Context                                context;
        private final IconCache<Integer, BitmapDescriptor>   clusterIconCache;
        private final IconCache<String, BitmapDescriptor>    clusterItemIconCache;

        public RestaurantPinIconGenerator(Context context) {
            this.context = context;
            this.clusterIconCache = new IconCache<>(i -> onCreateClusterIcon(i));
            this.clusterItemIconCache = new IconCache<>(s -> onCreateClusterItemIcon(s));
        }

        @Nullable
        @Override
        public BitmapDescriptor getClusterIcon(Cluster<RestaurantPin> cluster) {
            return clusterIconCache.get(getClusterIconBucket(cluster));
        }

        @Nullable
        @Override
        public BitmapDescriptor getClusterItemIcon(RestaurantPin pin) {
            return clusterItemIconCache.get(pin.isSelect() ? SELECT : NOT_SELECT);
        }

        /**
         * A cluster of at most 10 pins keeps its exact size. A larger cluster falls to the largest
         * threshold not above its size. For example, 7 gives 7, 35 gives 20 because 35 is below
         * 50, and 25000 gives 20000.
         */
        private int getClusterIconBucket(Cluster<RestaurantPin> cluster) {
            int size = cluster.getItems().size();
            if (size <= CLUSTER_ICON_BUCKETS[0]) {
                return size;
            }
            for (int i = 0; i < CLUSTER_ICON_BUCKETS.length - 1; i++) {
                if (size < CLUSTER_ICON_BUCKETS[i + 1]) {
                    return CLUSTER_ICON_BUCKETS[i];
                }
            }
            return CLUSTER_ICON_BUCKETS[CLUSTER_ICON_BUCKETS.length - 1];
        }

        /**
         * Inflates the cluster marker layout without a parent, writes the same label into both
         * text views, and draws the view into a bitmap.
         */
        private BitmapDescriptor onCreateClusterIcon(int bucket) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_map_marker_cluster, null);
            TextView tv_benchmark_title = view.findViewById(R.id.tv_benchmark_title);
            TextView tv_bucket = view.findViewById(R.id.tv_bucket);

            String text = getClusterIconText(bucket);
            tv_benchmark_title.setText(text);
            tv_bucket.setText(text);

            Bitmap bitmap = BitmapDrawer.draw(view);
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        }

        private String getClusterIconText(int bucket) {
            // Only buckets below the first threshold show a plain number. A bucket of 10 shows
            // "10+" and a bucket of 20 shows "20+".
            if (bucket < CLUSTER_ICON_BUCKETS[0]) {
                return String.valueOf(bucket);
            }

            return bucket + "+";
        }

        /**
         * Only the two keys SELECT and NOT_SELECT reach this method, so at most two pin bitmaps
         * are ever drawn: ic_map_pin for the selected pin and shape_marker_active for the others.
         */
        private BitmapDescriptor onCreateClusterItemIcon(String type) {
            View view = LayoutInflater.from(context).inflate(R.layout.view_map_marker_icon, null);
            ImageView iv_unselected = view.findViewById(R.id.iv_unselected);
            ImageView iv_selected = view.findViewById(R.id.iv_selected);

            if (SELECT.equals(type)) {
                iv_unselected.setVisibility(View.GONE);
                iv_selected.setVisibility(View.VISIBLE);
                iv_selected.setImageResource(R.drawable.ic_map_pin);
            } else {
                iv_unselected.setVisibility(View.VISIBLE);
                iv_selected.setVisibility(View.GONE);
                iv_unselected.setImageResource(R.drawable.shape_marker_active);
            }

            Bitmap bitmap = BitmapDrawer.draw(view);
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        }
    }

    /**
     * Adapts a RestaurantModel to the cluster library. The position comes from the model, the
     * title and snippet are null, and the icon generator reads the selection flag when the pin is
     * rendered.
     */
    static class RestaurantPin implements ClusterItem {
        private final RestaurantModel model;
        private boolean isSelect;

        public RestaurantPin(RestaurantModel model) {
            this.model = model;
        }

        @Override
        public double getLatitude() {
            return model.getLatitude();
        }

        @Override
        public double getLongitude() {
            return model.getLongitude();
        }

        @Override
        public String getSnippet() {
            return null;
        }

        @Override
        public String getTitle() {
            return null;
        }

        public RestaurantModel getModel() {
            return model;
        }

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Setting this does not redraw the marker; callers follow it with clusterManager.render.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
