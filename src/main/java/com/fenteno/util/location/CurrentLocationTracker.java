/*
 * Fetches a one-shot device location through the fused location provider and hands it to
 * subscribers through two BehaviorSubjects; getLocation is a separate, self-contained stream.
 * requestCurrentLocation and showSettingDialog both lead to startLocationUpdates. That method
 * checks permission, policy agreement and the settings state, then either requests updates or
 * falls back to the last known location. The update, fallback and timeout paths end in
 * onLocationChanged, which cancels the 4000 ms timeout, clears the in-flight flag and stores the
 * location in PersistentData. It then routes the location to the turn-on subject when a
 * settings-dialog flow is pending, otherwise to the current-location subject. Subjects are created
 * by onRequestCurrentLocation and onTurnOnLocationService, so a result is only emitted to a
 * subject that exists when it arrives.
 */
package com.fenteno.util.location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.IntentSender;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Supplier;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.fenteno.Constants;
import com.fenteno.dagger.Injector;
import com.fenteno.util.LogUtil;
import com.fenteno.util.PersistentData;
import com.fenteno.util.SystemUtil;
import com.fenteno.util.session.SessionManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import javax.inject.Inject;

@Deprecated
public class CurrentLocationTracker {
    private static final String LOG_TAG = CurrentLocationTracker.class.getSimpleName();
    /**
     * Both locks are static, so the check-and-set on mIsTurnOnLocationService and mRequesting is
     * serialized across all tracker instances, even though the flags themselves belong to each
     * instance.
     */
    private static final Object settingDialogLock = new Object();
    private static final Object mRequestLock = new Object();

    @Inject
    PersistentData mPersistentData;
    @Inject
    SessionManager mSessionManager;

    private Activity mActivity;

