// Stand-in for the core of the Melsadex ad SDK (tv.melsadex.sdk.android), which no registry serves: hears what happens to a banner or interstitial ad.
package tv.melsadex.sdk.android;

/**
 * Abstract with empty callbacks, so a subclass overrides only the events it cares about.
 */
public abstract class MelsadexListener {

    public void onAdLoaded(float ratio) {
    }

    public void onAdFailedToLoad(AdFailedReason reason) {
    }

    public void onAdClicked() {
    }

    public void onAdBrowserClose() {
    }

    public void onAdLeftApplication() {
    }
}
