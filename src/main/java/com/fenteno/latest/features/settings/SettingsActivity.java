/*
 * Main settings screen that leads to the other settings screens and the account actions. Values
 * that do not change while the screen is open, the back handler and the version name, are set once
 * in onContentChanged. The sign-in rows and the language label are refreshed in every onResume,
 * because signing in, signing out and changing the language finish on other screens before the
 * user comes back here. Each click handler logs an analytics event before it acts.
 */
package com.fenteno.latest.features.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.BuildConfig;
import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.activity.LoginActivity;
import com.fenteno.activity.WebSiteActivity;
import com.fenteno.dto.WebSiteRequest;
import com.fenteno.executor.ChangeLanguageExecutor;
import com.fenteno.executor.LogoutExecutor;
import com.fenteno.widget.toolbar.CommonToolbar;

/**
 * App settings: notifications, language, notices and help pages, the app version, and the account
 * (sign in, or sign out and account deletion).
 */
public class SettingsActivity extends BaseActivity {

    @BindView(R.id.toolbar) CommonToolbar toolbar;
    @BindView(R.id.tv_language) TextView tv_language;
    @BindView(R.id.tv_version) TextView tv_version;
    /**
     * Only one of vg_login, or vg_logout with vg_delete_account, is visible at a time; onResume
     * chooses by session state.
     */
    @BindView(R.id.vg_login) View vg_login;
    @BindView(R.id.vg_logout) View vg_logout;
    @BindView(R.id.vg_delete_account) View vg_delete_account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCurrentScreen("PG_SETTINGS");
        setContentView(R.layout.activity_settings);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        toolbar.setOnBackClickListener(() -> {
            trackEvent("CLICK_BACK");
            finish();
        });
        // Comes from the build configuration, so it is set once rather than on each resume.
        tv_version.setText(BuildConfig.VERSION_NAME);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Signing in or out happens on other screens.
        final boolean loggedIn = getSessionManager().isLoggedIn();
        // Login is shown only when signed out; logout and account deletion only when signed in.
        vg_login.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        vg_logout.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        vg_delete_account.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        // Read again on every resume, so a language changed elsewhere shows when this screen
        // returns to the front.
        tv_language.setText(getCurrentLanguage().getNameResId());
    }

    @OnClick(R.id.vg_notification_setting)
    void onNotificationSettingClicked() {
        trackEvent("CLICK_NOTIFICATION_SETTINGS");
        startActivity(new Intent(this, NotificationSettingActivity.class));
    }

    @OnClick(R.id.vg_language)
    void onLanguageClicked() {
        trackEvent("CLICK_LANGUAGE");
        new ChangeLanguageExecutor(this).execute();
    }

    @OnClick(R.id.vg_notice)
    void onNoticeClicked() {
        trackEvent("CLICK_NOTICE");
        // Notice and help both open WebSiteActivity with a URL the repository picks for the
        // current language. The last argument is a screen name in the same form as the ones passed
        // to setCurrentScreen.
        startActivity(WebSiteActivity.intent(this, new WebSiteRequest(getString(R.string.settings_notice),
                getRepository().getNoticeUrl(getCurrentLanguage()), "PG_NOTICE")));
    }

    @OnClick(R.id.vg_help)
    void onHelpClicked() {
        trackEvent("CLICK_HELP");
        startActivity(WebSiteActivity.intent(this, new WebSiteRequest(getString(R.string.settings_help),
                getRepository().getHelpUrl(getCurrentLanguage()), "PG_HELP")));
    }

    @OnClick(R.id.vg_login)
    void onLoginClicked() {
        trackEvent("CLICK_LOGIN");
        startActivity(LoginActivity.create(this));
    }

    @OnClick(R.id.vg_logout)
    void onLogoutClicked() {
        trackEvent("CLICK_LOGOUT");
        // Logout needs confirmation: only the positive button runs LogoutExecutor, and cancel just
        // closes the dialog.
        new AlertDialog.Builder(this)
                .setMessage(R.string.settings_logout_message)
                .setPositiveButton(R.string.common_ok, (dialog, which) -> new LogoutExecutor(this).execute())
                .setNegativeButton(R.string.common_cancel, null)
                .show();
    }

    @OnClick(R.id.vg_delete_account)
    void onDeleteAccountClicked() {
        trackEvent("CLICK_DELETE_ACCOUNT");
        startActivity(new Intent(this, DeleteAccountActivity.class));
    }
}
