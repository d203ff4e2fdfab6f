package com.fenteno.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fenteno.App;

/**
 * Connectivity checks against the application context.
 */
public class NetworkUtil {

    /**
     * True while the active network is connected or about to be; false without one.
     */
    public static boolean isConnectedOrConnecting() {
        // Uses the application instance, so no activity is needed, but App.getInstance() must
        // already be set.
        ConnectivityManager connectivityManager = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }

        // Null when no network is active. A network that is still connecting counts as connected.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
}
