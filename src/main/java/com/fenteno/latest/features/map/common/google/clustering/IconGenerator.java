package com.fenteno.latest.features.map.common.google.clustering;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.BitmapDescriptor;

/**
 * Supplies the marker icons of a ClusterManager: one for a cluster of several items, one for an
 * item shown alone. A null icon gives the map's default marker.
 */
public interface IconGenerator<T extends ClusterItem> {
    @Nullable
    BitmapDescriptor getClusterIcon(Cluster<T> cluster);

    @Nullable
    BitmapDescriptor getClusterItemIcon(T clusterItem);
}
