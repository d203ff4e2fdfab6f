/*
 * Obtains the device location for a caller by walking a fixed chain of steps: the location policy
 * agreement, then the runtime location permission, then the location-service availability check,
 * and finally a location fetch. mScenario holds the current step. executeScenario runs that step,
 * and each step calls executeNextScenario to advance and run again, or it ends the activity.
 * Callers build the launch Intent with Builder, and onCreate reads the options back from the
 * "argument" extra. Each exit here sets RESULT_OK and carries either a "location" extra or an
 * integer "location_service_state" extra that tells the caller which step stopped the flow.
 */
package com.fenteno.latest.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.fragment.dialog.PopUpFragment;
import com.fenteno.latest.features.policy.location.LocationPolicyActivity;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.SystemUtil;
import com.fenteno.util.analytic.AnalyticsParamBuilder;
import com.fenteno.util.location.CurrentLocationTracker;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.parceler.Parcels;

@Deprecated
public class CurrentLocationActivity extends BaseActivity {

    private static final String LOG_TAG = "CurrentLocationActivityTag";

    /**
     * Step identifiers. executeNextScenario moves only POLICY to PERMISSION to AVAILABLE to DONE,
     * and DONE finishes with state 101 instead of running a step.
     */
    private interface Scenario {

        int FIRST = 200;
        int POLICY = 201;
        int PERMISSION = 203;
        int AVAILABLE = 204;
        int DONE = 205;

    }

    private CurrentLocationParam params;

    private CurrentLocationTracker mCurrentLocationTracker;


    /**
     * The private constructor sets the defaults: resolve true, onboarding false, high accuracy
     * false, progress true. Each setter returns this so calls can be chained after of().
     */
    public static class Builder {

        private CurrentLocationParam params = new CurrentLocationParam();

        private Builder() {
            params.setResolveWhenPossible(true);
            params.setOnBoarding(false);
            params.setNeedHighAccuracy(false);
            params.setShowProgress(true);
        }


        public Builder resolveWhenPossible(boolean resolveWhenPossible) {
            params.setResolveWhenPossible(resolveWhenPossible);
            return this;
        }

        public Builder onBoarding(boolean onBoarding) {
            params.setOnBoarding(onBoarding);
            return this;
        }

        public Builder needHighAccuracy(boolean needHighAccuracy) {
            params.setNeedHighAccuracy(needHighAccuracy);
            return this;
        }

        public Builder showProgress(boolean showProgress) {
            params.setShowProgress(showProgress);
            return this;
        }

        /**
         * NO_ANIMATION together with the overridePendingTransition(0, 0) calls in onCreate and
         * finish keeps the screen from visibly animating in or out.
         */
        public Intent build(Context context) {
            Intent intent = new Intent(context, CurrentLocationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("argument", Parcels.wrap(params));
            return intent;
        }

    }

    /**
     * The only way to get a Builder, because its constructor is private.
     */
    public static Builder of() {
        return new Builder();
    }

    private int mScenario;
    /**
     * Set when a policy popup button is pressed, so that the dismiss that follows dialog.close()
     * does not report a refusal a second time.
     */
    private boolean mPolicyPopupDismissed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
        LogUtil.i(LOG_TAG, "++ onCreate()");

        Intent intent = getIntent();
        // The extra must be the Parcels-wrapped CurrentLocationParam that Builder.build stores.
        // Every later step reads params.
        params = Parcels.unwrap(intent.getParcelableExtra("argument"));

        mScenario = Scenario.POLICY;
        mPolicyPopupDismissed = false;

        // This subscription is registered before executeScenario runs, so it is already listening
        // when handleLocationServiceAvailability asks the tracker for a location. A null supplier
        // result is turned into an error, which shows a toast and finishes with a null "location"
        // extra.
        addSubscription((mCurrentLocationTracker = new CurrentLocationTracker(this))
                .onRequestCurrentLocation()
                .flatMap(locationSupplier -> {
                    Location location = locationSupplier.get();
                    if(location == null) return Observable.error(new Throwable());
                    return Observable.just(location);
                })
                .doOnError(e -> Toast.makeText(CurrentLocationActivity.this, R.string.map_location_err, Toast.LENGTH_SHORT).show())
                .subscribe(location -> finishWithLocation(location),
                        e -> finishWithLocation(null)));
        executeScenario();
    }

