/*
 * Turns Melsadex banner callbacks into AdMob CustomEventBannerListener calls. It keeps the ad view
 * it was built with so that a successful load hands that view to AdMob. Load failures are
 * converted with MelsadexEventForwarder.getAdMobErrorCode.
 */
package tv.melsadex.adapter.admob;

import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

import tv.melsadex.sdk.android.AdFailedReason;
import tv.melsadex.sdk.android.CustomAdView;
import tv.melsadex.sdk.android.MelsadexListener;

/**
 * Relays Melsadex banner events to AdMob; each override calls super first so the base listener still
 * sees the event.
 */
class MelsadexBannerEventForwarder extends MelsadexListener {

    private CustomEventBannerListener mBannerListener;
    private CustomAdView mAdView;

    public MelsadexBannerEventForwarder(CustomEventBannerListener bannerListener, CustomAdView adView) {
        mBannerListener = bannerListener;
        mAdView = adView;
    }

    @Override
    public void onAdLoaded(float ratio) {
        super.onAdLoaded(ratio);
        // The ratio from the SDK is not forwarded; AdMob receives only the view.
        mBannerListener.onAdLoaded(mAdView);
    }

    @Override
    public void onAdFailedToLoad(AdFailedReason reason) {
        super.onAdFailedToLoad(reason);
        int errorCode = MelsadexEventForwarder.getAdMobErrorCode(reason);
        mBannerListener.onAdFailedToLoad(errorCode);
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        // A click is reported as a click and then as an open; the matching close comes later from
        // onAdBrowserClose.
        mBannerListener.onAdClicked();
        mBannerListener.onAdOpened();
    }

    @Override
    public void onAdBrowserClose() {
        super.onAdBrowserClose();
        // The ad browser closing is what AdMob sees as the ad being closed.
        mBannerListener.onAdClosed();
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        mBannerListener.onAdLeftApplication();
    }
}
