package com.fenteno.latest.features.map.common.google.clustering;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Items close enough on screen at the current zoom to be drawn as one marker. Its position is the
 * mean of its items' positions.
 */
public class Cluster<T extends ClusterItem> {
    private final List<T> items;
    private final double latitude;
    private final double longitude;

    /**
     * Built only by code in this package, such as ClusterManager.
     */
    Cluster(@NonNull List<T> items) {
        // Copied, so later changes to the passed list do not alter the cluster.
        this.items = Collections.unmodifiableList(new ArrayList<>(items));

        double latitudeSum = 0;
        double longitudeSum = 0;
        for (T item : items) {
            latitudeSum += item.getLatitude();
            longitudeSum += item.getLongitude();
        }
        // An empty cluster sits at 0, 0 instead of NaN. The mean uses plain degrees, so items at
        // longitudes 179 and -179 give 0, not 180.
        this.latitude = items.isEmpty() ? 0 : latitudeSum / items.size();
        this.longitude = items.isEmpty() ? 0 : longitudeSum / items.size();
    }

    @NonNull
    public List<T> getItems() {
        return items;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