    /**
     * Main-looper handler used only to post and cancel mTimeoutRunnable, so the timeout fallback
     * runs on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Fallback after 4000 ms with no accepted fix: reads the last known location and delivers it
     * through onLocationChanged, or delivers null if that read fails. It does nothing once clear()
     * has nulled the activity.
     */
    private Runnable mTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtil.d(LOG_TAG, "++ mTimeoutRunnable: ");
            if (mActivity != null) {
                LocationServices.getFusedLocationProviderClient(mActivity)
                        .getLastLocation()
                        .addOnSuccessListener(location -> onLocationChanged(location))
                        .addOnFailureListener((e) -> onLocationChanged(null));
            }
        }
    };

    // 위치정보를 받기위한 콜백변수
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            LogUtil.d(LOG_TAG, "++ onLocationResult: ");
            // Shared callback registered by onCheckLocationServiceState and removed by
            // stopLocationUpdates. With needCheckAccuracy set, a null fix or one whose accuracy
            // radius exceeds 50 m (for example 72.5) is only logged, and updates keep running
            // until a good fix arrives or the timeout fires. Without it, any fix, even null, is
            // delivered.
            Location location = locationResult.getLastLocation();
            if (needCheckAccuracy) {
                if (location == null) {
                    LogUtil.v(LOG_TAG, "\t>> LastLocation may not be null");
                } else if (location.getAccuracy() <= 50) { // 미터이내의 정확도만 인정함.
                    onLocationChanged(location);
                } else {
                    LogUtil.v(LOG_TAG, "\t>> location accuracy is not valid : " + location.getAccuracy());
                }
            } else {
                onLocationChanged(location);
            }
        }
    };
    /**
     * True from startLocationUpdates until onLocationChanged, so further requests made while one
     * is in flight are dropped.
     */
    private boolean mRequesting;
    private BehaviorSubject<Supplier<Location>> mRequestCurrentLocationObservable;
    private BehaviorSubject<Supplier<Location>> mTurnOnLocationServiceObservable;
    /**
     * Chosen for each request in onCheckLocationServiceState and read by locationCallback to
     * decide whether to filter on accuracy.
     */
    private boolean needCheckAccuracy;
    /**
     * Set by showSettingDialog. It decides which subject receives the next location, and it is
     * reset after delivery or when the settings check fails with a resolution-required or
     * change-unavailable status.
     */
    private boolean mIsTurnOnLocationService;

    public CurrentLocationTracker(Activity activity) {
        mActivity = activity;
        // Dagger fills mPersistentData and mSessionManager here; both are used later, so the
        // application component must be able to inject this class before any request is made.
        Injector.INSTANCE.getApplicationComponent().inject(this);
    }

    /**
     * Only drops the activity reference and does not remove registered updates; afterwards
     * mTimeoutRunnable and stopLocationUpdates skip their work.
     */
    public void clear() {
        mActivity = null;
    }

    /**
     * Emits exactly one state and completes. It checks permission first (PERMISSION_NOT_GRANTED),
     * then policy agreement (POLICY_NOT_AGREED), then the settings (TURNED_ON or TURNED_OFF). A
     * failed earlier check returns before the later ones run.
     */
    private Observable<Integer> checkLocationServiceState() {
        return Observable.create((emitter) -> {
            if (shouldGetLocationServicePermission(emitter))
                return;
            if (shouldAgreeLocationPolicy(emitter))
                return;
            checkIfLocationServiceOn(emitter);
        });
    }

    private boolean shouldAgreeLocationPolicy(ObservableEmitter<? super Integer> emitter) {
        LogUtil.d(LOG_TAG, "++ shouldAgreeLocationPolicy: ");
        // When location use is not enabled in the session, this emits and completes, and returning
        // true stops the caller from running the settings check on an already completed emitter.
        if (!mSessionManager.isEnableLocation()) {
            emitter.onNext(LocationServiceState.POLICY_NOT_AGREED);
            emitter.onComplete();
            return true;
        } else {
            return false;
        }
    }

    private boolean shouldGetLocationServicePermission(ObservableEmitter<? super Integer> emitter) {
        LogUtil.d(LOG_TAG, "++ shouldGetLocationServicePermission: ");
        if (SystemUtil.shouldRequestLocationPermissions(mActivity)) {
            emitter.onNext(LocationServiceState.PERMISSION_NOT_GRANTED);
            emitter.onComplete();
            return true;
        } else
            return false;
    }

    /**
     * Each subscription registers a new callback that is removed when the result, the timeout or
     * disposal ends it. The 4000 ms timeout is only checked when an empty result arrives; with no
     * callbacks at all, nothing ever completes.
     */
    @SuppressLint("MissingPermission")
    public Observable<Location> getLocation() {
        // Captured when getLocation is called, not when the stream is subscribed, so a late
        // subscription has a shorter effective window before the timeout.
        long startTime = System.currentTimeMillis();
        return Observable.create(emitter -> {
            // High-accuracy request on a 1000 ms interval, so results keep arriving until the
            // first non-null fix completes the stream.
            LocationRequest request = LocationRequestBuilder.createHighAccuracyInterval();
            FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(mActivity);
            LocationCallback callback =
                            new LocationCallback() {
                                @Override
                                public void onLocationResult(LocationResult locationResult) {
                                    if (locationResult != null
                                            && locationResult.getLastLocation() != null) {
                                        emitter.onNext(locationResult.getLastLocation());
                                        emitter.onComplete();
                                    } else {
                                        if (System.currentTimeMillis() - startTime > 4000) {
                                            emitter.onError(new Throwable("Timeout"));
                                        }
                                    }
                                }
                            };
            client.requestLocationUpdates(request, callback, null);
            // Removing this subscription's own callback on dispose, complete or error ends only
            // its updates, leaving other subscriptions and locationCallback registered.
            emitter.setCancellable(() -> client.removeLocationUpdates(callback));
        });
    }

    /**
     * 본 함수를 실행하기 전에 SystemUtil.shouldRequestLocationPermissions(activity)로 퍼미션을 확인해야 한다.
     */
    public Observable<Boolean> getLocationServiceAvailableObservable() {
        // Skips the permission and policy checks in checkLocationServiceState; emits true only
        // when the settings check succeeds and false on any failure of that check.
        return Observable.create(emitter -> {
            checkIfLocationServiceOn(emitter);
        }).map(value -> ((Integer)value).intValue() == LocationServiceState.TURNED_ON);
    }

    private void checkIfLocationServiceOn(ObservableEmitter<? super Integer> emitter) {
        LogUtil.d(LOG_TAG, "++ checkIfLocationServiceOn: ");
        // Settings are checked against a balanced-power request. Any failure is reported as
        // TURNED_OFF without inspecting the exception's status code.
        LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(LocationRequestBuilder.createBalanced())
                .build();
        LocationServices.getSettingsClient(mActivity)
                .checkLocationSettings(locationSettingsRequest)
                .addOnSuccessListener(value -> {
                    emitter.onNext(LocationServiceState.TURNED_ON);
                    emitter.onComplete();
                })
                .addOnFailureListener((e) -> {
                    emitter.onNext(LocationServiceState.TURNED_OFF);
                    emitter.onComplete();
                });
    }

    /**
     * Each call creates a fresh subject and replaces the previous one, so earlier subscribers stop
     * receiving results. Being a BehaviorSubject, it replays the latest location to a subscriber
     * that arrives after delivery.
     */
    public Observable<Supplier<Location>> onRequestCurrentLocation() {
        mRequestCurrentLocationObservable = BehaviorSubject.create();
        return mRequestCurrentLocationObservable;
    }

    public Observable<Supplier<Location>> onTurnOnLocationService() {
        mTurnOnLocationServiceObservable = BehaviorSubject.create();
        return mTurnOnLocationServiceObservable;
    }

    // 위치정보 요청시작
    @SuppressLint("MissingPermission") // need check permission
    private void startLocationUpdates(boolean needHighAccuracy) throws SecurityException {
        LogUtil.i(LOG_TAG, "++ startLocationUpdates()");

        // The check-and-set under the lock lets only one request run at a time. The flag is
        // cleared only in onLocationChanged, so a path that does not reach it leaves later
        // requests ignored.
        synchronized (mRequestLock) {
            if (mRequesting == true)
                return;
            else
                mRequesting = true;
        }

        checkLocationServiceState()
                .doOnNext(value -> LogUtil.v(LOG_TAG, "\t>> checkLocationServiceState response : " + value))
                .doOnError(throwable -> LogUtil.w(LOG_TAG, "\t>> checkLocationServiceState exception : " + throwable))
                .subscribe(value -> {
                    // Any state other than TURNED_ON, and any error, falls back to the last known
                    // location instead of requesting updates.
                    if (value == LocationServiceState.TURNED_ON)
                        onCheckLocationServiceState(needHighAccuracy);
                    else
                        onErrorLocationServiceState();
                }, (throwable) -> onErrorLocationServiceState());
    }

    // 위치정보 요청중단
    public void stopLocationUpdates() {
        LogUtil.i(LOG_TAG, "++ stopLocationUpdates()");
        if (mActivity != null) {
            // 위치정보 요청 중단
            LocationServices.getFusedLocationProviderClient(mActivity)
                    .removeLocationUpdates(locationCallback);
        } else {
            LogUtil.e("CurrentLocationTracker stopLocationUpdates() activity is null");
        }
    }

    /**
     * Emits one Supplier and completes. A failed read becomes a supplier of null so downstream
     * always gets a value, and wrapping the location lets null pass through RxJava, which rejects
     * null items.
     */
    private Observable<Supplier<Location>> lastLocationObservable() {
        LogUtil.d(LOG_TAG, "++ lastLocationObservable: ");
        //마지막으로 저장된 위치정보를 가져옴
        return Observable.create(emitter -> LocationServices.getFusedLocationProviderClient(mActivity)
                .getLastLocation()
                .addOnSuccessListener(location -> emitter.onNext(() -> location))
                .addOnFailureListener((e) -> emitter.onNext(() -> null))
                .addOnCompleteListener(task -> emitter.onComplete()));
    }

    private void onCheckLocationServiceState(boolean needHighAccuracy) {
        LogUtil.d(LOG_TAG, "++ onCheckLocationServiceState. needHighAccuracy : " + needHighAccuracy);
        // The last location is read only to decide the accuracy mode and is not delivered here.
        // The timeout is posted before updates are requested, so mTimeoutRunnable delivers a
        // fallback 4000 ms later if no fix passes the callback's filter.
        lastLocationObservable()
                .doOnNext(locationSupplier -> {
                    // Accuracy checking is also forced when no cached location exists:
                    // needHighAccuracy false with a null cached location still gives true, and
                    // thus a high-accuracy interval request.
                    needCheckAccuracy = needHighAccuracy || locationSupplier.get() == null;
                })
                .doOnNext(locationSupplier -> {
                    // 위치정보를 수신 못했을 경우 타임아웃 발생.
                    mHandler.postDelayed(mTimeoutRunnable, 4000);
                })
                .subscribe(locationSupplier -> {
                    // 정확도 확인이 필요하면 고정밀 위치모드 설정
                    LocationRequest request = needCheckAccuracy ? LocationRequestBuilder.createHighAccuracyInterval() : LocationRequestBuilder.createBalanced();
                    // 위치정보 요청 시작
                    LocationServices.getFusedLocationProviderClient(mActivity)
                            .requestLocationUpdates(request, locationCallback, null);
                }, LogUtil::recordException);
    }

    // 오류가 발생한경우 마지막위치값을 수신처리로 넘긴다.
    private void onErrorLocationServiceState() {
        LogUtil.d(LOG_TAG, "++ onErrorLocationServiceState: ");
        // Reached when the service is off, permission or policy is missing, or the check errored.
        // The timeout is cancelled and the last known location, possibly null, is delivered
        // directly.
        lastLocationObservable()
                .doOnNext(supplier -> mHandler.removeCallbacks(mTimeoutRunnable))
                .subscribe(locationSupplier -> onLocationChanged(locationSupplier.get()), LogUtil::recordException);
    }

    // 위치정보 수신데이터 후처리
    private void onLocationChanged(Location location) {
        // 한번만 받기위해서 타임아웃 메시지 제거
        LogUtil.i(LOG_TAG, "++ onLocationChanged() location : " + location);
        mHandler.removeCallbacks(mTimeoutRunnable);
        // Clearing the flag here lets the next startLocationUpdates proceed.
        synchronized (mRequestLock) {
            mRequesting = false;
        }

        // 위치정보 임시 저장
        mPersistentData.setLocation(location);

        // A pending settings-dialog flow takes the result for the turn-on subject and is then
        // reset; otherwise the result goes to the current-location subject. With no matching
        // subject created, the location is only stored.
        if (mIsTurnOnLocationService) {
            if (mTurnOnLocationServiceObservable != null)
                mTurnOnLocationServiceObservable.onNext(() -> location);
            mIsTurnOnLocationService = false;
        } else if (mRequestCurrentLocationObservable != null) {
            mRequestCurrentLocationObservable.onNext(() -> location);
        }

        // 위치정보 요청 중단
        stopLocationUpdates();
    }

    public void requestCurrentLocation(boolean needHighAccuracy) {
        // Marks this as a plain request so the result goes to the current-location subject rather
        // than the turn-on subject.
        mIsTurnOnLocationService = false;

        // PersistentData holds null until this request delivers, so readers never see a location
        // from an earlier request meanwhile.
        mPersistentData.setLocation(null);

        startLocationUpdates(needHighAccuracy);
    }

    public void showSettingDialog() {
        LogUtil.d(LOG_TAG, "++ showSettingDialog: ");
        // Only one settings-dialog flow runs at a time. The flag stays true until delivery or one
        // of the failure branches below resets it.
        synchronized (settingDialogLock) {
            if (mIsTurnOnLocationService)
                return;
            else
                mIsTurnOnLocationService = true;
        }

        LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(LocationRequestBuilder.createBalanced())
                .setAlwaysShow(true)
                .build();

        // On success the settings already satisfy the balanced request and a high-accuracy
        // location fetch starts at once. On failure the status code decides whether a resolution
        // dialog is shown.
        LocationServices
                .getSettingsClient(mActivity)
                .checkLocationSettings(locationSettingsRequest)
                .addOnSuccessListener(value -> startLocationUpdates(true))
                .addOnFailureListener((e) -> {
                    // 8502 : 위치 서비스가 사용 설정되어 있지 않습니다.
                    // 6 : 위치 설정이 구글이 정의한 조건과 맞지 않습니다. 해당 에러를 받았을 경우 설정 변경 다이얼로그를 띄운다.

                    // 에러 코드를 확인 및 처리
                    int statusCode = ((ApiException) e).getStatusCode();
                    // The dialog's outcome returns to the activity under REQUEST_CHECK_SETTINGS
                    // and nothing in this class receives it. The flag is reset so
                    // showSettingDialog can run again.
                    if (statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                        mIsTurnOnLocationService = false;
                        try {
                            // GPS 설정이 off 인경우 On으로 변경시키는 다이얼로그를 띄운다.
                            ResolvableApiException rae = (ResolvableApiException) e;
                            rae.startResolutionForResult(mActivity, Constants.RequestCode.REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException sie) {
                            e.printStackTrace();
                        }
                    } else if (statusCode == LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE) {
                        // Settings cannot be changed from a dialog here, so the flag is reset and
                        // no location is requested.
                        mIsTurnOnLocationService = false;
                    }
                });
    }
}
