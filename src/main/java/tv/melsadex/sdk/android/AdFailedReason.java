// Stand-in for the core of the Melsadex ad SDK (tv.melsadex.sdk.android), which no registry serves: why an ad did not load.
package tv.melsadex.sdk.android;

public class AdFailedReason {

    /**
     * Any other int is accepted; the AdMob forwarder maps it to an internal error.
     */
    public static final int NO_FILL = 0;
    public static final int INVALID_REQUEST = 1;
    public static final int NETWORK_ERROR = 2;
    public static final int INTERNAL_ERROR = 3;

    private final int code;

    public AdFailedReason(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
