/*
 * Continuously tracks the device location for an activity and republishes each fix on a
 * PublishSubject as a LocationTrackerResult with code 0, while also keeping the latest fix for
 * polling. enableMyLocation turns tracking on once. onStart and onStop re-register and remove the
 * high-accuracy updates to follow the host lifecycle, and onDestroy completes the subject, after
 * which no further results reach subscribers.
 */
package com.fenteno.util.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.location.Location;

import androidx.annotation.Nullable;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.fenteno.util.LogUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class LocationPublishTracker {
    private static final String TAG = LocationPublishTracker.class.getSimpleName();
    /**
     * A PublishSubject does not replay, so subscribers see only fixes that arrive after they
     * subscribe; getLastLocation is the way to read an earlier one.
     */
    private final PublishSubject<LocationTrackerResult> observable;

    /**
     * trackingEnabled records that enableMyLocation was called and survives onStop;
     * locationEnabled records whether the callback is currently registered with the provider.
     */
    private boolean trackingEnabled;
    private boolean locationEnabled;
    private Location lastLocation;
    private final Activity activity;

    // 위치정보를 받기위한 콜백변수
    private final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            LogUtil.d(TAG,"++ onLocationResult: ");
            if (locationResult == null) return;
            // getLastLocation may return null, in which case the stored value is overwritten with
            // null and a result carrying null is published.
            lastLocation = locationResult.getLastLocation();
            observable.onNext(new LocationTrackerResult(lastLocation, 0));
        }
    };

    public LocationPublishTracker(final Activity activity) {
        this.activity = activity;
        this.observable = PublishSubject.create();
    }

    public Observable<LocationTrackerResult> observable() {
        return observable;
    }

    @Nullable
    public Location getLastLocation() {
        return lastLocation;
    }

    /**
     * 나의 위치를 계속 추적한다.
     */
    @SuppressLint("MissingPermission") // need check permission
    public void enableMyLocation() {
        LogUtil.d(TAG,"++ enableMyLocation. trackingEnabled:" + trackingEnabled);
        if (!trackingEnabled) {
            this.trackingEnabled = true;
            enableTrackingLocation();
        }
    }

    public void onStart() {
        LogUtil.d(TAG,"++ onStart. trackingEnabled:" + trackingEnabled);
        // Re-registers only if tracking was enabled earlier, so a tracker that never had
        // enableMyLocation called stays idle on onStart.
        if (trackingEnabled) {
            enableTrackingLocation();
        }
    }

    public void onStop() {
        LogUtil.d(TAG,"++ onStop: ");
        disableTrackingLocation();
    }

    public void onDestroy() {
        LogUtil.d(TAG,"++ onDestroy: ");
        observable.onComplete();
    }

    // 위치 추적 시작
    @SuppressLint("MissingPermission")
    private void enableTrackingLocation() {
        LogUtil.d(TAG,"++ enableTrackingLocation: ");
        locationEnabled = true;
        LocationRequest request = LocationRequestBuilder.createHighAccuracyInterval();
        final FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(activity);
        client.requestLocationUpdates(request, locationCallback, null /* Looper */);
    }

    // 위치 추적 중지
    private void disableTrackingLocation() {
        LogUtil.d(TAG,"++ disableTrackingLocation: ");
        // Skips removal when nothing is registered, for example when onStop runs before
        // enableMyLocation.
        if (!locationEnabled) return;
        final FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(activity);
        client.removeLocationUpdates(locationCallback);
        locationEnabled = false;
    }
}
