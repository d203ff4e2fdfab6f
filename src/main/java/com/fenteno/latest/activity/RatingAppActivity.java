package com.fenteno.latest.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;

/**
 * Popup asking the user to rate the app in the store, shown over the home tab when the server
 * asks for it (boot popup "appstore_feedback"). It opens and closes without a transition.
 */
public class RatingAppActivity extends BaseActivity {
    private static final String TAG = "RatingAppActivity";

    public static Intent intent(Context context) {
        return new Intent(context, RatingAppActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCurrentScreen("PU_APPSTORE_FEEDBACK");
        setContentView(R.layout.activity_rating_app);
    }

    @Override
    public void finish() {
        super.finish();
        // Closes without an exit animation, matching how it opened.
        overridePendingTransition(0, 0);
    }

    @OnClick(R.id.tv_rate)
    void onRateClicked() {
        // The click is tracked before the store opens.
        trackEvent("CLICK_RATE");
        try {
            startActivity(StaticMethods.installIntent(getPackageName()));
        } catch (ActivityNotFoundException e) {
            LogUtil.w(TAG, "\t>> no store app : " + e);
        }
        finish();
    }

    @OnClick({R.id.tv_later, R.id.v_background})
    void onLaterClicked() {
        trackEvent("CLICK_LATER");
        finish();
    }
}
