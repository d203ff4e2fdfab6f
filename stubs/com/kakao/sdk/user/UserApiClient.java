// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-user 2.5.0): the Kakao user API. Kakao's user server is a sign-in service, so this is a
// plain stand-in: me() answers the user a test has set with setUser, once a login has given a token;
// without a token it answers TokenNotFound, and with no user set it answers that the user is unknown.
package com.kakao.sdk.user;

import android.os.Handler;
import android.os.Looper;

import com.kakao.sdk.auth.TokenManager;
import com.kakao.sdk.common.model.AuthError;
import com.kakao.sdk.common.model.ClientError;
import com.kakao.sdk.common.model.ClientErrorCause;
import com.kakao.sdk.user.model.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class UserApiClient {

    private static final UserApiClient INSTANCE = new UserApiClient();

    private User user;

    public static UserApiClient getInstance() {
        return INSTANCE;
    }

    /** For tests: the user that me() answers after a login. */
    public synchronized void setUser(User user) {
        this.user = user;
    }

    public void me(Function2<? super User, ? super Throwable, Unit> callback) {
        final User answer;
        final Throwable error;
        synchronized (this) {
            if (TokenManager.getInstance().getToken() == null) {
                answer = null;
                error = new ClientError(ClientErrorCause.TokenNotFound, "authentication tokens don't exist.");
            } else if (user == null) {
                answer = null;
                error = new AuthError("no user for this token");
            } else {
                answer = user;
                error = null;
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.invoke(answer, error));
    }

    /**
     * No server call is made here: the token is dropped at once, where the SDK first calls Kakao's
     * logout API.
     */
    public void logout(Function1<? super Throwable, Unit> callback) {
        final Throwable error = TokenManager.getInstance().getToken() == null
                ? new ClientError(ClientErrorCause.TokenNotFound, "authentication tokens don't exist.")
                : null;
        TokenManager.getInstance().setToken(null);
        new Handler(Looper.getMainLooper()).post(() -> callback.invoke(error));
    }
}
