package tv.melsadex.adapter.admob;

import com.google.android.gms.ads.reward.RewardItem;

import tv.melsadex.sdk.android.MelsadexReward;

/**
 * Copies the reward type and value once at construction, so later changes to the Melsadex reward do
 * not affect this item.
 */
class MelsadexRewardItem implements RewardItem {

    private String mRewardType;
    private int mRewardAmount;

    public MelsadexRewardItem(MelsadexReward melsadexReward) {
        this.mRewardType = melsadexReward.type;
        this.mRewardAmount = melsadexReward.value;
    }

    @Override
    public String getType() {
        return mRewardType;
    }

    @Override
    public int getAmount() {
        return mRewardAmount;
    }
}
