/*
 * Checks Google Play services and connects a GoogleApiClient with the location API, reporting the
 * outcome as an RxJava Observable of PlayServiceResult. connect builds the client once and reuses
 * it until disconnect. When services are missing or outdated it emits that status at once, and
 * when already connected it emits success at once. Otherwise it returns a subject that the
 * connection callbacks complete or fail. After each callback a fresh subject is left for the next
 * attempt.
 */
package com.fenteno.util.gms;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

// try to connect to GooglePlayService (via GoogleApiClient)
public class PlayServiceDelegate implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Built lazily in connect with the first activity passed and kept until disconnect clears it.
     */
    private GoogleApiClient apiClient;

    /**
     * Shared by connect and the callbacks; a subscriber gets one result or one error from it.
     */
    private PublishSubject<PlayServiceResult> connectionSubject;

    public Observable<PlayServiceResult> connect(Activity activity) {

        // Check if required Google Play Services binary is installed
        // and whether it's up-to-date before connecting.
        createGoogleApiClient(activity);
        // Created before the early returns so a pending connect and the callbacks share one
        // subject.
        createConnectionSubject();
        int playServiceStatus = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);

        if (playServiceStatus != ConnectionResult.SUCCESS) {
            // The raw status code is kept so PlayServiceResult can tell a user-resolvable error
            // from others.
            return Observable.just(new PlayServiceResult(playServiceStatus));
        }

        if (apiClient.isConnecting()) {
            // A connect already in progress shares the same pending subject instead of starting
            // another.
            return connectionSubject;
        }

        if (apiClient.isConnected()) {
            return Observable.just(new PlayServiceResult());
        }

        // The result arrives later through onConnected or onConnectionFailed; a PublishSubject
        // emits only to current subscribers, so callers must subscribe before that.
        apiClient.connect();

        return connectionSubject;
    }

    public void disconnect() {
        if (apiClient == null) {
            return;
        }

        apiClient.disconnect();
        // Dropping the reference makes the next connect build a new client.
        apiClient = null;
    }

    public boolean isGooglePlayServicesAvailable(Context activity) {
        int playServiceStatus = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);

        return playServiceStatus == ConnectionResult.SUCCESS;
    }

    /**
     * The status is read again rather than taken from a result, and errorCode is passed as the
     * dialog's request code; returns whether a dialog was shown.
     */
    public boolean showErrorDialogFragment(Activity activity, int errorCode, DialogInterface.OnCancelListener listener) {
        int playServiceStatus = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);

        if (GoogleApiAvailability.getInstance().isUserResolvableError(playServiceStatus)) {
            GoogleApiAvailability.getInstance().showErrorDialogFragment(activity, playServiceStatus, errorCode, listener);
            return true;
        }

        return false;
    }

    @Override
    public void onConnected(Bundle bundle) {
        if (connectionSubject != null) {
            // Success is emitted and completed, then the subject is nulled, so
            // recreateConnectionSubject does not also send it an error.
            connectionSubject.onNext(new PlayServiceResult());
            connectionSubject.onComplete();
            connectionSubject = null;
        }

        // Leaves a new subject for a later connect; it has no subscribers yet.
        recreateConnectionSubject();
    }

    @Override
    public void onConnectionSuspended(int i) {
        if (connectionSubject != null) {
            // Suspension fails the pending connect just as a connection failure does.
            connectionSubject.onError(new Throwable("Play Service: onConnectionSuspended"));
            connectionSubject = null;
        }

        recreateConnectionSubject();
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        if (connectionSubject != null) {
            connectionSubject.onError(new Throwable("Play Service: onConnectionFailed"));
            connectionSubject = null;
        }

        recreateConnectionSubject();
    }

    private void createGoogleApiClient(Context context) {
        if (apiClient == null) {
            apiClient = new GoogleApiClient.Builder(context)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
    }

    private void createConnectionSubject() {
        if (connectionSubject == null) {
            connectionSubject = PublishSubject.create();
        }
    }

    private void recreateConnectionSubject() {
        if (connectionSubject != null) {
            // Fail any pending subscriber before replacing the subject
            connectionSubject.onError(new InterruptedException());
            connectionSubject = null;
        }

        connectionSubject = PublishSubject.create();
    }
}
