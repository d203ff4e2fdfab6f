/*
 * Produces one location result per instance. start reads the last known location to pick an
 * accuracy mode, requests updates and arms a 4000 ms timer. The first accepted fix, or the timer,
 * calls publishResult, which emits a LocationTrackerResult and completes the subject, so any later
 * result is dropped. The code is 0 for a fix from updates, -1 when the timer fires with the cached
 * location, and -2 if the timer stream errors.
 */
package com.fenteno.util.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import androidx.core.util.Supplier;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.fenteno.util.LogUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class LocationSingleTracker {
    private static final String TAG = LocationSingleTracker.class.getSimpleName();
    private final PublishSubject<LocationTrackerResult> observable;
    private final Context context;

    private Disposable disposable;

    private boolean needCheckAccuracy;

    // 위치정보를 받기위한 콜백변수
    private LocationCallback locationCallback = new LocationCallback() {
        @SuppressLint("MissingPermission") // need check permission
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // With needCheckAccuracy set, a null fix or one whose accuracy radius exceeds 50 m
            // (for example 80) is skipped, and updates continue until a fix within 50 m arrives or
            // the timer fires.
            Location location = locationResult.getLastLocation();
            if (needCheckAccuracy) {
                if (location == null) {
                    LogUtil.v(TAG, "\t>> LastLocation may not be null");
                } else if (location.getAccuracy() <= 50) { // 미터이내의 정확도만 인정함.
                    onLocationChanged(location);
                } else {
                    LogUtil.v(TAG, "\t>> location accuracy is not valid : " + location.getAccuracy());
                }
            } else {
                onLocationChanged(location);
            }
        }
    };

    /**
     * Package-private constructor: instances are created only from within this package.
     */
    LocationSingleTracker(Context context) {
        this.context = context;
        this.observable = PublishSubject.create();
    }

    private void publishResult(LocationTrackerResult result) {
        observable.onNext(result);
        observable.onComplete();
    }

    void start(boolean needHighAccuracy) {
        LogUtil.d(TAG, "++ start: ");
        // Updates are requested before onStart arms the timer, and the cached location is passed
        // on so the timeout can publish it as a fallback.
        lastLocationObservable()
                .doOnNext(locationSupplier -> {
                    // Accuracy checking turns on when it is requested or when no cached location
                    // exists. For example, needHighAccuracy false with a cached fix gives a
                    // balanced request whose first fix is accepted as is.
                    needCheckAccuracy = needHighAccuracy || locationSupplier.get() == null;
                })
                .doOnNext(locationSupplier -> {
                    // 정확도 확인이 필요하면 고정밀 위치모드 설정
                    LocationRequest request = needCheckAccuracy ? LocationRequestBuilder.createHighAccuracyInterval() : LocationRequestBuilder.createBalanced();
                    // 위치정보 요청 시작
                    LocationServices.getFusedLocationProviderClient(context)
                            .requestLocationUpdates(request, locationCallback, Looper.myLooper());
                })
                .subscribe(locationSupplier -> onStart(locationSupplier.get()), LogUtil::recordException);
    }

    /**
     * Fires once after 4000 ms and publishes the cached location from start, possibly null, with
     * code -1, or with -2 on error. doFinally runs stop when the timer finishes, errors or is
     * disposed, so updates are removed on every exit.
     */
    private void onStart(Location location) {
        // 타임아웃 주기 설정.
        disposable = Observable
                .just(Long.valueOf(4000))
                .delay(4000, TimeUnit.MILLISECONDS)
                .doFinally(this::stop)
                .subscribe(value -> publishResult(new LocationTrackerResult(location, -1)),
                        throwable -> publishResult(new LocationTrackerResult(location, -2)));
    }

    // 위치정보 요청중단
    private void stop() {
        LogUtil.d(TAG, "++ stop: ");
        // Disposing the pending timer here keeps it from publishing a fallback after a fix has
        // already been delivered.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        LocationServices.getFusedLocationProviderClient(context).removeLocationUpdates(locationCallback);
    }

    public Observable<LocationTrackerResult> observable() {
        return observable;
    }

    /**
     * Emits one Supplier and completes. A failed read becomes a supplier of null, so start always
     * proceeds to request updates.
     */
    private Observable<Supplier<Location>> lastLocationObservable() {
        //마지막으로 저장된 위치정보를 가져옴
        return Observable.create(emitter -> LocationServices.getFusedLocationProviderClient(context)
                .getLastLocation()
                .addOnSuccessListener(location -> emitter.onNext(() -> location))
                .addOnFailureListener((e) -> emitter.onNext(() -> null))
                .addOnCompleteListener(task -> emitter.onComplete()));
    }

    /**
     * Stops the timer and updates before publishing, so the result carries code 0 and the timeout
     * can no longer emit; a null location is still published.
     */
    private void onLocationChanged(Location location) {
        LogUtil.d(TAG, "++ onLocationChanged: ");
        stop();
        if (location == null) {
            LogUtil.d(TAG, "\t>> location may not be null");
        } else {
            LogUtil.d(TAG, "\t>> location : " + location);
        }
        publishResult(new LocationTrackerResult(location, 0));
    }
}
