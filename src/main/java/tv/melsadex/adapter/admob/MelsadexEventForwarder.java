package tv.melsadex.adapter.admob;

import com.google.android.gms.ads.AdRequest;

import tv.melsadex.sdk.android.AdFailedReason;

/**
 * Shared by the event forwarders: turns a Melsadex failure reason into the AdMob error code that
 * AdMob's mediation listeners take. Unknown reasons count as internal errors.
 */
abstract class MelsadexEventForwarder {

    static int getAdMobErrorCode(AdFailedReason reason) {
        // A missing reason counts as an internal error.
        if (reason == null) {
            return AdRequest.ERROR_CODE_INTERNAL_ERROR;
        }
        switch (reason.getCode()) {
            case AdFailedReason.NO_FILL:
                return AdRequest.ERROR_CODE_NO_FILL;
            case AdFailedReason.INVALID_REQUEST:
                return AdRequest.ERROR_CODE_INVALID_REQUEST;
            case AdFailedReason.NETWORK_ERROR:
                return AdRequest.ERROR_CODE_NETWORK_ERROR;
            // INTERNAL_ERROR and any unknown code end here.
            default:
                return AdRequest.ERROR_CODE_INTERNAL_ERROR;
        }
    }
}
