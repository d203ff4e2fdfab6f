/*
 * Pools Google Mobile Ads PublisherAdView banners per ad unit ID, using the tag string as the unit
 * ID. fetch first reuses a queued, already loaded view whose view tag matches the current custom
 * targeting. Otherwise it creates and loads a new MEDIUM_RECTANGLE view, and reports the outcome
 * through onAdvertisementLoaded or onAdvertisementFailedToLoad. Views attached to a parent are
 * kept in bindViews so they follow the pause, resume and destroy lifecycle. A released view whose
 * targeting still matches is reloaded and queued for reuse, any other released view is destroyed,
 * and loadResult records each load outcome per tag.
 */
package com.fenteno.latest.features.advertisement;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.fenteno.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

@Deprecated
public class AdExpressProvider extends AdvertisementProvider {

    /**
     * Views handed out and attached to a parent; only these are resumed, paused and destroyed with
     * the host lifecycle.
     */
    private List<PublisherAdView> bindViews = new ArrayList<>();
    /**
     * Ad unit ID mapped to loaded views that are not attached and are waiting to be reused by
     * fetch.
     */
    private Map<String, Queue<PublisherAdView>> releaseViewQueueMap = new HashMap<>();

    @Override
    public void onResume() {
        super.onResume();
        // Resumes after the superclass, while onPause pauses before it, so the two calls mirror
        // each other.
        for (PublisherAdView adView : bindViews) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        for (PublisherAdView adView : bindViews) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        for (PublisherAdView adView : bindViews) {
            adView.destroy();
        }
        bindViews.clear();

        for (Queue<PublisherAdView> queue : releaseViewQueueMap.values()) {
            // Polls until the queue is empty so every waiting view is destroyed, not just
            // detached.
            for (;;) {
                final PublisherAdView adView = queue.poll();
                if (adView == null) break;
                adView.destroy();
            }
            queue.clear();
        }
        releaseViewQueueMap.clear();
        super.onDestroy();
    }

    @Override
    public void fetch(final Object obj, final String tag) {
        LogUtil.d("AdvertisementProvider", "++ fetch. tag:" + tag);
        final Context context = getContext();
        // With no context the method returns without any callback, so the caller hears nothing.
        if (context == null) return;

        final int status = getStatus(tag);
        // getStatus values other than 0 or 1 fail at once with a null throwable and make no ad
        // request.
        if (status != 0 && status != 1) {
            onAdvertisementFailedToLoad(obj, tag, null);
        } else {
            final PublisherAdView adView = pollAdViewAtReleaseQueue(tag);
            if (adView != null) {  // found data
                LogUtil.d("AdvertisementProvider", "\t>> poll(" + Integer.toHexString(adView.hashCode()) + ")");
                onAdvertisementLoaded(obj, tag, adView);
                // The loaded callback may attach the view. If it did, the view is resumed and
                // tracked; if not, its listener is cleared and it goes back to the queue for the
                // next fetch.
                if (adView.getParent() != null) {
                    adView.resume();
                    this.bindViews.add(adView);
                } else {
                    adView.setAdListener(null);
                    getReleaseQueue(tag).add(adView);
                }
            } else {  // not found. add to load
                LogUtil.d("AdvertisementProvider", "\t>> addToLoad");
                addToLoad(obj, context, tag);
            }
        }
    }

    @Override
    public void releaseAdvertisementView(View advertisementView) {
        LogUtil.d("AdvertisementProvider", "++ releasePublisherAdView.");

        if (advertisementView == null) {
            LogUtil.e("AdvertisementProvider", "\t>> adView may not be null");
            return;
        }

        // The cast throws ClassCastException for any view that is not a PublisherAdView.
        final PublisherAdView adView = (PublisherAdView) advertisementView;
        // Removing the view first stops the lifecycle methods from touching it while it is
        // reloaded or destroyed.
        this.bindViews.remove(advertisementView);
        adView.pause();

        if (adView.getAdUnitId() == null) {
            LogUtil.e("AdvertisementProvider", "\t>> publisherAdView.AdUnitId may not be null");
            adView.destroy();

        } else if (isMatchedViewTag(adView)) {  // 기존 광고 요청과 일치하여 재사용 가능한 경우
            preload(adView);

        } else {  // 더이상 필요 없는 광고. view 해제
            adView.destroy();
        }
    }

