package tv.melsadex.adapter.admob;

import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

import tv.melsadex.sdk.android.AdFailedReason;
import tv.melsadex.sdk.android.MelsadexListener;

/**
 * Relays Melsadex interstitial events to AdMob, in the same way as the banner forwarder: a click
 * also opens the ad, and closing the ad browser closes the ad.
 */
class MelsadexInterstitialEventForwarder extends MelsadexListener {

    private CustomEventInterstitialListener mInterstitialListener;

    public MelsadexInterstitialEventForwarder(CustomEventInterstitialListener interstitialListener) {
        mInterstitialListener = interstitialListener;
    }

    @Override
    public void onAdLoaded(float ratio) {
        // The base listener runs first, then AdMob is told.
        super.onAdLoaded(ratio);
        mInterstitialListener.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(AdFailedReason reason) {
        super.onAdFailedToLoad(reason);
        mInterstitialListener.onAdFailedToLoad(MelsadexEventForwarder.getAdMobErrorCode(reason));
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        // A click reports both clicked and opened, in that order.
        mInterstitialListener.onAdClicked();
        mInterstitialListener.onAdOpened();
    }

    @Override
    public void onAdBrowserClose() {
        super.onAdBrowserClose();
        // Closing the ad browser is what AdMob sees as the ad closing.
        mInterstitialListener.onAdClosed();
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
        mInterstitialListener.onAdLeftApplication();
    }
}
