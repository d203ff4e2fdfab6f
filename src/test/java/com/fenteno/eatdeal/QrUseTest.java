package com.fenteno.eatdeal;

import static com.fenteno.eatdeal.UserSteps.MAX_MS;
import static com.fenteno.eatdeal.UserSteps.shows;
import static com.fenteno.eatdeal.UserSteps.trail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;

import com.fenteno.R;
import com.fenteno.feed.SignIn;
import com.fenteno.latest.features.eatdeal.detail.EatDealDetailUsedHeaderView;
import com.fenteno.latest.features.eatdeal.detail.EatDealPurchasedDetailActivity;
import com.fenteno.latest.features.eatdeal.qr.EatDealQRScannerActivity;
import com.fenteno.start.Host;
import com.google.zxing.client.android.Intents;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

/** J12: a voucher is used by scanning the restaurant's QR code; another restaurant's code is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class QrUseTest {
    private Application mApp;
    private Host mHost;

    @Before
    public void setUp() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        mHost = new Host(mApp);
        mHost.installPlayServices();
        mHost.setLocation(37.4979, 127.0276);
        mHost.startServer();
        // a phone with a back camera, which the user lets the app use
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Camera 0 is registered as back-facing so the scanner finds a back camera to open.
        ShadowCamera.addCameraInfo(0, back);
        // The permission is granted up front, so no permission prompt comes between the tap and
        // the scanner.
        shadowOf(mApp).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        mHost.stop();
    }

    /** Opens voucher 301 (Coffee and cinnamon roll at Cafe Mori) and taps its use button: the scanner opens. */
    private void openScanner() {
        SignIn.asUser(mHost, mApp, "mina@example.com");
        mHost.top().startActivity(EatDealPurchasedDetailActivity.intent(mApp, 301));
        assertTrue(trail(mHost), mHost.tap("tv_action", MAX_MS));
        mHost.settle(800, MAX_MS);
        assertTrue(trail(mHost), mHost.top() instanceof EatDealQRScannerActivity);
        // The scanner has loaded voucher 301's screen before any scan is faked.
        assertTrue(trail(mHost), shows(mHost, "2024-0420-3011", MAX_MS));
    }

    /** The camera reads a QR code: the scanner hands the text back in zxing's result form and closes. */
    private void scan(String text) {
        Activity scanner = mHost.top();
        mHost.log().add("scan " + text);
        // The result must be set before finish(); Android delivers the result as the activity
        // finishes, so a result set afterwards would not reach the detail page.
        scanner.setResult(Activity.RESULT_OK, new Intent(Intents.Scan.ACTION)
                .putExtra(Intents.Scan.RESULT, text)
                .putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE"));
        scanner.finish();
        // Settles so the detail page handles the returned result before the test checks it.
        mHost.settle(1000, MAX_MS);
    }

    @Test
    public void scanningTheRestaurantsCodeUsesTheVoucher() {
        openScanner();
        // The code the test data pairs with voucher 301; the refused case scans a different one.
        scan("QR-106");
        assertTrue(trail(mHost), mHost.top() instanceof EatDealPurchasedDetailActivity);
        assertTrue(trail(mHost), mHost.waitFor(() -> mHost.top().findViewById(R.id.headerView)
                instanceof EatDealDetailUsedHeaderView, MAX_MS));
    }

    @Test
    public void anotherRestaurantsCodeIsRefused() {
        openScanner();
        scan("QR-101");
        // Compared with the string resource, so the check holds in any app language.
        assertEquals(trail(mHost), mApp.getString(R.string.eatdeal_qrcode_result_wrong), ShadowToast.getTextOfLatestToast());
        // the voucher is still unused: the user can scan again
        assertTrue(trail(mHost), mHost.tap("tv_action", MAX_MS));
        mHost.settle(800, MAX_MS);
        assertTrue(trail(mHost), mHost.top() instanceof EatDealQRScannerActivity);
    }
}