    private void addToLoad(final Object obj, final Context context, final String tag) {
        LogUtil.d("AdvertisementProvider", "++ addToLoad() : " + tag);

        final PublisherAdView adView = new PublisherAdView(context);
        adView.setAdUnitId(tag);
        adView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
        // Both callbacks clear the listener first, so each load reports once.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                LogUtil.d("AdvertisementProvider", "++ addToLoad. onAdFailedToLoad. tag:" + tag + ", errorCode:" + errorCode);
                adView.setAdListener(null);
                adView.destroy();
                loadResult.putLoadResult(tag, errorCode);
                onAdvertisementFailedToLoad(obj, tag, new Throwable("SwappedAdExpressProvider. onFailedToLoad AdView : " + errorCode));
            }

            @Override
            public void onAdLoaded() {
                LogUtil.d("AdvertisementProvider", "++ addToLoad. onAdLoaded. tag:" + tag);
                adView.setAdListener(null);
                loadResult.putLoadResult(tag);
                // The view is tracked before the callback. If the callback did not attach it, it
                // is paused and queued, but only if it is still in bindViews; a view released
                // during the callback is not queued twice.
                bindViews.add(adView);
                onAdvertisementLoaded(obj, tag, adView);
                if (adView.getParent() == null && bindViews.remove(adView)) {
                    adView.pause();
                    getReleaseQueue(tag).add(adView);
                }
            }
        });

        // Stamps the targeting in use for this request, so a later isMatchedViewTag call can tell
        // whether the view is stale.
        setViewTag(adView);
        adView.loadAd(createRequest());
    }

    private void preload(final PublisherAdView adView) {
        LogUtil.d("AdvertisementProvider", "++ preload()");
        // The view's own unit ID becomes the queue key. On failure the view is destroyed with no
        // consumer callback; on success it waits in the queue.
        final String tag = adView.getAdUnitId();
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                LogUtil.d("AdvertisementProvider", "++ preload. onAdFailedToLoad. tag:" + tag + ", errorCode:" + errorCode);
                adView.setAdListener(null);
                adView.destroy();
                loadResult.putLoadResult(tag, errorCode);
            }

            @Override
            public void onAdLoaded() {
                LogUtil.d("AdvertisementProvider", "++ preload. onAdLoaded. tag:" + tag);
                adView.setAdListener(null);
                getReleaseQueue(tag).add(adView);
            }
        });
        adView.loadAd(createRequest());
    }

    private PublisherAdRequest createRequest() {
        LogUtil.d("AdvertisementProvider", "++ createRequest");
        final PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();

        // TARGETING
        if (getCustomTargeting() != null) {
            // Copies every targeting entry into the request; with no targeting map the request
            // carries none.
            for (String key : getCustomTargeting().keySet()) {
                builder.addCustomTargeting(key, getCustomTargeting().get(key));
            }
        }
        return builder.build();
    }

    private String getViewTag() {
        // Match relies on the targeting map's toString, so key order and value formatting must
        // stay stable between calls. A null targeting map yields "null".
        return String.valueOf(getCustomTargeting());
    }

    private void setViewTag(final View v) {
        // Produces the same string as getViewTag, so a view tagged here matches only while the
        // targeting map's string form is unchanged.
        v.setTag(String.valueOf(getCustomTargeting()));
    }

    private boolean isMatchedViewTag(final View v) {
        // Also false when the view has no tag or a tag of another type.
        return getViewTag().equals(v.getTag());
    }

    private Queue<PublisherAdView> getReleaseQueue(final String tag) {
        Queue<PublisherAdView> queue = this.releaseViewQueueMap.get(tag);
        if (queue == null) {
            // Queues are created lazily and are unbounded, so released views accumulate until they
            // are polled or destroyed.
            queue = new LinkedBlockingQueue<>();
            this.releaseViewQueueMap.put(tag, queue);
        }
        return queue;
    }

    private PublisherAdView pollAdViewAtReleaseQueue(final String tag) {
        // Uses get rather than getReleaseQueue, so a lookup for an unknown tag does not create an
        // empty queue.
        final Queue<PublisherAdView> queue = this.releaseViewQueueMap.get(tag);
        if (queue == null) {
            return null;

        } else {
            // Drains stale views along the way. For example, a queue holding A with old targeting
            // and then B with the current targeting destroys A and returns B, leaving the queue
            // empty.
            for(;;) {
                final PublisherAdView publisherAdView = queue.poll();
                if (publisherAdView == null) return null;
                else if (isMatchedViewTag(publisherAdView)) return publisherAdView;
                else publisherAdView.destroy();
            }
        }
    }

}
