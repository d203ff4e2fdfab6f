package com.fenteno.latest.features.map.common.google.clustering;

import androidx.annotation.Nullable;

/**
 * One point that a ClusterManager places on the map, alone or grouped into a Cluster.
 */
public interface ClusterItem {
    double getLatitude();

    double getLongitude();

    /**
     * Shown only on the marker of an item that is alone in its cell.
     */
    @Nullable
    String getTitle();

    @Nullable
    String getSnippet();
}
