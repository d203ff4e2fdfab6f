// Stand-in for the core of the Melsadex ad SDK (tv.melsadex.sdk.android), which no registry serves: the reward a rewarded video gives.
package tv.melsadex.sdk.android;

/**
 * Immutable: both fields are final and set once in the constructor.
 */
public class MelsadexReward {

    public final String type;
    public final int value;

    public MelsadexReward(String type, int value) {
        this.type = type;
        this.value = value;
    }
}
