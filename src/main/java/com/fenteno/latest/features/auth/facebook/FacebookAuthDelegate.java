package com.fenteno.latest.features.auth.facebook;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.Profile;
import com.fenteno.latest.features.auth.AbsAuthDelegate;
import com.fenteno.latest.features.auth.exception.SocialAuthException;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.json.JSONObject;

/**
 * Facebook sign-in. With a valid Facebook access token it reads the user's profile through the
 * Graph API and logs in or signs up through the repository (the server reads the token itself).
 * The Facebook login dialog belongs to the facebook-login library, which is not on the class path
 * (facebook-core has no LoginManager), so without a token already present the sign-in fails with
 * AUTHORIZATION_FAILED.
 */
public class FacebookAuthDelegate extends AbsAuthDelegate {
    private static final String TAG = "FacebookAuthDelegate";

    /**
     * The profile fields the sign-up request sends on.
     */
    private static final String FIELDS = "id,name,first_name,middle_name,last_name,email,birthday,age_range,gender,link,locale";

    public FacebookAuthDelegate(Repository repository) {
        super(repository);
    }

    @Override
    protected void onConnect(AppCompatActivity activity) {
        // The token is read only after the SDK is initialized; an uninitialized SDK counts as
        // having no token.
        final AccessToken accessToken = FacebookSdk.isInitialized() ? AccessToken.getCurrentAccessToken() : null;
        // An expired token is treated like a missing one. No refresh is tried.
        if (accessToken == null || accessToken.isExpired()) {
            LogUtil.w(TAG, "\t>> no Facebook access token");
            onError(SocialAuthException.ErrorType.AUTHORIZATION_FAILED);
            return;
        }

        final GraphRequest request = GraphRequest.newMeRequest(accessToken, (object, response) -> {
            // A null object means the Graph request failed; the error is logged and reported as a
            // failed authorization.
            if (object == null) {
                LogUtil.w(TAG, "\t>> me request failed : " + (response == null ? null : response.getError()));
                onError(SocialAuthException.ErrorType.AUTHORIZATION_FAILED);
            } else {
                startWithFacebook(object);
            }
        });
        final Bundle parameters = new Bundle();
        // The me request returns only a default set of fields unless they are named here.
        parameters.putString("fields", FIELDS);
        request.setParameters(parameters);
        request.executeAsync();
    }

    @Override
    protected void onDisconnect() {
        // Token and profile are cleared only when the SDK is initialized, but disconnect reports
        // success either way.
        if (FacebookSdk.isInitialized()) {
            AccessToken.setCurrentAccessToken(null);
            Profile.setCurrentProfile(null);
        }
        getDisconnectEmitterWrapper().onNext(true);
        getDisconnectEmitterWrapper().onComplete();
    }

    private void startWithFacebook(JSONObject object) {
        repository.startWithFacebook(object)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A result that is not a success becomes AUTHORIZATION_FAILED. A thrown error
                    // is passed on as it is, without being wrapped.
                    if (result.isSuccess()) {
                        getConnectEmitterWrapper().onNext(result);
                        getConnectEmitterWrapper().onComplete();
                    } else {
                        onError(SocialAuthException.ErrorType.AUTHORIZATION_FAILED);
                    }
                }, throwable -> getConnectEmitterWrapper().onError(throwable));
    }

    private void onError(SocialAuthException.ErrorType errorType) {
        getConnectEmitterWrapper().onError(SocialAuthException.of(errorType));
    }
}
