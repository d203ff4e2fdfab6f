/*
 * Shows one banner ad for a tag, fetched from an AdvertisementProvider, above a progress indicator
 * and a debug text. setAdvertisementProvider must run before bind, because bind throws without a
 * provider. bind records the tag and the time, asks the provider for a status, and then fetches or
 * collapses the view. The provider answers through the observer methods, which carry the owner and
 * the tag. Results for another view are ignored, and results for an older tag are handed back.
 * unbind detaches and returns the shown banner, then hides everything.
 */
package com.fenteno.latest.features.advertisement;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.DateTimeUtil;
import com.fenteno.util.LogUtil;

import java.util.Locale;

import org.joda.time.DateTime;

@Deprecated
public class AdvertisementView extends CustomView implements AdvertisementObserver {
    private static final String TAG = "AdvertisementView";

    @BindView(R.id.vg_ad_container)
    ViewGroup vg_ad_container;
    @BindView(R.id.progress) View progress;
    @BindView(R.id.tv_ads_info) TextView tv_ads_info;

    /**
     * Banner currently added to the container, kept so that unbind can return it to the provider.
     */
    private View attachedBannerAdView;
    /**
     * Tag of the latest bind, used by the observer methods to spot results that arrive after a
     * rebind.
     */
    private String bindTag;
    private AdvertisementProvider advertisementProvider;
    private Callback callback;

    /**
     * bindTime and loadedTime feed the duration that updateAdInfo shows; loadedTime stays null
     * until the current bind succeeds.
     */
    private DateTime bindTime;
    private DateTime loadedTime;


    public AdvertisementView(Context context) {
        super(context);
    }

    public AdvertisementView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvertisementView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    ////////////////// Callback /////////////////
    private void onLoaded() {
        LogUtil.d(TAG, "++ onLoaded(" + Integer.toHexString(hashCode()) + ") : " + this.bindTag);

        if (callback != null)
            callback.onLoaded();
    }

    /**
     * Collapses the container, the progress indicator and the info text together. It runs for an
     * unfetchable status, a failed or unusable load, and on unbind.
     */
    private void onHide() {
        LogUtil.d(TAG, "++ onHide(" + Integer.toHexString(hashCode()) + ") : " + this.bindTag);

        vg_ad_container.setVisibility(View.GONE);
        progress.setVisibility(View.GONE);
        tv_ads_info.setVisibility(View.GONE);

        if (callback != null)
            callback.onHide();
    }

    ////////////////// public Methods /////////////////
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setAdvertisementProvider(AdvertisementProvider advertisementProvider) {
        // The old provider is unregistered before the new one registers, so the view is not left
        // registered with a replaced provider. Passing null only detaches.
        final AdvertisementProvider prevAdvertisementProvider = this.advertisementProvider;
        if (prevAdvertisementProvider != null) {
            prevAdvertisementProvider.unregister(this);
        }

        this.advertisementProvider = advertisementProvider;

        if (advertisementProvider != null) {
            advertisementProvider.register(this);
        }
    }

    public void bind(String bindTag) {
        LogUtil.d(TAG, "++ bind(" + Integer.toHexString(hashCode()) + ") : " + bindTag);

        if (advertisementProvider == null)
            throw new IllegalStateException("advertisementProvider must be set");

        this.bindTag = bindTag;
        // loadedTime is reset so that the duration shown is 0 until this bind's own ad arrives.
        bindTime = DateTime.now();
        loadedTime = null;

        final int status = advertisementProvider.getStatus(bindTag);

        // only statuses 0 and 1 lead to a fetch
        if (status != 0 && status != 1) {
            onHide();
            return;
        }

        // The progress indicator stays visible until a callback hides it: a successful load sets
        // it to GONE, and a failure goes through onHide.
        progress.setVisibility(View.VISIBLE);
        advertisementProvider.fetch(this, bindTag);
    }

    public void unbind() {
        LogUtil.d(TAG, "++ unbind(" + Integer.toHexString(hashCode()) + ") : " + this.bindTag);

        // Detaches the banner before it is handed back; onAdvertisementLoaded rejects any view
        // that still has a parent.
        vg_ad_container.removeAllViews();

        if (attachedBannerAdView != null) {
            advertisementProvider.releaseAdvertisementView(attachedBannerAdView);
            attachedBannerAdView = null;
        }

        onHide();
    }


    @Override
    public void onAdvertisementLoaded(Object owner, String tag, View bannerAdView) {
        // fetch passes this view as the owner, so callbacks meant for other views registered with
        // the same provider are dropped here.
        if (this != owner)
            return;

        LogUtil.d(TAG, "++ onAdvertisementLoaded(" + Integer.toHexString(hashCode()) + ") : " + this.bindTag);

        // Stale result: after bind("A") then bind("B"), an ad arriving for "A" is released to the
        // provider instead of being shown.
        if (!tag.equals(this.bindTag)) {
            advertisementProvider.releaseAdvertisementView(bannerAdView);
            return;
        }

        if (bannerAdView == null) {
            LogUtil.e(TAG, "\t>> Loaded publisherAdView is null");
            onHide();
            return;
        }

        // Android's addView refuses a child that already has a parent, so such a view is logged,
        // recorded as an exception and the ad is hidden.
        if (bannerAdView.getParent() != null) {
            LogUtil.e(TAG, "\t>> adView parent must be null");
            LogUtil.recordException(new Throwable("bannerAdView parent must be null"));
            onHide();
            return;
        }

        // Duration is loadedTime minus bindTime in milliseconds. For example, a bind at 12.000 s
        // and a load at 13.250 s gives 1250.
        loadedTime = DateTime.now();
        vg_ad_container.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
        attachedBannerAdView = bannerAdView;
        vg_ad_container.addView(bannerAdView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        onLoaded();
    }

    @Override
    public void onAdvertisementFailedToLoad(Object owner, String tag, Throwable e) {
        if (this != owner)
            return;

        LogUtil.e(TAG, "++ onFailedToLoad(" + Integer.toHexString(hashCode()) + ") : " + this.bindTag);
        LogUtil.e(TAG, "\t>> " + e);
        // loadedTime is cleared even for a stale tag, but only a failure for the current tag
        // collapses the view.
        loadedTime = null;

        if (!tag.equals(this.bindTag))
            return;

        onHide();
    }

    /**
     * Builds a multi-line debug text. Missing view, tag or provider values print as "null", the
     * bind time prints empty when unset, and the duration is 0 unless both times are set.
     */
    private void updateAdInfo() {
        tv_ads_info.setText(String.format(Locale.US, "view hex : %s\nAD hex : %s\nprovider : %s\ntag : %s\nbind time : %s\nduration : %d\ncustom targeting : %s",
                Integer.toHexString(hashCode()),
                attachedBannerAdView == null ? "null" : Integer.toHexString(attachedBannerAdView.hashCode()),
                (advertisementProvider == null  ? "null" : advertisementProvider.getClass().getSimpleName()),
                bindTag != null ? bindTag : "null",
                bindTime == null ? "" : DateTimeUtil.getFromDateTime(bindTime, 2),
                (bindTime == null || loadedTime == null ? 0L : loadedTime.getMillis() - bindTime.getMillis()),
                (advertisementProvider == null || advertisementProvider.getCustomTargeting() == null ? null : advertisementProvider.getCustomTargeting().toString())
        ));
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.view_advertisement;
    }


    ////////////////// interface /////////////////
    public interface Callback {
        void onLoaded();
        void onHide();
    }

}