    @Override
    protected void onDestroy() {
        // The tracker is created in onCreate, so it exists here.
        mCurrentLocationTracker.clear();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mCurrentLocationTracker.stopLocationUpdates();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Handles the three screens this activity opens for a result. The policy screen resumes the
     * POLICY step. The system location-settings result either fetches a location or finishes with
     * 105. The app-details settings screen is checked again for permission, so a user who granted
     * it there moves on to AVAILABLE and otherwise finishes with 104.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.i(LOG_TAG, "++ onActivityResult() : " + requestCode + ", resultCode : " + resultCode);
        switch (requestCode) {
            case Constants.RequestCode.LOCATION_POLICY:
                if (resultCode == Activity.RESULT_OK) didAgreePolicy();
                else didNotAgreePolicy();
                break;

            case Constants.RequestCode.REQUEST_CHECK_SETTINGS:
                if (resultCode == Activity.RESULT_OK) {
                    trackEvent("SYSTEM_LOCATION_USE_GRANTED");
                    didTurnOnLocationService();
                } else {
                    trackEvent("SYSTEM_LOCATION_USE_GRANTED_NOT");
                    finishWithLocationServiceState(Activity.RESULT_OK, 105);
                }
                break;

            case Constants.RequestCode.REQUEST_APPLICATION_DETAILS_SETTINGS:
                if(!SystemUtil.shouldRequestLocationPermissions(this)) executeNextScenario();
                else finishWithLocationServiceState(Activity.RESULT_OK, 104);
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        LogUtil.i(LOG_TAG, "++ onRequestPermissionsResult() : " + requestCode);
        if (requestCode == Constants.RequestCode.LOCATION_PERMISSIONS) {
            // A single denied entry stops the flow. An empty grantResults array has no denial, so
            // it falls through and advances.
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    // During onboarding a denial does not end the flow, and the availability step
                    // still runs.
                    if(params.isOnBoarding()) executeNextScenario();
                    else {

                        // When the helper reports that a rationale should be shown, the flow
                        // finishes with 104. Otherwise the dialog offers the app settings screen,
                        // whose result returns through onActivityResult.
                        if(SystemUtil.shouldShowRequestLocationPermissionRationale(this)) finishWithLocationServiceState(Activity.RESULT_OK, 104);
                        else showMissingPermissionDialog();
                    }
                    return;
                }
            }
            executeNextScenario();
        } else super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void executeScenario() {
        LogUtil.i(LOG_TAG, "++ executeScenario() scenario : " + mScenario);
        switch (mScenario) {
            case Scenario.POLICY:
                // Example: location is not enabled, resolve is true, onboarding is true, and the
                // user is not logged in with no stored agreement. That opens
                // LocationPolicyActivity. RESULT_OK leads to didAgreePolicy, which sets
                // enableLocation to true and moves to PERMISSION.
                final boolean enableLocation = getSessionManager().isEnableLocation();
                LogUtil.i(LOG_TAG, "\t >> isEnableLocation : " + enableLocation);
                if (enableLocation) {
                    trackEvent("SYSTEM_LOCATION_GRANTED");
                    executeNextScenario();
                } else {
                    trackEvent("SYSTEM_LOCATION_GRANTED_NOT");
                    // With resolve turned off, no agreement UI is shown and the flow ends at once
                    // with 103.
                    if (params.isResolveWhenPossible()) {
                        LogUtil.i(LOG_TAG, "\t >> onBoarding : " + params.isOnBoarding());
                        if(params.isOnBoarding()) {
                            if(getSessionManager().isLoggedIn()) {
                                if(!getSessionManager().isEnableLocation() && !getPersistentData().existLocationServiceAgreed()) showPolicyAgreementGuide();
                                else finishWithLocationServiceState(Activity.RESULT_OK, 103);
                            } else {

                                if(!getPersistentData().existLocationServiceAgreed()) showPolicyAgreementGuide();
                                else finishWithLocationServiceState(Activity.RESULT_OK, 103);
                            }
                        } else showPolicyAgreementPopup();
                    } else finishWithLocationServiceState(Activity.RESULT_OK, 103);
                }
                break;

            case Scenario.PERMISSION:
                // Permission already held skips straight to AVAILABLE. Otherwise the request is
                // made only when resolve is allowed.
                if (!SystemUtil.shouldRequestLocationPermissions(this)) executeNextScenario();
                else {
                    if (params.isResolveWhenPossible()) showPermissionsPopup();
                    else finishWithLocationServiceState(Activity.RESULT_OK, 104);
                }
                break;

            case Scenario.AVAILABLE:
                // An availability error is treated like the service being off.
                addSubscription(mCurrentLocationTracker.getLocationServiceAvailableObservable()
                        .doOnError(LogUtil::e)
                        .subscribe(available -> handleLocationServiceAvailability(available),
                                e -> handleLocationServiceAvailability(false)));
                break;
        }
    }

