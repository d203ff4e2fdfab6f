package com.fenteno.latest.features.content.listener;

import com.fenteno.latest.features.advertisement.AdvertisementProvider;

/**
 * Supplies the provider that ad rows load their banner from; a null provider collapses the row.
 */
public interface ContentAdListener extends ContentListener {

    /**
     * May return null, which hides that row instead of loading a banner.
     */
    AdvertisementProvider getAdvertisementProvider();
}
