/*
 * Provides a QR scanner screen built on zxing's CaptureManager. initiateScan starts it through
 * IntentIntegrator with QR-only, orientation-locked, beep-free settings, and passes the voucher's
 * ids and code as extras. onCreate shows the code under the viewfinder and wraps CaptureManager so
 * each returned scan is tracked before the result goes back. It then starts decoding. The resume,
 * pause, destroy, save and permission callbacks are all forwarded to the capture manager, which
 * needs them to run the camera. Tracking reads the three ids back from the launch intent.
 */
package com.fenteno.latest.features.eatdeal.qr;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.integration.android.IntentIntegrator;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.fenteno.R;
import com.fenteno.dagger.Injector;
import com.fenteno.util.StringUtil;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.analytic.AnalyticsParamBuilder;

import java.util.Map;

import javax.inject.Inject;

/**
 * Camera screen that reads the restaurant's QR code to use an eat-deal voucher. It is zxing's
 * capture screen with the voucher's code shown below the viewfinder; the scanned text goes back
 * in zxing's result form, read with IntentIntegrator.parseActivityResult.
 */
public class EatDealQRScannerActivity extends AppCompatActivity {

    /**
     * These keys are shared by initiateScan and the reads in onCreate and getTrackingParams;
     * changing only one side loses the value.
     */
    private static final String EXTRA_EAT_DEAL_ID = "eat_deal_id";
    private static final String EXTRA_PURCHASE_ID = "purchase_id";
    private static final String EXTRA_RESTAURANT_ID = "restaurant_id";
    private static final String EXTRA_CODE = "code";

    @Inject
    AnalyticsHelper analyticsHelper;

    /**
     * Created in onCreate; the later lifecycle methods dereference it without a check.
     */
    private CaptureManager capture;
    private DecoratedBarcodeView barcodeScannerView;

    /**
     * Opens the scanner for one voucher; its result arrives in the caller's onActivityResult under
     * requestCode.
     */
    public static void initiateScan(Activity activity, int requestCode, long eatDealId, long purchaseId, long restaurantId, String code) {
        // The extras travel in the intent that starts this activity, which is why getIntent can
        // read them back.
        new IntentIntegrator(activity)
                .setCaptureActivity(EatDealQRScannerActivity.class)
                .setRequestCode(requestCode)
                .setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
                .setOrientationLocked(true)
                .setBeepEnabled(false)
                .setPrompt(activity.getString(R.string.eat_deal_qr_scanner_prompt))
                .addExtra(EXTRA_EAT_DEAL_ID, eatDealId)
                .addExtra(EXTRA_PURCHASE_ID, purchaseId)
                .addExtra(EXTRA_RESTAURANT_ID, restaurantId)
                .addExtra(EXTRA_CODE, code)
                .initiateScan();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before the close listener or returnResult can use
        // analyticsHelper.
        Injector.INSTANCE.getApplicationComponent().inject(this);

        setContentView(R.layout.activity_eat_deal_qr_scanner);

        barcodeScannerView = findViewById(R.id.zxing_barcode_scanner);
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            analyticsHelper.trackEvent("CLICK_CLOSE", getTrackingParams());
            finish();
        });

        String code = getIntent().getStringExtra(EXTRA_CODE);
        TextView tv_code = findViewById(R.id.tv_code);
        // Without a code the label is cleared instead of formatting the template.
        tv_code.setText(StringUtil.isNotEmpty(code) ? getString(R.string.eat_deal_qr_scanner_code, code) : "");

        capture = new CaptureManager(this, barcodeScannerView) {
            @Override
            protected void returnResult(BarcodeResult rawResult) {
                analyticsHelper.trackEvent("SCAN_QR_CODE", getTrackingParams());
                super.returnResult(rawResult);
            }
        };
        // Applies the IntentIntegrator settings from the intent and any saved state; decode then
        // waits for a single scan.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen is tracked on every resume, so coming back from the background counts again.
        capture.onResume();
        analyticsHelper.trackScreen("PG_EAT_DEAL_QR_SCANNER");
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The capture manager asked for the camera permission and needs the answer to start the
        // camera.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the first chance at each key press; only keys it does not consume
        // reach the activity.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    /**
     * Missing extras read as 0, so the events still fire, with "0" ids.
     */
    private Map<String, String> getTrackingParams() {
        return AnalyticsParamBuilder.create()
                .put("eat_deal_id", String.valueOf(getIntent().getLongExtra(EXTRA_EAT_DEAL_ID, 0L)))
                .put("purchase_id", String.valueOf(getIntent().getLongExtra(EXTRA_PURCHASE_ID, 0L)))
                .put("restaurant_uuid", String.valueOf(getIntent().getLongExtra(EXTRA_RESTAURANT_ID, 0L)))
                .get();
    }
}
