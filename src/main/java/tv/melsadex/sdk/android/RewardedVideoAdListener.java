// Stand-in for the core of the Melsadex ad SDK (tv.melsadex.sdk.android), which no registry serves: hears what happens to a rewarded video ad.
package tv.melsadex.sdk.android;

/**
 * An interface, unlike MelsadexListener, so an implementer must define every callback, even the
 * ones it ignores.
 */
public interface RewardedVideoAdListener {

    void onRewardedAdFailedToLoad(AdFailedReason reason);

    void onRewardedAdLoaded();

    void onRewardedAdOpened();

    void onRewardedAdBrowserOpen();

    void onRewardedAdStarted();

    void onRewardedAdClosed();

    void onRewardedAdBrowserClose();

    void onRewardedAdComplete();

    void onRewarded(MelsadexReward reward);

    void onRewardedAdClicked();

    void onRewardedAdLeftApplication();
}
