package com.fenteno.latest.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.fenteno.activity.BaseActivity;
import com.fenteno.util.LogUtil;

import java.util.Locale;

/**
 * Hands the restaurant's position to the Kakao T taxi app as the destination and closes at once.
 * Without the app the result carries "SHOULD_SHOW_TOAST", so the caller can say so.
 */
public class CallTaxiActivity extends BaseActivity {
    private static final String LOG_TAG = "CallTaxiActivity";

    private static final String EXTRA_LATITUDE = "latitude";
    private static final String EXTRA_LONGITUDE = "longitude";
    private static final String RESULT_SHOULD_SHOW_TOAST = "SHOULD_SHOW_TOAST";

    public static Intent intent(Context context, double latitude, double longitude) {
        Intent intent = new Intent(context, CallTaxiActivity.class);
        intent.putExtra(EXTRA_LATITUDE, latitude);
        intent.putExtra(EXTRA_LONGITUDE, longitude);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);

        // Missing extras read as 0.0, and a link is still built from them.
        double latitude = getIntent().getDoubleExtra(EXTRA_LATITUDE, 0D);
        double longitude = getIntent().getDoubleExtra(EXTRA_LONGITUDE, 0D);

        // Locale.US keeps a dot as the decimal separator, and %f prints six decimals, so 37.5
        // becomes 37.500000.
        Intent taxi = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.US,
                "kakaot://taxi?dest_lat=%f&dest_lng=%f", latitude, longitude)));

        boolean started = false;
        // resolveActivity returns null when no app handles the scheme, so startActivity is
        // skipped. An exception thrown while starting is logged and also counts as not started.
        if (taxi.resolveActivity(getPackageManager()) != null) {
            try {
                startActivity(taxi);
                started = true;
            } catch (Exception e) {
                LogUtil.e(LOG_TAG, e);
            }
        }

        Intent data = new Intent();
        // The flag is inverted: true tells the caller to show its notice. The result code is
        // RESULT_OK in both cases.
        data.putExtra(RESULT_SHOULD_SHOW_TOAST, !started);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }
}
