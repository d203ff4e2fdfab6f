/*
 * Bridges the email login screens to the shared auth-delegate flow. onConnect opens
 * EmailAuthActivity for a result under Constants.RequestCode.EMAIL_AUTHORIZATION. onActivityResult
 * turns the JSON LoginResult sent back into onNext followed by onComplete on the connect emitter,
 * and reports every other outcome as onError. Unlike the Apple flow, it makes no repository call,
 * because the result already arrives as a LoginResult.
 */
package com.fenteno.latest.features.auth.email;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.fenteno.Constants;
import com.fenteno.dto.LoginResult;
import com.fenteno.latest.features.auth.AbsAuthDelegate;
import com.fenteno.latest.features.auth.exception.SocialAuthException;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.JsonParser;
import com.fenteno.util.StringUtil;

/**
 * Starts EmailAuthActivity with request code 88 and emits the LoginResult decoded from its JSON
 * reply.
 */
public class EmailAuthDelegate extends AbsAuthDelegate {

    public EmailAuthDelegate(Repository repository) {
        super(repository);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // 88 must match the code used in onConnect; other codes are left for other delegates.
        if (requestCode != Constants.RequestCode.EMAIL_AUTHORIZATION) {
            return false;
        }

        switch (resultCode) {
            case Activity.RESULT_OK: {
                // RESULT_OK with no intent carries no login, so it is reported as
                // ILLEGAL_ARGUMENT.
                if (data == null) {
                    getConnectEmitterWrapper().onError(SocialAuthException.of(SocialAuthException.ErrorType.ILLEGAL_ARGUMENT));
                } else {
                    onResponse(data);
                }
                break;
            }

            // The activity finishes with RESULT_CANCELED when the user leaves before a sign-in or
            // sign-up sets a result.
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
    protected void onConnect(AppCompatActivity activity) {
        Intent intent = new Intent(activity, EmailAuthActivity.class);
        activity.startActivityForResult(intent, Constants.RequestCode.EMAIL_AUTHORIZATION);
    }

    private void onResponse(Intent data) {
        String encodedLogin = data.getStringExtra("argument");
        // A missing or empty "argument" and a null parse result both end as ILLEGAL_ARGUMENT; only
        // a parsed LoginResult completes the flow.
        if (StringUtil.isEmpty(encodedLogin)) {
            getConnectEmitterWrapper().onError(SocialAuthException.of(SocialAuthException.ErrorType.ILLEGAL_ARGUMENT));
        } else {
            LoginResult result = JsonParser.parse(encodedLogin, LoginResult.class);
            if (result == null) {
                getConnectEmitterWrapper().onError(SocialAuthException.of(SocialAuthException.ErrorType.ILLEGAL_ARGUMENT));
            } else {
                getConnectEmitterWrapper().onNext(result);
                getConnectEmitterWrapper().onComplete();
            }
        }
    }
}
