/*
 * Connects AdMob mediation to the Melsadex SDK for banner, interstitial and rewarded video ads.
 * Each path reads the AdMob server parameter as an integer placement id and reports
 * ERROR_CODE_INVALID_REQUEST when it is empty or not a number. Otherwise it builds the Melsadex
 * ad, attaches a forwarder that relays SDK events to the AdMob listener, tags the ad with a
 * mediation context entry and loads it with settings from createAdSettings. Interstitial and
 * rewarded ads are kept in fields so later show calls can reach them, and rewarded video must go
 * through initialize before loadAd or showVideo do anything.
 */
package tv.melsadex.adapter.admob;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdAdapter;
import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdListener;

import tv.melsadex.logger.ConsoleLog;
import tv.melsadex.sdk.android.AdSettings;
import tv.melsadex.sdk.android.CustomAdView;
import tv.melsadex.sdk.android.InterstitialAd;
import tv.melsadex.sdk.android.RewardedVideoAd;

public class MelsadexAdapter implements CustomEventBanner, CustomEventInterstitial,
        MediationRewardedVideoAdAdapter {

    private static final String TAG = "MelsadexAdapter";

    /**
     * Replaced by every requestInterstitialAd call, so showInterstitial always shows the most
     * recently requested interstitial.
     */
    private InterstitialAd mMelsadexAdInterstitial;
    /**
     * Created only by a successful initialize; until then loadAd and showVideo return without any
     * callback to AdMob.
     */
    private RewardedVideoAd mMelsadexRewardedVideoAd;
    /**
     * Set to true only after initialize parses a valid id, and nothing sets it back, so
     * isInitialized keeps reporting true afterwards.
     */
    private boolean mRewardedVideoIsInitialized;

    /**
     * The lifecycle hooks are empty, so the held interstitial and rewarded ads are not paused,
     * resumed or released here.
     */
    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    /**
     * Starts from the SDK's default settings and overwrites a field only when its key is present,
     * so a missing key keeps the default instead of becoming false, 0 or null. A null bundle
     * returns the defaults unchanged. The ad container id is read by requestBannerAd, not here.
     */
    protected AdSettings createAdSettings(Bundle extras) {
        AdSettings adSettings = new AdSettings.Builder().build();

        if (extras != null) {
            if (extras.containsKey(MelsadexAdNetworkExtras.EXTRA_KEY_DEBUG)) {
                adSettings.debug = extras.getBoolean(MelsadexAdNetworkExtras.EXTRA_KEY_DEBUG);
            }

            if (extras.containsKey(MelsadexAdNetworkExtras.EXTRA_KEY_BROWSER_URL_HIDDEN))
                adSettings.browserUrlHidden = extras.getBoolean(MelsadexAdNetworkExtras.EXTRA_KEY_BROWSER_URL_HIDDEN);

            // MelsadexAdNetworkExtras.Builder only ever writes 1 here, through useLightEndScreen.
            if (extras.containsKey(MelsadexAdNetworkExtras.EXTRA_KEY_END_SCREEN_MODE))
                adSettings.endScreenMode = extras.getInt(MelsadexAdNetworkExtras.EXTRA_KEY_END_SCREEN_MODE);

            if (extras.containsKey(MelsadexAdNetworkExtras.EXTRA_KEY_LOCATION_DISABLED))
                adSettings.locationDisabled = extras.getBoolean(MelsadexAdNetworkExtras.EXTRA_KEY_LOCATION_DISABLED);

            if (extras.containsKey(MelsadexAdNetworkExtras.EXTRA_KEY_MEDIA_PRELOAD_DISABLED))
                adSettings.mediaPreloadDisabled = extras.getBoolean(MelsadexAdNetworkExtras.EXTRA_KEY_MEDIA_PRELOAD_DISABLED);

            if (extras.containsKey(MelsadexAdNetworkExtras.EXTRA_KEY_PUBLISHER_SLOT_URL))
                adSettings.publisherSlotUrl = extras.getString(MelsadexAdNetworkExtras.EXTRA_KEY_PUBLISHER_SLOT_URL);

            if (extras.containsKey(MelsadexAdNetworkExtras.EXTRA_KEY_TOOLBAR_BACKGROUND_COLOR))
                adSettings.toolbarBackgroundColor = extras.getInt(MelsadexAdNetworkExtras.EXTRA_KEY_TOOLBAR_BACKGROUND_COLOR);

            if (extras.containsKey(MelsadexAdNetworkExtras.EXTRA_KEY_SUBJECT_TO_GDPR))
                adSettings.subjectToGDPR = extras.getString(MelsadexAdNetworkExtras.EXTRA_KEY_SUBJECT_TO_GDPR);

            if (extras.containsKey(MelsadexAdNetworkExtras.EXTRA_KEY_CONSENT))
                adSettings.consent = extras.getString(MelsadexAdNetworkExtras.EXTRA_KEY_CONSENT);

            // Because containsKey was already checked, the false fallback applies only when the
            // stored value is not a boolean, for example the string "true".
            if (extras.containsKey(MelsadexAdNetworkExtras.EXTRA_KEY_VALIDATION_MODE_ENABLE))
                adSettings.isValidationModeEnabled = extras.getBoolean(MelsadexAdNetworkExtras.EXTRA_KEY_VALIDATION_MODE_ENABLE, false);
        }

        return adSettings;
    }

    @Override
    public void requestBannerAd(Context context, final CustomEventBannerListener bannerListener, String melsadexPid, AdSize adSize, MediationAdRequest mediationAdRequest, Bundle bundle) {
        // TextUtils.isEmpty treats both null and "" as empty, so either one fails before parsing.
        if (TextUtils.isEmpty(melsadexPid)) {
            bannerListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
            return;
        }
        int pid;
        try {
            // parseInt rejects signs in the wrong place, spaces and values beyond int range, so "
            // 123" or "3000000000" both end in the invalid-request failure below.
            pid = Integer.parseInt(melsadexPid);
        } catch (NumberFormatException exception) {
            bannerListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
            return;
        }

        // The view is not stored on the adapter; it reaches AdMob only through the forwarder's
        // onAdLoaded.
        CustomAdView adView = new CustomAdView(context);
        adView.setPid(pid);
        // The forwarder keeps this view so a successful load hands the same instance to AdMob.
        adView.setListener(new MelsadexBannerEventForwarder(bannerListener, adView));
        // Caps the Melsadex view at the AdMob slot height in pixels for this context.
        adView.setMaxHeight(adSize.getHeightInPixels(context));
        adView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        // Falls back to 0 when the bundle is null or has no container id; 0 also triggers the
        // warning below.
        final int containerId = bundle != null ? bundle.getInt(MelsadexAdNetworkExtras.EXTRA_KEY_AD_CONTAINER_ID, 0) : 0;
        adView.setAdContainerViewId(containerId);
        adView.addContextInfo("mediation", "admob");
        // The same extras bundle supplies both the container id above and the ad settings.
        adView.load(createAdSettings(bundle));

        // Only a warning is logged; the load has already started and goes ahead without a
        // container id.
        if (containerId == 0) {
            ConsoleLog.w(TAG, "Melsadex SDK is used with mediation but no Adcontainer ID is provided, breaking the stats on Melsadex.\nCheckout https://mobile.melsadex.tv/sdk/documentation/ for more info.");
        }
    }

    @Override
    public void requestInterstitialAd(Context context, final CustomEventInterstitialListener interstitialListener, String melsadexPid, MediationAdRequest mediationAdRequest, Bundle bundle) {
        if (TextUtils.isEmpty(melsadexPid)) {
            interstitialListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
            return;
        }
        int pid;
        try {
            pid = Integer.parseInt(melsadexPid);
        } catch (NumberFormatException exception) {
            interstitialListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
            return;
        }

        // Each request replaces any earlier interstitial and its listener.
        mMelsadexAdInterstitial = new InterstitialAd(context, pid);
        mMelsadexAdInterstitial.setListener(new MelsadexInterstitialEventForwarder(interstitialListener));
        mMelsadexAdInterstitial.addContextInfo("mediation", "admob");
        mMelsadexAdInterstitial.loadAd(createAdSettings(bundle));
    }

    @Override
    public void showInterstitial() {
        if (mMelsadexAdInterstitial == null) {
            return;
        }
        mMelsadexAdInterstitial.show();
    }

    @Override
    public void initialize(Context context, MediationAdRequest mediationAdRequest, String s, MediationRewardedVideoAdListener mediationRewardedVideoAdListener, Bundle bundle, Bundle bundle1) {
        // The placement id comes from the server-parameter entry of the first bundle, not from the
        // network extras.
        String melsadexPid = bundle.getString(MediationRewardedVideoAdAdapter.CUSTOM_EVENT_SERVER_PARAMETER_FIELD);
        if (TextUtils.isEmpty(melsadexPid)) {
            // On failure no ad object is created and isInitialized stays false.
            mediationRewardedVideoAdListener.onInitializationFailed(this, AdRequest.ERROR_CODE_INVALID_REQUEST);
            return;
        }
        int pid;
        try {
            pid = Integer.parseInt(melsadexPid);
        } catch (NumberFormatException exception) {
            mediationRewardedVideoAdListener.onInitializationFailed(this, AdRequest.ERROR_CODE_INVALID_REQUEST);
            return;
        }
        mMelsadexRewardedVideoAd = new RewardedVideoAd(context, pid);
        // The forwarder receives this adapter so each AdMob callback names it as the source.
        MelsadexRewardedVideoEventForwarder listener = new MelsadexRewardedVideoEventForwarder(mediationRewardedVideoAdListener, this);
        mMelsadexRewardedVideoAd.setListener(listener);
        mRewardedVideoIsInitialized = true;
        // Success is reported at once, before any ad has been requested.
        mediationRewardedVideoAdListener.onInitializationSucceeded(this);
    }

    @Override
    public void loadAd(MediationAdRequest mediationAdRequest, Bundle bundle, Bundle bundle1) {
        if (mMelsadexRewardedVideoAd == null) {
            return;
        }
        mMelsadexRewardedVideoAd.addContextInfo("mediation", "admob");
        // Settings come from the second bundle, the network extras, while the first bundle is
        // ignored here.
        mMelsadexRewardedVideoAd.loadAd(createAdSettings(bundle1));
    }

    @Override
    public void showVideo() {
        // Calling this before initialize silently does nothing.
        if (mMelsadexRewardedVideoAd == null) {
            return;
        }
        mMelsadexRewardedVideoAd.show();
    }

    @Override
    public boolean isInitialized() {
        return mRewardedVideoIsInitialized;
    }
}
