// Stand-in for the core of the Melsadex ad SDK (tv.melsadex.sdk.android), which no registry serves: a rewarded video ad. Ads come from Melsadex's ad server, so
// this is a plain stand-in: a load never fills, and show() has nothing to show.
package tv.melsadex.sdk.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Rewarded video ad whose loads never fill. Only pid and the listener are kept.
 */
public class RewardedVideoAd {

    private final int pid;
    private RewardedVideoAdListener listener;
    private final Map<String, String> contextInfo = new HashMap<>();

    public RewardedVideoAd(Context context, int pid) {
        this.pid = pid;
    }

    public void setListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void addContextInfo(String key, String value) {
        contextInfo.put(key, value);
    }

    /**
     * Only onRewardedAdFailedToLoad is ever called, posted to the main thread so it never arrives
     * inside loadAd(). onRewarded is never reached.
     */
    public void loadAd(AdSettings settings) {
        final RewardedVideoAdListener target = listener;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> target.onRewardedAdFailedToLoad(new AdFailedReason(AdFailedReason.NO_FILL)));
        }
    }

    /**
     * Does nothing, since no load ever succeeds.
     */
    public void show() {
    }
}
