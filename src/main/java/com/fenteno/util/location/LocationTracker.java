/*
 * Decides whether the device can deliver a location and, if it can, fetches one. Every entry point
 * first runs checkLocationSettingState, which emits one integer code. The code is 103 when the
 * session has not enabled location and 104 when the permission is missing. Otherwise it is 106 or
 * 105, depending on whether the Play services settings check accepts a balanced-accuracy request.
 * The location methods turn any code other than 106 into a LocationStateException error and save
 * each emitted location into PersistentData.
 */
package com.fenteno.util.location;

import android.content.Context;

import androidx.core.util.Consumer;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.fenteno.dagger.Injector;
import com.fenteno.util.PersistentData;
import com.fenteno.util.SystemUtil;
import com.fenteno.util.session.SessionManager;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class LocationTracker {

    @Inject
    PersistentData persistentData;
    @Inject
    SessionManager sessionManager;

    public LocationTracker() {
        // Field injection happens here, so persistentData and sessionManager are set before any
        // other method can run.
        Injector.INSTANCE.getApplicationComponent().inject(this);
    }

    public boolean isAgreeLocationPolicy() {
        return sessionManager.isEnableLocation();
    }

    public boolean isGrantLocationServicePermission(Context context) {
        return !SystemUtil.shouldRequestLocationPermissions(context);
    }

    /**
     * The settings client answers asynchronously through its Task listeners: acceptance reports
     * true to the consumer and any failure reports false.
     */
    public void checkLocationSettings(Context context, Consumer<Boolean> consumer) {
        final LocationSettingsRequest locationSettingsRequest =
                new LocationSettingsRequest.Builder()
                        .addLocationRequest(LocationRequestBuilder.createBalanced())
                        .build();

        LocationServices.getSettingsClient(context)
                .checkLocationSettings(locationSettingsRequest)
                .addOnSuccessListener(response -> consumer.accept(true))
                .addOnFailureListener(e -> consumer.accept(false));
    }

    public Observable<Integer> checkLocationSettingState(Context context) {
        // The checks run on subscription, not when this method is called, so each subscription
        // re-reads the policy flag and the permission and emits one code before completing.
        return Observable.create(emitter -> {
            // 위치 서비스 정책에 동의 하지 않음
            if (!isAgreeLocationPolicy()) {
                emitter.onNext(103);
                emitter.onComplete();
                return;
            }

            // 위치 서비스 권한을 받지 않음
            if (!isGrantLocationServicePermission(context)) {
                emitter.onNext(104);
                emitter.onComplete();
                return;
            }

            checkLocationSettings(context, isSuccess -> {
                emitter.onNext(isSuccess ? 106 : 105);
                emitter.onComplete();
            });
        });
    }

    public Observable<Boolean> isAvailableLocationSettingState(Context context) {
        return checkLocationSettingState(context)
                .flatMap(state -> Observable.just(state == 106));
    }

    public Observable<LocationTrackerResult> getLastLocation(Context context) {
        return checkLocationSettingState(context)
                .flatMap(state -> {
                    if (state == 106) {
                        // The fused provider's last known location is wrapped with the OK state,
                        // and a failed task becomes an error on the stream.
                        return Observable.<LocationTrackerResult>create(emitter -> LocationServices.getFusedLocationProviderClient(context)
                                    .getLastLocation()
                                    .addOnSuccessListener(location -> {
                                        emitter.onNext(new LocationTrackerResult(location, LocationTrackerResult.OK));
                                        emitter.onComplete();
                                    })
                                    .addOnFailureListener(e -> emitter.onError(e)));

                    } else {
                        return Observable.error(new LocationStateException(state));
                    }
                })
                .doOnNext(result -> persistentData.setLocation(result.getLocation()));
    }

    public Observable<LocationTrackerResult> getLocationSingleTrackerObservable(Context context, boolean requestLocationUpdate) {
        return checkLocationSettingState(context)
                .flatMap(state -> {
                    if (state == 106) {
                        // A new tracker is created per subscription, and the caller's
                        // requestLocationUpdate flag is passed straight to start.
                        LocationSingleTracker tracker = new LocationSingleTracker(context);
                        tracker.start(requestLocationUpdate);
                        return tracker.observable();
                    } else {
                        return Observable.error(new LocationStateException(state));
                    }
                })
                .doOnNext(result -> persistentData.setLocation(result.getLocation()));
    }
}