    /**
     * Moves to the next step and then runs it. If called while in DONE, it finishes instead of
     * running anything.
     */
    private void executeNextScenario() {
        LogUtil.i(LOG_TAG, "++ executeNextScenario() scenario : " + mScenario);
        switch (mScenario) {
            case Scenario.POLICY:
                mScenario = Scenario.PERMISSION;
                break;

            case Scenario.PERMISSION:
                mScenario = Scenario.AVAILABLE;
                break;

            case Scenario.AVAILABLE:
                mScenario = Scenario.DONE;
                break;

            case Scenario.DONE:
                finishWithLocationServiceState(Activity.RESULT_OK, 101);
                return;
        }
        executeScenario();
    }

    public void showPolicyAgreementGuide() {
        LogUtil.i(LOG_TAG, "++ showPolicyAgreementGuide()");
        startActivityForResult(LocationPolicyActivity.intent(this), Constants.RequestCode.LOCATION_POLICY);
    }

    public void showPolicyAgreementPopup() {
        LogUtil.i(LOG_TAG, "++ showPolicyAgreementPopup()");
        final PopUpFragment dialog = new PopUpFragment.PopUpDialogBuilder()
                .setScreenAnalyticsCode("PU_LOCATION_AGREEMENT")
                .setType(PopUpFragment.Type.TWO_HORIZONTAL)
                .setContentText(R.string.map_popup_agreement_msg)
                .setFirstHorizontalButtonText(R.string.common_agree)
                .setSecondHorizontalButtonText(R.string.common_cancel)
                .build();
        // The button streams are subscribed only after the dialog's view exists. The dismiss
        // stream is subscribed right away, outside this callback.
        dialog.onViewCreated().subscribe(f -> {
            dialog.onFirstHorizontalClick().subscribe(view -> {
                trackEvent("CLICK_AGREE", AnalyticsParamBuilder
                        .create()
                        .put("location", String.valueOf(true))
                        .put("is_login", String.valueOf(getSessionManager().isLoggedIn()))
                        .get());
                // Agreeing may start a network call, so the flag set next still arrives before
                // close() triggers the dismiss handler.
                didAgreePolicy();
                mPolicyPopupDismissed = true;
                dialog.close();
            });

            dialog.onSecondHorizontalClick().subscribe(view -> {
                trackEvent("CLICK_CANCEL", AnalyticsParamBuilder
                        .create()
                        .put("location", String.valueOf(false))
                        .put("is_login", String.valueOf(getSessionManager().isLoggedIn()))
                        .get());

                mPolicyPopupDismissed = true;
                dialog.close();
                didNotAgreePolicy();
            });
        });
        dialog
                .onDismiss()
                .subscribe(view -> {
                    // Only a dismiss without a button press, such as tapping outside, counts as
                    // refusing the policy.
                    if(mPolicyPopupDismissed) return;
                    didNotAgreePolicy();
                });
        dialog.show(getSupportFragmentManager(), "policy_aggrement");
    }

    private void didAgreePolicy() {
        LogUtil.i(LOG_TAG, "++ didAgreePolicy()");
        if (getSessionManager().isLoggedIn()) {
            // The server's answer is stored in the session on the io thread before being observed
            // on the main thread. A false answer is treated as a refusal, and a failure shows the
            // error and finishes with 103.
            addSubscription(getRepository()
                    .agreeTermsAndConditionForLocation()
                    .doOnNext(agree -> getSessionManager().setEnableLocation(agree))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(agree -> {
                        if(agree) executeNextScenario();
                        else didNotAgreePolicy();
                    }, e -> {
                        StaticMethods.showError(this, e);
                        finishWithLocationServiceState(Activity.RESULT_OK, 103);
                    }));
        } else {
            // Without a login the agreement is only recorded locally and the flow continues.
            getSessionManager().setEnableLocation(true);
            executeNextScenario();
        }
    }

    private void didNotAgreePolicy() {
        LogUtil.i(LOG_TAG, "++ didNotAgreePolicy() onboarding : " + params.isOnBoarding());
        // Records that no agreement exists, then ends the flow with 103.
        getPersistentData().setLocationServiceAgreed(false);
        finishWithLocationServiceState(Activity.RESULT_OK, 103);
    }

    public void showPermissionsPopup() {
        LogUtil.i(LOG_TAG, "++ showPermissionsPopup()");
        // [NO POPUP]
        ActivityCompat.requestPermissions(this, SystemUtil.locationPermissions(), Constants.RequestCode.LOCATION_PERMISSIONS);
    }

    /* Location Setting Dialog */
    private boolean mSettingsPopupDismissed;

