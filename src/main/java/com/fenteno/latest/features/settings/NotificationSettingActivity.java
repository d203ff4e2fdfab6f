/*
 * Shows the notification consent switches and sends the user's changes. request() loads the
 * starting states when the content is set: server values for a signed-in user, or the stored
 * overall flag otherwise. Switches are enabled only after that load. Every switch value set by the
 * code goes through bindSwitch, so loading or rolling back never sends a request. Each toggle by
 * the user disables its switch, sends the change and re-enables the switch when the call ends; on
 * failure it shows the error and puts the previous value back.
 */
package com.fenteno.latest.features.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.dto.NotificationSetting;
import com.fenteno.latest.features.policy.marketing.MarketingPrPermitResultDialogFragment;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.analytic.AnalyticsParamBuilder;
import com.fenteno.widget.toolbar.CommonToolbar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.joda.time.DateTime;

/**
 * Notification settings: whether the device lets the app notify (changed in the system settings),
 * all notifications on or off, and, for a signed-in user, marketing notifications. Turning all
 * notifications off also unregisters the push token. A marketing change is confirmed with the
 * dated consent result.
 */
public class NotificationSettingActivity extends BaseActivity {

    /**
     * Assigned by NotificationSettingActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.toolbar) CommonToolbar toolbar;
    @BindView(R.id.tv_device_status) TextView tv_device_status;
    @BindView(R.id.sw_all) SwitchCompat sw_all;
    /**
     * Row holding the marketing switch, hidden when signed out because only the signed-in request
     * returns a marketing value.
     */
    @BindView(R.id.vg_marketing) View vg_marketing;
    @BindView(R.id.sw_marketing) SwitchCompat sw_marketing;
    /**
     * Shown while the starting load runs and hidden in doFinally, whether the load succeeds or
     * fails.
     */
    @BindView(R.id.progress) View progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCurrentScreen("PG_NOTIFICATION_SETTINGS");
        setContentView(R.layout.activity_notification_setting);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        // Logs the back click before closing, so the event is recorded even though the screen goes
        // away.
        toolbar.setOnBackClickListener(() -> {
            trackEvent("CLICK_BACK");
            finish();
        });

        vg_marketing.setVisibility(getSessionManager().isLoggedIn() ? View.VISIBLE : View.GONE);
        // Both switches start disabled so no toggle can be sent before request() has applied the
        // stored state.
        sw_all.setEnabled(false);
        sw_marketing.setEnabled(false);

        request();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The device setting may have changed in the system settings screen.
        tv_device_status.setText(NotificationDelegate.areNotificationsEnabled(this)
                ? R.string.notification_setting_on : R.string.notification_setting_off);
    }

    @OnClick(R.id.vg_device)
    void onDeviceClicked() {
        trackEvent("CLICK_DEVICE_NOTI_SETTINGS");
        startActivity(NotificationDelegate.getIntent(this));
    }

    /**
     * The two branches differ in what they load. Signed-in users get general and marketing values
     * from requestNotificationInformation. Signed-out users get only the overall flag from
     * getEntireNotificationSetting, so sw_marketing is never bound or enabled for them.
     */
    private void request() {
        progress.setVisibility(View.VISIBLE);

        if (getSessionManager().isLoggedIn()) {
            // Registered with addSubscription. The call runs on the io scheduler and the result
            // arrives on the main thread, where views may be touched.
            addSubscription(getRepository().requestNotificationInformation()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> progress.setVisibility(View.GONE))
                    .subscribe(response -> {
                        // A missing general or marketing entry counts as off. For example, a
                        // response whose general part is null shows sw_all unchecked.
                        bindSwitch(sw_all, response.getGeneral() != null && response.getGeneral().isAgreed(), this::onAllChanged);
                        bindSwitch(sw_marketing, response.getMarketing() != null && response.getMarketing().isAgreed(), this::onMarketingChanged);
                    }, throwable -> StaticMethods.showError(this, throwable)));
        } else {
            addSubscription(getRepository().getEntireNotificationSetting()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> progress.setVisibility(View.GONE))
                    .subscribe(entire -> bindSwitch(sw_all, entire, this::onAllChanged),
                            throwable -> StaticMethods.showError(this, throwable)));
        }
    }

    /**
     * Sets the switch without reporting it as a change by the user.
     */
    private void bindSwitch(SwitchCompat switchView, boolean checked, CompoundButton.OnCheckedChangeListener listener) {
        // Without clearing the listener first, setChecked would call onAllChanged or
        // onMarketingChanged and send a request for a value that came from the server or from a
        // rollback.
        switchView.setOnCheckedChangeListener(null);
        switchView.setChecked(checked);
        switchView.setOnCheckedChangeListener(listener);
        // This is what unlocks a switch after the first load; the toggle handlers disable it again
        // while their call runs.
        switchView.setEnabled(true);
    }

    /**
     * Sends the overall choice first, then either registers or deletes the push token. concat
     * subscribes to the token call only after the setting call completes, so a failed setting
     * request skips the token step. toList waits for both calls, so the local flag is saved only
     * when both succeed.
     */
    private void onAllChanged(CompoundButton button, boolean isChecked) {
        trackEvent("CLICK_NOTI_ALL", AnalyticsParamBuilder.create()
                .put("value", String.valueOf(isChecked))
                .get());

        // Disabled so a second toggle cannot start while this one is pending; doFinally re-enables
        // it on success and on failure.
        sw_all.setEnabled(false);
        addSubscription(Observable.concat(getRepository().requestNotificationAll(isChecked),
                        isChecked ? getRepository().updateToken() : getRepository().deleteToken())
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> sw_all.setEnabled(true))
                .subscribe(results -> getPersistentData().setNotificationEnable(isChecked), throwable -> {
                    StaticMethods.showError(this, throwable);
                    // Rolls back through bindSwitch, so this handler is not called again. For
                    // example, if turning on fails, the switch returns to off with no second
                    // request.
                    bindSwitch(sw_all, !isChecked, this::onAllChanged);
                }));
    }

    /**
     * Sends the marketing choice together with the session's marketing terms revision id. On
     * success it shows the consent result dialog.
     */
    private void onMarketingChanged(CompoundButton button, boolean isChecked) {
        trackEvent("CLICK_NOTI_MARKETING", AnalyticsParamBuilder.create()
                .put("value", String.valueOf(isChecked))
                .get());

        sw_marketing.setEnabled(false);
        addSubscription(getRepository().requestNotificationAd(isChecked, getSessionManager().getMarketingTermsRevisionId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> sw_marketing.setEnabled(true))
                .subscribe(setting -> showMarketingResult(setting, isChecked), throwable -> {
                    StaticMethods.showError(this, throwable);
                    // The same rollback as for sw_all, without sending another marketing request.
                    bindSwitch(sw_marketing, !isChecked, this::onMarketingChanged);
                }));
    }

    /**
     * Uses local values where the response lacks them. A null setting uses the toggled value and
     * the current time. A setting without an update time keeps its own isAgreed but uses the
     * current time. The dialog gets the time as epoch milliseconds.
     */
    private void showMarketingResult(NotificationSetting setting, boolean isChecked) {
        final DateTime updateTime = setting == null || setting.getUpdateTime() == null ? DateTime.now() : setting.getUpdateTime();
        final boolean agreed = setting == null ? isChecked : setting.isAgreed();
        MarketingPrPermitResultDialogFragment.create(agreed, updateTime.getMillis(), false)
                .show(getSupportFragmentManager());
    }
}
