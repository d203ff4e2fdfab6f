package com.fenteno.latest.features.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.activity.LoginActivity;
import com.fenteno.latest.features.policy.marketing.MarketingPrPermitResultDialogFragment;
import com.fenteno.latest.router.MangoSchemeRouter;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.analytic.AnalyticsParamBuilder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * Agrees to marketing notifications on the user's behalf, from a link ("MODE_PERMIT") or an event
 * page ("MODE_EVENT"): registers the push token, turns all notifications and marketing
 * notifications on, and shows the dated consent result. A guest signs in first when proceedSignIn
 * is set, otherwise nothing happens. When the result is dismissed the landing link, if any, is
 * opened and RESULT_OK is answered.
 */
public class NotificationPermitDelegateActivity extends BaseActivity implements MarketingPrPermitResultDialogFragment.OnDismissListener {

    private String mode;
    private Uri landingUri;
    private Map<String, String> extras;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mode = getIntent().getStringExtra("mode");
        landingUri = getIntent().getParcelableExtra("landing_uri");
        final Serializable serializable = getIntent().getSerializableExtra("extras");
        // Any value that is not a Map, including a missing one, becomes an empty map, so
        // requestAgree can always iterate. The values are assumed to be strings, as Builder.build
        // stores them.
        extras = serializable instanceof Map ? (Map<String, String>) serializable : new HashMap<>();

        setContentView(R.layout.activity_notification_permit_delegate);

        // After recreation, the sign-in or the request was already started by the first instance,
        // so it is not started again.
        if (savedInstanceState != null) {
            return;
        }

        if (getSessionManager().isLoggedIn()) {
            requestAgree();
        } else if (getIntent().getBooleanExtra("proceed_sign_in", false)) {
            // Request code 1 is matched in onActivityResult. That method goes by the session
            // state, not by the result code.
            startActivityForResult(LoginActivity.create(this), 1);
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            // Back from sign-in: go on only when the user did sign in.
            if (getSessionManager().isLoggedIn()) {
                requestAgree();
            } else {
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The request is on its way; the result dialog ends this screen.
    }

    @Override
    public void onDismiss(MarketingPrPermitResultDialogFragment fragment) {
        if (landingUri != null) {
            MangoSchemeRouter.shouldOverrideUrlLoading(this, landingUri);
        }
        setResult(RESULT_OK);
        finish();
    }

    private void requestAgree() {
        // String.valueOf reports a missing mode as "null" instead of failing.
        AnalyticsParamBuilder params = AnalyticsParamBuilder.create()
                .put("mode", String.valueOf(mode));
        for (Map.Entry<String, String> entry : extras.entrySet()) {
            params.put(entry.getKey(), entry.getValue());
        }
        trackEvent("SYSTEM_MARKETING_PERMIT", params.get());

        // The token is registered first. The two setting requests start only after that completes,
        // and zip pairs their replies. Any error fails the whole chain. toList waits until
        // everything completes.
        addSubscription(Observable.concat(getRepository().updateToken(),
                        Observable.zip(getRepository().requestNotificationAll(true),
                                getRepository().requestNotificationAd(true, getSessionManager().getMarketingTermsRevisionId()),
                                (all, setting) -> true))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showProgress())
                .doFinally(this::hideProgress)
                .subscribe(results -> {
                    // Stored locally only after all three requests have succeeded.
                    getPersistentData().setNotificationEnable(true);
                    // The consent time comes from the device clock, not from any server reply.
                    MarketingPrPermitResultDialogFragment.create(true, DateTime.now().getMillis(), true)
                            .show(getSupportFragmentManager());
                }, throwable -> {
                    // No result is set, so the caller receives RESULT_CANCELED.
                    StaticMethods.showError(this, throwable);
                    finish();
                }));
    }

    /**
     * Builds the intent that starts this activity. Its extra keys must match the ones read in
     * onCreate.
     */
    public static class Builder {
        private boolean proceedSignIn;
        private String mode;
        private Uri landingUri;
        private Map<String, String> extras;

        /**
         * Whether a guest is asked to sign in first.
         */
        public Builder proceedSignIn(boolean proceedSignIn) {
            this.proceedSignIn = proceedSignIn;
            return this;
        }

        /**
         * "MODE_PERMIT" from a link, "MODE_EVENT" from an event page; reported with the consent.
         */
        public Builder mode(String mode) {
            this.mode = mode;
            return this;
        }

        /**
         * The app link to open once the consent is given.
         */
        public Builder landingUri(Uri landingUri) {
            this.landingUri = landingUri;
            return this;
        }

        /**
         * Values reported with the consent, such as the event's id.
         */
        public Builder extras(Map<String, String> extras) {
            this.extras = extras;
            return this;
        }

        public Intent build(Context context) {
            Intent intent = new Intent(context, NotificationPermitDelegateActivity.class);
            intent.putExtra("proceed_sign_in", proceedSignIn);
            intent.putExtra("mode", mode);
            // A missing landing link or missing extras are left out. onCreate reads them as no
            // link and an empty map.
            if (landingUri != null) {
                intent.putExtra("landing_uri", landingUri);
            }
            if (extras != null) {
                // Copied into a HashMap so the extra is Serializable whatever Map was passed in.
                // Later changes to the caller's map do not reach it.
                intent.putExtra("extras", new HashMap<>(extras));
            }
            return intent;
        }
    }
}
