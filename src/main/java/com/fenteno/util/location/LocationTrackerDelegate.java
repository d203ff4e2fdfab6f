/*
 * Drives location access from an Activity and reports outcomes through Callback.
 * requestCurrentLocation checks the settings state. When location is usable it signals
 * onLocationTrackerEnableLocation and asks for the last known location; otherwise it opens
 * LocationPermitActivity for a result. The host must forward onActivityResult here, and a returned
 * state of 106 then triggers a fresh high-accuracy fix. Every public entry resolves the Activity
 * first and stops early when it is gone.
 */
package com.fenteno.util.location;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;

import com.fenteno.Constants;
import com.fenteno.latest.features.permit.location.LocationPermitActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.lang.ref.WeakReference;

public class LocationTrackerDelegate {
    private final LocationTracker locationTracker;
    /**
     * Held weakly so that pending asynchronous work does not keep a finished Activity alive.
     */
    private final WeakReference<Activity> refActivity;
    private final Callback callback;

    /**
     * Set while a requestCurrentLocation check is running and cleared only in its completion
     * callback, so calls made in that window are ignored.
     */
    private boolean isRequestCurrentLocation;

    public LocationTrackerDelegate(Activity activity, Callback callback) {
        this.refActivity = new WeakReference<>(activity);
        this.locationTracker = new LocationTracker();
        this.callback = callback;
        isRequestCurrentLocation = false;
    }

    public void requestCurrentLocation() {
        final Activity activity = getActivity();
        if (activity == null) return;

        if (!isRequestCurrentLocation) {
            isRequestCurrentLocation = true;

            locationTracker.isAvailableLocationSettingState(activity)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(isEnable -> {
                        if (isEnable) {
                            callback.onLocationTrackerEnableLocation();
                            requestLastLocation();
                        } else {
                            requestLocationSetting();
                        }
                    }, throwable -> {
                        callback.onLocationTrackerError(throwable);
                    }, () -> isRequestCurrentLocation = false);
        }
    }

    /**
     * Unlike requestCurrentLocation, this has no in-flight guard and does nothing when location is
     * unavailable. The filter drops false, so neither the settings screen nor a callback follows.
     */
    public void checkLocationSettingState() {
        final Activity activity = getActivity();
        if (activity == null) return;

        locationTracker.isAvailableLocationSettingState(activity)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(state -> state)
                .doOnNext(state -> callback.onLocationTrackerEnableLocation())
                .subscribe(state -> {
                    requestLastLocation();
                }, throwable -> {
                    callback.onLocationTrackerError(throwable);
                });
    }

    /**
     * Stream results arrive on the main thread because each subscription observes on
     * AndroidSchedulers.mainThread(). The missing-Activity error is reported on whichever thread
     * called the public method.
     */
    public interface Callback {
        void onLocationTrackerEnableLocation();
        void onLocationTrackerError(Throwable e);
        void onLocationTrackerLocation(Location location, boolean isLastLocation);
    }

    /**
     * Returns true only when it consumed the result, letting the host fall through to its own
     * handling otherwise. A cancelled settings screen returns false and starts nothing.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == Constants.RequestCode.REQUEST_LOCATION_SETTINGS
                && resultCode == Activity.RESULT_OK) {
            onResponseLocationSettings(data);
            return true;
        } else {
            return false;
        }
    }

    public void requestHighAccuracy() {
        final Activity activity = getActivity();
        if (activity == null) return;

        // Passing true asks the single tracker for a location update. Fixes from this path are
        // reported with isLastLocation false, and null locations are dropped.
        locationTracker.getLocationSingleTrackerObservable(activity, true)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(locationTrackerResult -> locationTrackerResult.getLocation() != null)
                .subscribe(result -> {
                    callback.onLocationTrackerLocation(result.getLocation(), false);
                }, throwable -> {
                    callback.onLocationTrackerError(throwable);
                });
    }

    public void requestLastLocation() {
        final Activity activity = getActivity();
        if (activity == null) return;

        // Null last-known locations are filtered out, so the location callback may not fire for
        // this request.
        locationTracker.getLastLocation(activity)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(locationTrackerResult -> locationTrackerResult.getLocation() != null)
                .subscribe(result -> {
                    callback.onLocationTrackerLocation(result.getLocation(), true);
                }, throwable -> {
                    callback.onLocationTrackerError(throwable);
                });
    }

    private Activity getActivity() {
        Activity activity = refActivity.get();

        // Reports the missing Activity to the callback here, so callers only need to return early
        // on null.
        if (activity == null) {
            callback.onLocationTrackerError(new IllegalStateException("Activity may not be null"));
        }

        return activity;
    }

    private void requestLocationSetting() {
        final Activity activity = getActivity();
        if (activity == null) return;

        activity.startActivityForResult(new Intent(activity, LocationPermitActivity.class), Constants.RequestCode.REQUEST_LOCATION_SETTINGS);
    }

    private void onResponseLocationSettings(Intent data) {
        if (data == null) {
            callback.onLocationTrackerError(new IllegalStateException("onResponseLocationSettings data may not be null"));
            return;
        }

        // A missing extra reads as 101, which, like any value other than 106 (say 105), leaves the
        // callback untouched.
        int locationState = data.getIntExtra("location_service_state", 101);
        if (locationState == 106) {
            callback.onLocationTrackerEnableLocation();
            requestHighAccuracy();
        }
    }
}
