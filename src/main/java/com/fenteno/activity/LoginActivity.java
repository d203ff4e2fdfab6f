/*
 * Reads its skip flag and destination from the launch intent once, in onCreate, and keeps an
 * AuthDelegateFacade that it feeds the activity's new intents, results and destruction. A provider
 * row's click calls connect, which shows the progress view and subscribes to the facade's sign-in
 * for that provider type. The outcome arrives at onLoggedIn, which records the session and then
 * either answers the caller or opens MainActivity, or at onLoginError, which shows the error. Both
 * paths hide the progress view first. The Builder writes the extras that onCreate reads, under the
 * same keys.
 */
package com.fenteno.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.dto.LoginResult;
import com.fenteno.latest.features.auth.AuthDelegateFacade;
import com.fenteno.latest.features.auth.exception.SocialAuthException;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.analytic.AnalyticsParamBuilder;
import com.fenteno.util.locale.LocaleDecision;

/**
 * Sign-in and sign-up chooser: Kakao, Facebook, email, WeChat (where supported) and Apple, each
 * through its delegate in AuthDelegateFacade. A successful sign-in is stored in the SessionManager.
 *
 * Started for a result (MainActivity's first-run step, which allows skipping), it answers
 * RESULT_OK: after a sign-in, after skip, and after back with the extra "on_back_pressed". Started
 * from anywhere else, a sign-in hands over to MainActivity with the extra "from_login" and the
 * destination link as data, which restarts MainActivity's start-up steps after sign-up and then
 * opens the destination.
 */
public class LoginActivity extends BaseActivity {
    private static final String TAG = "LoginActivity";

    @BindView(R.id.iv_close) View iv_close;
    @BindView(R.id.tv_skip) View tv_skip;
    @BindView(R.id.vg_wechat) View vg_wechat;
    @BindView(R.id.progress) View progress;

    private AuthDelegateFacade authDelegateFacade;
    private boolean canSkip;
    private Uri destination;

    /**
     * A non-skippable login without a destination: the close button shows, and a sign-in opens
     * MainActivity unless the caller waits for a result.
     */
    public static Intent create(Context context) {
        return builder().build(context);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void inject() {
        getApplicationComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing extras fall back to false and null, as when the Builder left the destination
        // out.
        canSkip = getIntent().getBooleanExtra("can_skip", false);
        destination = getIntent().getParcelableExtra("destination");

        authDelegateFacade = new AuthDelegateFacade(getRepository());
        // The facade gets the activity before the layout is set, ahead of any click or result it
        // must handle.
        authDelegateFacade.onCreate(this);

        setCurrentScreen("PG_LOGIN");
        setContentView(R.layout.activity_login);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        tv_skip.setVisibility(canSkip ? View.VISIBLE : View.GONE);
        // Skip and close are never shown together; a skippable login only offers skip.
        iv_close.setVisibility(canSkip ? View.GONE : View.VISIBLE);
        vg_wechat.setVisibility(LocaleDecision.isSupportWechat(getCurrentLanguage()) ? View.VISIBLE : View.GONE);
        progress.setVisibility(View.GONE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        authDelegateFacade.onNewIntent(this, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results the facade does not claim reach the base class.
        if (!authDelegateFacade.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        if (authDelegateFacade != null) {
            authDelegateFacade.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        trackEvent("CLICK_BACK");
        if (isStartedForResult()) {
            Intent data = new Intent();
            data.putExtra("on_back_pressed", true);
            // Set before super.onBackPressed finishes the activity; the extra lets the caller tell
            // back from skip or sign-in, which return no data.
            setResult(RESULT_OK, data);
        }
        super.onBackPressed();
    }

    @OnClick(R.id.iv_close)
    void onCloseClicked() {
        // Goes through onBackPressed so that close is tracked and answered the same way as back.
        onBackPressed();
    }

    @OnClick(R.id.tv_skip)
    void onSkipClicked() {
        trackEvent("CLICK_SKIP");
        // The same RESULT_OK as after a sign-in, with no data intent.
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.vg_kakao)
    void onKakaoClicked() {
        connect(Constants.SIGN_UP_TYPE.KAKAOTALK);
    }

    @OnClick(R.id.vg_facebook)
    void onFacebookClicked() {
        connect(Constants.SIGN_UP_TYPE.FACEBOOK);
    }

    @OnClick(R.id.vg_email)
    void onEmailClicked() {
        connect(Constants.SIGN_UP_TYPE.EMAIL);
    }

    @OnClick(R.id.vg_wechat)
    void onWechatClicked() {
        connect(Constants.SIGN_UP_TYPE.WECHAT);
    }

    @OnClick(R.id.vg_apple)
    void onAppleClicked() {
        connect(Constants.SIGN_UP_TYPE.APPLE);
    }

    private void connect(int socialFrom) {
        // socialFrom is one of the Constants.SIGN_UP_TYPE values, sent as its decimal text.
        trackEvent("CLICK_LOGIN", AnalyticsParamBuilder.create()
                .put("type", String.valueOf(socialFrom))
                .get());

        progress.setVisibility(View.VISIBLE);
        addSubscription(authDelegateFacade.connect(this, socialFrom)
                .subscribe(result -> onLoggedIn(socialFrom, result), this::onLoginError));
    }

    private void onLoggedIn(int socialFrom, LoginResult result) {
        LogUtil.d(TAG, "++ onLoggedIn : " + socialFrom);
        progress.setVisibility(View.GONE);

        // The session is stored before MainActivity is started or the result is set, so whatever
        // runs next sees the new session.
        getSessionManager().login(socialFrom, result);
        trackEvent("SYSTEM_LOGIN", AnalyticsParamBuilder.create()
                .put("type", String.valueOf(socialFrom))
                .get());

        if (isStartedForResult()) {
            setResult(RESULT_OK);
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            // With both flags, an existing MainActivity in the task receives this intent through
            // onNewIntent and the activities above it, this one included, are cleared; without one
            // in the task a new instance is created.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("from_login", true);
            if (destination != null) {
                intent.setData(destination);
            }
            startActivity(intent);
        }
        finish();
    }

    private void onLoginError(Throwable throwable) {
        progress.setVisibility(View.GONE);

        // A cancel by the user needs no message.
        if (throwable instanceof SocialAuthException
                && ((SocialAuthException) throwable).getErrorType() == SocialAuthException.ErrorType.CANCELED_OPERATION) {
            return;
        }
        StaticMethods.showError(this, throwable);
    }

    /**
     * A skippable login is MainActivity's first-run step, which always waits for the result.
     */
    private boolean isStartedForResult() {
        // True for any skippable login even without a calling activity; canSkip false started with
        // plain startActivity gives false, so a sign-in goes to MainActivity.
        return canSkip || getCallingActivity() != null;
    }

    public static class Builder {
        private boolean canSkip;
        private Uri destination;

        /**
         * A skippable login shows a skip button in place of the close button.
         */
        public Builder canSkip(boolean canSkip) {
            this.canSkip = canSkip;
            return this;
        }

        /**
         * The app link to open after signing in.
         */
        public Builder destination(Uri destination) {
            this.destination = destination;
            return this;
        }

        public Intent build(Context context) {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("can_skip", canSkip);
            // Left out when null, which is what a null destination in onCreate means.
            if (destination != null) {
                intent.putExtra("destination", destination);
            }
            return intent;
        }
    }
}
