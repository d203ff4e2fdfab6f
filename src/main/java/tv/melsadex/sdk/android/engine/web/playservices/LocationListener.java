// Stand-in for the core of the Melsadex ad SDK (tv.melsadex.sdk.android), which no registry serves: hears the result of a location request ("lat,lng" on success,
// the reason otherwise).
package tv.melsadex.sdk.android.engine.web.playservices;

public interface LocationListener {

    /**
     * Check success before parsing result, which holds coordinates only when it is true.
     */
    void onLocationResult(boolean success, String result);
}
