package com.fenteno.latest.features.map.common.google.clustering;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups items into clusters on a Google map. Items whose projected positions fall into the same
 * grid cell of CLUSTER_CELL_DP (at the current zoom) become one cluster marker; an item alone in
 * its cell gets its own marker. Clustering is redone whenever the camera stops moving and whenever
 * the items change. Taps on markers go to the Callbacks.
 */
public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {

    public interface Callbacks<T extends ClusterItem> {
        /**
         * @return true when the tap was handled, so the map does not run its default behaviour
         */
        boolean onClusterClick(@NonNull Cluster<T> cluster);

        boolean onClusterItemClick(@NonNull T clusterItem);
    }

    /**
     * On a screen of density 2 a cell is 128 pixels wide.
     */
    private static final float CLUSTER_CELL_DP = 64f;
    /**
     * World width in pixels at zoom 0. It doubles per zoom level, so zoom 3 gives 2048.
     */
    private static final double TILE_SIZE = 256d;

    private final GoogleMap googleMap;
    private final List<T> items = new ArrayList<>();
    /**
     * Holds every marker, lone items included, so one loop removes them all and every tap finds
     * its cluster.
     */
    private final Map<Marker, Cluster<T>> clusterMarkers = new HashMap<>();
    /**
     * Only items alone in a cell, so render leaves clustered items alone.
     */
    private final Map<T, Marker> itemMarkers = new HashMap<>();

    @Nullable private IconGenerator<T> iconGenerator;
    @Nullable private Callbacks<T> callbacks;

    public ClusterManager(@NonNull GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Replaces any camera-idle or marker-click listener already set on this map.
        googleMap.setOnCameraIdleListener(this);
        googleMap.setOnMarkerClickListener(this);
    }

    public void setIconGenerator(@Nullable IconGenerator<T> iconGenerator) {
        this.iconGenerator = iconGenerator;
    }

    public void setCallbacks(@Nullable Callbacks<T> callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Replaces the items (the list is copied) and redraws the markers.
     */
    public void setItems(@NonNull List<T> items) {
        this.items.clear();
        this.items.addAll(items);
        cluster();
    }

    /**
     * Refreshes the icon of an item shown on its own, for example after its selection changed. An
     * item that is currently inside a cluster keeps the cluster's icon.
     */
    public void render(@NonNull T item) {
        final Marker marker = itemMarkers.get(item);
        if (marker != null && iconGenerator != null) {
            marker.setIcon(iconGenerator.getClusterItemIcon(item));
        }
    }

    @Override
    public void onCameraIdle() {
        cluster();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        final Cluster<T> cluster = clusterMarkers.get(marker);
        if (cluster == null || callbacks == null) {
            // false for markers this manager did not add, so the map runs its default behaviour.
            return false;
        }
        // A one-item cluster is reported as a tap on that item.
        if (cluster.getItems().size() == 1) {
            return callbacks.onClusterItemClick(cluster.getItems().get(0));
        }
        return callbacks.onClusterClick(cluster);
    }

    private void cluster() {
        final double worldSize = TILE_SIZE * Math.pow(2, googleMap.getCameraPosition().zoom);
        // Uses the system display density, not the density of the activity's resources.
        final double cellSize = CLUSTER_CELL_DP * Resources.getSystem().getDisplayMetrics().density;

        // Cells are keyed by their column and row in world pixels at the current zoom.
        final Map<String, List<T>> cells = new LinkedHashMap<>();
        for (T item : items) {
            final double x = longitudeToWorldX(item.getLongitude()) * worldSize;
            final double y = latitudeToWorldY(item.getLatitude()) * worldSize;
            // At zoom 2 the world is 1024 pixels. An item at x 300 with 128-pixel cells falls in
            // column 2.
            final String key = (long) Math.floor(x / cellSize) + ":" + (long) Math.floor(y / cellSize);
            List<T> cell = cells.get(key);
            if (cell == null) {
                cells.put(key, cell = new ArrayList<>());
            }
            cell.add(item);
        }

        // All markers are removed and rebuilt on every camera stop and every setItems.
        for (Marker marker : clusterMarkers.keySet()) {
            marker.remove();
        }
        clusterMarkers.clear();
        itemMarkers.clear();

        for (List<T> cellItems : cells.values()) {
            final Cluster<T> cluster = new Cluster<>(cellItems);
            final boolean single = cellItems.size() == 1;
            final MarkerOptions options = new MarkerOptions()
                    .position(new LatLng(cluster.getLatitude(), cluster.getLongitude()));
            if (iconGenerator != null) {
                options.icon(single
                        ? iconGenerator.getClusterItemIcon(cellItems.get(0))
                        : iconGenerator.getClusterIcon(cluster));
            }
            if (single) {
                options.title(cellItems.get(0).getTitle()).snippet(cellItems.get(0).getSnippet());
            }

            // If addMarker returns null, that cell gets no marker and cannot be tapped.
            final Marker marker = googleMap.addMarker(options);
            if (marker == null) {
                continue;
            }
            clusterMarkers.put(marker, cluster);
            if (single) {
                itemMarkers.put(cellItems.get(0), marker);
            }
        }
    }

    /**
     * Web Mercator x in [0, 1) for a longitude.
     */
    private static double longitudeToWorldX(double longitude) {
        return longitude / 360d + 0.5d;
    }

    /**
     * Web Mercator y in [0, 1] for a latitude, 0 at the north edge.
     */
    private static double latitudeToWorldY(double latitude) {
        // Clamped to the Web Mercator limit, where y reaches 0 and 1; at ±90 the log would be
        // infinite. Latitude 0 gives 0.5.
        final double sin = Math.sin(Math.toRadians(Math.max(-85.05112878d, Math.min(85.05112878d, latitude))));
        return 0.5d - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
