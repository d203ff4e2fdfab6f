/*
 * Registers or removes this device's Firebase messaging token and keeps the stored notification
 * flag in step. Dependencies are injected in the constructor. Each observable method does its
 * blocking Firebase work on the io scheduler and delivers results on the main thread. The update
 * and delete methods subscribe with an EmptySubscriber and return at once.
 */
package com.fenteno.util;

import com.google.firebase.iid.FirebaseInstanceId;
import com.fenteno.dagger.Injector;
import com.fenteno.latest.repository.Repository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;

import javax.inject.Inject;

public class PushUtil {
    private static final String LOG_TAG = "MP-Push-Util";

    @Inject Repository mRepository;
    @Inject PersistentData mPersistentData;

    public PushUtil() {
        // The repository and persistent data fields stay null until this runs, and both observable
        // chains use them.
        Injector.INSTANCE.getApplicationComponent().inject(this);
    }

    public void updateToken() {
        observableUpdateToken()
                .subscribe(new EmptySubscriber());
    }

    public Observable<Boolean> observableUpdateToken() {
        // Observable.just evaluates getInstance immediately on the caller's thread, so only the
        // later steps run on io.
        return Observable.just(FirebaseInstanceId.getInstance())
                .flatMap(iid -> {
                    try {
                        // getToken blocks, and the subscribeOn below moves it onto the io
                        // scheduler.
                        return Observable.just(iid.getToken("YOUR_FCM_SENDER_ID", "FCM"));
                    } catch (IOException e) {
                        // The error ends the stream, so neither the repository call nor the enable
                        // flag runs.
                        return Observable.error(e);
                    }
                })
                .flatMap(token -> mRepository.updatePushToken(token))
                .doOnNext(b -> mPersistentData.setNotificationEnable(true))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public void deleteToken() {
        observableDeleteToken()
                .subscribe(new EmptySubscriber());
    }

    public Observable<Boolean> observableDeleteToken() {
        // Emits true whether or not deletion succeeded, and sets the notification flag to false in
        // both cases.
        return Observable.just(FirebaseInstanceId.getInstance())
                .doOnNext(iid -> {
                    try {
                        iid.deleteToken("YOUR_FCM_SENDER_ID", "FCM");
                    } catch (IOException e) {
                        // The failure is only printed, and the stream continues to the steps
                        // below.
                        e.printStackTrace();
                    }
                })
                .doOnNext(iid -> mPersistentData.setNotificationEnable(false))
                .map(b -> true)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
