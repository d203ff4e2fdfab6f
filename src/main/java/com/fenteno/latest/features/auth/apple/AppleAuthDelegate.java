/*
 * Connects Apple sign-in to the shared auth-delegate flow. onConnect launches AppleAuthActivity
 * for a result. onActivityResult turns the returned intent into an AppleAuthParam, and
 * requestLogin exchanges that param for a login through the repository. Each result it claims is
 * reported through getConnectEmitterWrapper(): onNext then onComplete for a successful login, or
 * onError with a SocialAuthException or the repository's throwable.
 */
package com.fenteno.latest.features.auth.apple;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.fenteno.Constants;
import com.fenteno.latest.features.auth.AbsAuthDelegate;
import com.fenteno.latest.features.auth.exception.SocialAuthException;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.parceler.Parcels;

public class AppleAuthDelegate extends AbsAuthDelegate {

    private static final String TAG = "AppleHelper";

    public AppleAuthDelegate(Repository repository) {
        super(repository);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.d(TAG, "++ onActivityResult()"
                + " requestCode : " + requestCode
                + ", resultCode : " + resultCode
                + ", data : " + data
        );

        // Returning false means this result was not handled here; for every code it claims, it
        // returns true even on error.
        if (requestCode != Constants.RequestCode.APPLE_AUTHORIZATION) {
            return false;
        }

        switch (resultCode) {
            case Activity.RESULT_OK: {
                // RESULT_OK without an intent cannot carry a status, so it is reported as
                // ILLEGAL_ARGUMENT.
                if (data == null) {
                    getConnectEmitterWrapper().onError(SocialAuthException.of(SocialAuthException.ErrorType.ILLEGAL_ARGUMENT));
                } else {
                    onResponse(data);
                }
                break;
            }

            // The activity finishes with RESULT_CANCELED when the user leaves it before it sets a
            // result.
            case Activity.RESULT_CANCELED: {
                getConnectEmitterWrapper().onError(SocialAuthException.of(SocialAuthException.ErrorType.CANCELED_OPERATION));
                break;
            }

            default: {
                getConnectEmitterWrapper().onError(SocialAuthException.of(SocialAuthException.ErrorType.ILLEGAL_STATE));
                break;
            }
        }

        return true;
    }

    @Override
    public void onConnect(AppCompatActivity activity) {
        startActivity(activity);
    }

    private void onResponse(Intent data) {
        // A missing "status" defaults to 500, so it counts as a failure. The "message" extra that
        // AppleAuthActivity sends is not read, and every non-200 status becomes
        // AUTHORIZATION_FAILED.
        int status = data.getIntExtra("status", 500);
        if (status == 200) {
            AppleAuthParam item = Parcels.unwrap(data.getParcelableExtra("argument"));
            if (item == null) {
                getConnectEmitterWrapper().onError(SocialAuthException.of(SocialAuthException.ErrorType.AUTHORIZATION_FAILED));
            } else {
                requestLogin(item);
            }

        } else {
            getConnectEmitterWrapper().onError(SocialAuthException.of(SocialAuthException.ErrorType.AUTHORIZATION_FAILED));
        }
    }

    private void requestLogin(AppleAuthParam param) {
        LogUtil.d(TAG, "++ requestLogin()");
        // The repository call runs on the io scheduler, and its result is delivered on the main
        // thread before it reaches the emitter.
        repository.startWithApple(param)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .doOnNext(response -> {
                      LogUtil.d(TAG, "\t>> response : " + response.toString());
                  })
                  .doOnError(throwable -> {
                      LogUtil.d(TAG, "\t>> throwable : " + throwable.toString());
                  })
                  .subscribe(login -> {
                      // The call itself can succeed while the login reports isSuccess() false;
                      // that case is still emitted as AUTHORIZATION_FAILED.
                      if (login.isSuccess()) {
                          getConnectEmitterWrapper().onNext(login);
                          getConnectEmitterWrapper().onComplete();
                      } else {
                          getConnectEmitterWrapper().onError(SocialAuthException.of(SocialAuthException.ErrorType.AUTHORIZATION_FAILED));
                      }
                  }, throwable -> {
                      getConnectEmitterWrapper().onError(throwable);
                  });
    }

    private void startActivity(Activity activity) {
        // 78 is the request code that the result comes back with; onActivityResult claims only
        // results whose code equals Constants.RequestCode.APPLE_AUTHORIZATION.
        activity.startActivityForResult(
                AppleAuthActivity.intent(activity),
                78
        );
    }
}
