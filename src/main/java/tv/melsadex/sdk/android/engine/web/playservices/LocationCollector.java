/*
 * Gets the device's last known location as a "latitude,longitude" string and reports it to a
 * LocationListener, connecting a GoogleApiClient with the location API only when fine or coarse
 * location permission is granted. requestLocation starts the flow, then onConnected,
 * onConnectionSuspended or onConnectionFailed reports the outcome and disconnects the client. A
 * static cache shared by all instances holds the last successful string, or an empty string after
 * any failure.
 */
package tv.melsadex.sdk.android.engine.web.playservices;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

public class LocationCollector implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * A non-empty value makes requestLocation answer at once without connecting; null or an empty
     * string lets the next request try again.
     */
    private static String cachedLocation;

    private GoogleApiClient apiClient;
    private LocationListener listener;

    public LocationCollector(LocationListener listener) {
        this.listener = listener;
    }

    void requestLocation(Context context) {
        if (!TextUtils.isEmpty(LocationCollector.cachedLocation)) {
            listener.onLocationResult(true, LocationCollector.cachedLocation);
            return;
        }

        boolean hasPermission = context.getPackageManager().checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
        boolean hasAnyPermission = context.getPackageManager().checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;

        // Either permission is enough; the request is refused only when both are denied.
        if (!hasPermission && !hasAnyPermission) {
            LocationCollector.cachedLocation = "";
            listener.onLocationResult(false, "No permission");
        } else {
            // The client calls back on this object, so the result arrives asynchronously after
            // connect returns.
            apiClient = new GoogleApiClient.Builder(context)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
            apiClient.connect();
        }
    }

    /**
     * Unregisters this object before disconnecting so no further events reach it, and does nothing
     * if no client was built.
     */
    private void disconnectClient() {
        if (apiClient != null) {
            apiClient.unregisterConnectionCallbacks(this);
            apiClient.unregisterConnectionFailedListener(this);
            apiClient.disconnect();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        try {
            Location location = LocationServices.FusedLocationApi.getLastLocation(apiClient);
            if (location != null) {
                // For example, latitude 48.85 and longitude 2.35 give "48.85,2.35".
                String stringLocation = location.getLatitude() + "," + location.getLongitude();
                LocationCollector.cachedLocation = stringLocation;
                listener.onLocationResult(true, stringLocation);
            } else {
                LocationCollector.cachedLocation = "";
                listener.onLocationResult(false, "Null location");
            }
        } catch (Throwable t) {
            LocationCollector.cachedLocation = "";
            listener.onLocationResult(false, "Exception " + t.toString());
        }

        // Runs after every outcome, including a caught exception, so the client never stays
        // connected.
        disconnectClient();
    }

    @Override
    public void onConnectionSuspended(int i) {
        LocationCollector.cachedLocation = "";
        listener.onLocationResult(false, "Connection suspended");
        disconnectClient();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        LocationCollector.cachedLocation = "";
        listener.onLocationResult(false, "Connection failed");
        disconnectClient();
    }
}
