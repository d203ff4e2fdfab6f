/*
 * Relays Melsadex rewarded-video callbacks to AdMob's MediationRewardedVideoAdListener, always
 * passing the stored adapter as the source ad. MelsadexAdapter.initialize creates one forwarder
 * per rewarded ad and passes itself as that adapter. Load failures use the static
 * getAdMobErrorCode from MelsadexEventForwarder, and rewards are wrapped in MelsadexRewardItem.
 * The two browser events are dropped.
 */
package tv.melsadex.adapter.admob;

import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdListener;

import tv.melsadex.sdk.android.AdFailedReason;
import tv.melsadex.sdk.android.RewardedVideoAdListener;
import tv.melsadex.sdk.android.MelsadexReward;

class MelsadexRewardedVideoEventForwarder extends MelsadexEventForwarder implements RewardedVideoAdListener {

    private MediationRewardedVideoAdListener mMediationRewardedVideoAdListener;
    /**
     * Passed back in every callback so AdMob can match each event to this mediation adapter.
     */
    private MelsadexAdapter mAdapter;

    public MelsadexRewardedVideoEventForwarder(MediationRewardedVideoAdListener listener,
                                            MelsadexAdapter adapter) {
        mMediationRewardedVideoAdListener = listener;
        mAdapter = adapter;
    }

    @Override
    public void onRewardedAdFailedToLoad(AdFailedReason reason) {
        // Melsadex failure reasons are translated to AdMob error codes by the shared helper.
        int errorCode = MelsadexEventForwarder.getAdMobErrorCode(reason);
        mMediationRewardedVideoAdListener.onAdFailedToLoad(mAdapter, errorCode);
    }

    @Override
    public void onRewardedAdLoaded() {
        mMediationRewardedVideoAdListener.onAdLoaded(mAdapter);
    }

    @Override
    public void onRewardedAdOpened() {
        mMediationRewardedVideoAdListener.onAdOpened(mAdapter);
    }

    /**
     * Browser open and close have no AdMob call here, so AdMob sees only the video's own open and
     * close.
     */
    @Override
    public void onRewardedAdBrowserOpen() {
        // Do nothing
    }

    /**
     * Start and completion map to AdMob's onVideoStarted and onVideoCompleted, which are separate
     * from the reward callback.
     */
    @Override
    public void onRewardedAdStarted() {
        mMediationRewardedVideoAdListener.onVideoStarted(mAdapter);
    }

    @Override
    public void onRewardedAdClosed() {
        mMediationRewardedVideoAdListener.onAdClosed(mAdapter);
    }

    @Override
    public void onRewardedAdBrowserClose() {
        // Do nothing
    }

    @Override
    public void onRewardedAdComplete() {
        mMediationRewardedVideoAdListener.onVideoCompleted(mAdapter);
    }

    @Override
    public void onRewarded(MelsadexReward melsadexReward) {
        // Wraps the Melsadex reward in an AdMob RewardItem with the same type and amount.
        mMediationRewardedVideoAdListener.onRewarded(mAdapter, new MelsadexRewardItem(melsadexReward));
    }

    @Override
    public void onRewardedAdClicked() {
        // Clicks are passed straight through, with no extra opened call as the banner forwarder
        // makes.
        mMediationRewardedVideoAdListener.onAdClicked(mAdapter);
    }

    @Override
    public void onRewardedAdLeftApplication() {
        mMediationRewardedVideoAdListener.onAdLeftApplication(mAdapter);
    }
}
