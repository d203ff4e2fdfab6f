package com.fenteno.latest.features.advertisement;

import android.view.View;

/**
 * Told about every banner an AdvertisementProvider loads or fails to load. owner is the object
 * that asked for it, so an observer acts only on its own requests.
 */
public interface AdvertisementObserver {
    /**
     * Observers hear every owner's loads and must compare owner to their own. The view goes back
     * through releaseAdvertisementView.
     */
    void onAdvertisementLoaded(Object owner, String tag, View bannerAdView);

    void onAdvertisementFailedToLoad(Object owner, String tag, Throwable e);
}
