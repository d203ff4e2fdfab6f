/*
 * Splash screen that shows a white progress spinner, asks its presenter to start the startup
 * sequence once the layout is set, and then hands the result to the dashboard. The presenter
 * reports back through the NewSplashView methods. A located position is stored in persistent data,
 * a home response opens DashboardActivity and closes this screen, and an error only shows a short
 * toast.
 */
package com.fenteno.latest.features.etc.test.splash;

import android.content.Context;
import android.graphics.PorterDuff;
import android.location.Location;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.latest.features.etc.test.dashboard.DashboardActivity;
import com.fenteno.latest.features.etc.test.dto.HomeResponse;

public class NewSplashActivity extends BaseActivity implements NewSplashView {
    private static final String TAG = NewSplashActivity.class.getSimpleName();

    @BindView(R.id.progress)
    ProgressBar progress;

    private NewSplashPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before setContentView, because setContentView triggers onContentChanged, which
        // calls presenter.request().
        presenter = new NewSplashPresenter(this, getRepository());

        setContentView(R.layout.activity_test_splash);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        // SRC_IN keeps the indeterminate drawable's shape but replaces its colour with white.
        progress.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(NewSplashActivity.this, R.color.white), PorterDuff.Mode.SRC_IN);
        presenter.request();
    }

    //
    //  NewSplashView
    //

    @Override
    public void onResponse(HomeResponse response) {
        startActivity(DashboardActivity.intent(this, response));
        // finish removes the splash, so going back from the dashboard does not return here.
        finish();
    }

    @Override
    public void onResponseCurrentLocation(Location location) {
        getPersistentData().setLocation(location);
    }

    @Override
    public void onError(Throwable error) {
        // The screen stays open with its spinner, and no retry is started.
        Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