    /**
     * Called when the location service is unavailable and resolve is allowed outside onboarding.
     * Pressing the button opens the tracker's settings dialog and sets the flag first, so the
     * dismiss caused by close() does not finish with 105. The system answer then arrives as
     * REQUEST_CHECK_SETTINGS.
     */
    public void showLocationSettingPopup() {
        final PopUpFragment dialog = new PopUpFragment.PopUpDialogBuilder()
                .setScreenAnalyticsCode("PU_LOCATION_PERMISSION")
                .setType(PopUpFragment.Type.ONE)
                .setOneTitleTextId(R.string.map_popup_location_service_msg)
                .setOneButtonTexId(R.string.map_popup_location_btn_enabling_location_service)
                .build();

        dialog.onViewCreated().subscribe(f -> {
            dialog.onOneButtonClick().subscribe(view -> {
                mCurrentLocationTracker.showSettingDialog();
                mSettingsPopupDismissed = true;
                dialog.close();
            }, e -> {
                LogUtil.e(e);
                didNotTurnOnLocationService();
            });

            dialog.onDoneButtonClick().subscribe(view -> didNotTurnOnLocationService());
        }, e -> {
            LogUtil.e(e);
            didNotTurnOnLocationService();
        });
        dialog
                .onDismiss()
                .subscribe(view -> didNotTurnOnLocationService());
        dialog.show(getSupportFragmentManager(), "location_setting");
    }

    private void handleLocationServiceAvailability(boolean available) {
        LogUtil.d(LOG_TAG, "++ handleLocationServiceAvailability() available : " + available + ", onBoarding : " + params.isOnBoarding());
        if(available) {
            // During onboarding only availability matters, so the flow finishes with 106 without
            // fetching a location. Otherwise the onCreate subscription delivers the fetched
            // location.
            if(params.isShowProgress()) showProgress(getString(R.string.map_current_location));
            if(params.isOnBoarding()) finishWithLocationServiceState(Activity.RESULT_OK, 106);
            else mCurrentLocationTracker.requestCurrentLocation(params.isNeedHighAccuracy());
        } else {
            if(params.isResolveWhenPossible() && !params.isOnBoarding()) showLocationSettingPopup();
            else finishWithLocationServiceState(Activity.RESULT_OK, 105);
        }
    }

    /**
     * A fetch that fails after the user turned the service on shows a toast and finishes with 106,
     * not with a null location.
     */
    private void didTurnOnLocationService() {
        LogUtil.i(LOG_TAG, "++ didTurnOnLocationService()");
        if(params.isShowProgress()) showProgress(getString(R.string.map_current_location));
        addSubscription(mCurrentLocationTracker.getLocation()
                .doOnError(e -> Toast.makeText(CurrentLocationActivity.this, R.string.map_location_err, Toast.LENGTH_SHORT).show())
                .subscribe(location -> finishWithLocation(location),
                        e -> finishWithLocationServiceState(Activity.RESULT_OK, 106)));
    }

    private void didNotTurnOnLocationService() {
        LogUtil.i(LOG_TAG, "++ didNotTurnOnLocationService() : " + mSettingsPopupDismissed);
        // The done button, dismissal and errors can each reach this method, and the flag lets only
        // the first of them finish the activity.
        if(mSettingsPopupDismissed) return;

        mSettingsPopupDismissed = true;
        finishWithLocationServiceState(Activity.RESULT_OK, 105);
    }

    private void showMissingPermissionDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.permission_location_description)
                .setNegativeButton(R.string.common_cancel, (dialog, which) -> finishWithLocationServiceState(Activity.RESULT_OK, 104))
                .setPositiveButton(R.string.setttings, (dialog, which) -> startAppSettings())
                .setOnCancelListener((dialog) -> finishWithLocationServiceState(Activity.RESULT_OK, 104))
                .show();
    }

    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI makes the settings screen open this app's details page.
        intent.setData(Uri.parse("package:" + this.getPackageName()));
        startActivityForResult(intent, Constants.RequestCode.REQUEST_APPLICATION_DETAILS_SETTINGS);
    }

    /**
     * Back presses are swallowed, so the activity only ends through the finish helpers and always
     * returns a result extra.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Every caller passes RESULT_OK, so callers tell outcomes apart by the
     * "location_service_state" value rather than by the result code.
     */
    private void finishWithLocationServiceState(int result, int locationServiceState) {
        LogUtil.i(LOG_TAG, "++ finishWithLocationServiceState() result : " + result + ", state : " + locationServiceState);
        Intent intent = new Intent();
        intent.putExtra("location_service_state", locationServiceState);
        setResult(result, intent);
        finish();
    }

    private void finishWithLocation(Location location) {
        LogUtil.i(LOG_TAG, "++ finishWithLocation() location : " + location);
        Intent intent = new Intent();
        intent.putExtra("location", location);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

}
