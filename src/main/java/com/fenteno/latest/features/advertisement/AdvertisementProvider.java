package com.fenteno.latest.features.advertisement;

import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the banner providers. A provider loads banners for ad unit tags on behalf of an owner
 * and tells its registered observers about each result; it remembers per tag how the last load
 * went (getStatus), so a tag that had no ad is not asked for again. Views hand their banner back
 * through releaseAdvertisementView when they unbind. The host calls onCreate, onResume, onPause
 * and onDestroy with its own lifecycle.
 */
public abstract class AdvertisementProvider {
    /** Nothing loaded for the tag yet, or the last load failed in a way worth retrying. */
    public static final int STATUS_NONE = 0;
    /** The tag has loaded before. */
    public static final int STATUS_LOADED = 1;
    /** The network had no ad for the tag. */
    public static final int STATUS_NO_FILL = 2;

    /** AdRequest.ERROR_CODE_NO_FILL */
    private static final int ERROR_CODE_NO_FILL = 3;

    /**
     * Subclasses record each load result here.
     */
    protected final LoadResult loadResult = new LoadResult();

    private final List<AdvertisementObserver> observers = new ArrayList<>();
    private final Map<String, String> customTargeting = new HashMap<>();
    /**
     * A weak reference so the provider does not keep an activity alive.
     */
    private WeakReference<Context> contextReference;

    public void onCreate(Context context) {
        contextReference = new WeakReference<>(context);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        // Observers are dropped. onCreate may attach a new context later.
        observers.clear();
        contextReference = null;
    }

    /**
     * Null before onCreate, after onDestroy, or once the context is gone.
     */
    protected Context getContext() {
        return contextReference == null ? null : contextReference.get();
    }

    public void register(AdvertisementObserver observer) {
        // Registering twice has no effect, so each result is delivered once.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void unregister(AdvertisementObserver observer) {
        observers.remove(observer);
    }

    /**
     * One of the STATUS_ values for the tag.
     */
    public int getStatus(String tag) {
        return loadResult.getStatus(tag);
    }

    /**
     * Key-value targeting sent with every request.
     */
    public Map<String, String> getCustomTargeting() {
        // The live map is returned, not a copy, so edits change later requests.
        return customTargeting;
    }

    /**
     * Loads (or reuses) a banner for tag; the result goes to the observers with owner attached.
     */
    public abstract void fetch(Object owner, String tag);

    public abstract void releaseAdvertisementView(View advertisementView);

    protected void onAdvertisementLoaded(Object owner, String tag, View bannerAdView) {
        // Iterating over a copy lets an observer unregister inside its callback.
        for (AdvertisementObserver observer : new ArrayList<>(observers)) {
            observer.onAdvertisementLoaded(owner, tag, bannerAdView);
        }
    }

    protected void onAdvertisementFailedToLoad(Object owner, String tag, Throwable e) {
        for (AdvertisementObserver observer : new ArrayList<>(observers)) {
            observer.onAdvertisementFailedToLoad(owner, tag, e);
        }
    }

    /**
     * How the last load of each tag went.
     */
    protected static class LoadResult {
        private final Map<String, Integer> statuses = new HashMap<>();

        public void putLoadResult(String tag) {
            // Success overwrites an earlier no-fill for the tag.
            statuses.put(tag, STATUS_LOADED);
        }

        /**
         * A load without an ad stops further requests for the tag; other errors (network,
         * invalid request) leave it to be tried again.
         */
        public void putLoadResult(String tag, int errorCode) {
            // Only no-fill blocks retries. Every other error code resets to STATUS_NONE.
            statuses.put(tag, errorCode == ERROR_CODE_NO_FILL ? STATUS_NO_FILL : STATUS_NONE);
        }

        public int getStatus(String tag) {
            final Integer status = statuses.get(tag);
            // Tags never loaded report STATUS_NONE.
            return status == null ? STATUS_NONE : status;
        }
    }
}
