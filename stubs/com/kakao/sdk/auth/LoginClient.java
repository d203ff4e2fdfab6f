// Stand-in for the Kakao SDK v2 (com.kakao.sdk:v2-auth 2.5.0): Kakao login. Signing in is a service, so this is a plain stand-in: a login
// answers as cancelled by the user, unless a test has set the answer with setLoginResult. The answer
// comes later on the main thread, as the real one does when the login screen returns.
package com.kakao.sdk.auth;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.kakao.sdk.auth.model.OAuthToken;
import com.kakao.sdk.common.model.ClientError;
import com.kakao.sdk.common.model.ClientErrorCause;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class LoginClient {

    private static final LoginClient INSTANCE = new LoginClient();
    private static final String KAKAO_TALK_PACKAGE = "com.kakao.talk";

    private OAuthToken resultToken;
    private Throwable resultError;

    public static LoginClient getInstance() {
        return INSTANCE;
    }

    /** KakaoTalk login is possible when the KakaoTalk app is installed. */
    public boolean isKakaoTalkLoginAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo(KAKAO_TALK_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The context goes unused here; the SDK uses it to open KakaoTalk or the account login screen.
     */
    public void loginWithKakaoTalk(Context context, Function2<? super OAuthToken, ? super Throwable, Unit> callback) {
        answer(callback);
    }

    public void loginWithKakaoAccount(Context context, Function2<? super OAuthToken, ? super Throwable, Unit> callback) {
        answer(callback);
    }

    /** For tests: the token (or error) that the next logins answer; (null, null) restores the default, a cancel. */
    public synchronized void setLoginResult(OAuthToken token, Throwable error) {
        resultToken = token;
        resultError = error;
    }

    private void answer(Function2<? super OAuthToken, ? super Throwable, Unit> callback) {
        final OAuthToken token;
        final Throwable error;
        synchronized (this) {
            token = resultToken;
            error = resultToken == null && resultError == null
                    ? new ClientError(ClientErrorCause.Cancelled, "user cancelled")
                    : resultError;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (token != null && error == null) {
                TokenManager.getInstance().setToken(token);
            }
            callback.invoke(error == null ? token : null, error);
        });
    }
}
