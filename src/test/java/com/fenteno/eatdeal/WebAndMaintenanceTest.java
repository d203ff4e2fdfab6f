/*
 * Checks the in-app browser and the maintenance notice in a Robolectric app run against a local
 * test server. setUp gives each test a fresh Host with play services, a fixed location and a
 * started server, and tearDown stops it, so each test starts from its own Host. Each browser test
 * launches WebSiteActivity with a request: a page URL, an intent link opened from that page, or no
 * URL at all.
 */
package com.fenteno.eatdeal;

import static com.fenteno.eatdeal.UserSteps.MAX_MS;
import static com.fenteno.eatdeal.UserSteps.shows;
import static com.fenteno.eatdeal.UserSteps.trail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.fenteno.R;
import com.fenteno.activity.WebSiteActivity;
import com.fenteno.dto.WebSiteRequest;
import com.fenteno.latest.features.eatdeal.list.EatDealOnSaleListActivity;
import com.fenteno.latest.features.notice.InspectionNoticeActivity;
import com.fenteno.start.Host;
import com.fenteno.util.IntentUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J22: the in-app browser, and the maintenance notice that an error 911 brings up. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WebAndMaintenanceTest {
    private Application mApp;
    private Host mHost;

    @Before
    public void setUp() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        mHost = new Host(mApp);
        mHost.installPlayServices();
        // A fixed device location (latitude 37.4979, longitude 127.0276) is set before the server
        // starts, so every screen the tests launch sees the same place.
        mHost.setLocation(37.4979, 127.0276);
        mHost.startServer();
    }

    @After
    public void tearDown() {
        mHost.stop();
    }

    @Test
    public void theInAppBrowserOpensThePage() {
        String url = mHost.server().baseUrl() + "web/notice";
        mHost.launch(WebSiteActivity.intent(mApp, new WebSiteRequest("Notice", url, null)));
        mHost.settle(500, MAX_MS);
        assertTrue(trail(mHost), shows(mHost, "Notice", MAX_MS));
        WebView webView = mHost.top().findViewById(R.id.webView);
        // The WebView's Robolectric shadow records the last URL it was told to load, so this
        // proves the request's URL reached the WebView unchanged.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void anIntentLinkOpensTheOtherAppAsABrowsableLink() {
        mHost.launch(WebSiteActivity.intent(mApp, new WebSiteRequest("Notice", mHost.server().baseUrl() + "web/notice", null)));
        mHost.settle(500, MAX_MS);
        assertTrue(IntentUtil.openUrl(mHost.top(),
                "intent://scan/#Intent;scheme=zxing;package=com.example.scanner;component=com.example.scanner.ScanActivity;end"));
        Intent started = shadowOf(mApp).getNextStartedActivity();
        assertEquals("com.example.scanner", started.getPackage());
        // The link's component is dropped, its package kept and BROWSABLE added, so only an
        // activity of that package that accepts browsable intents can take it.
        assertNull(started.getComponent());
        assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE));
    }

    @Test
    public void aRequestWithoutPageClosesWithAnError() {
        mHost.launch(WebSiteActivity.intent(mApp, new WebSiteRequest("Empty", null, null)));
        mHost.settle(500, MAX_MS);
        // With no URL the activity finishes itself, which the host's log records, and the common
        // error string is the latest toast.
        assertTrue(trail(mHost), mHost.log().contains("finish: WebSiteActivity"));
        assertEquals(mApp.getString(R.string.common_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void maintenanceShowsTheNotice() {
        // Maintenance is switched on in the server's store before the launch, so the listing
        // screen's first request already meets it.
        mHost.server().store().setMaintenance(true);
        mHost.launch(EatDealOnSaleListActivity.intent(mApp));
        mHost.settle(1000, MAX_MS);
        assertTrue(trail(mHost), mHost.top() instanceof InspectionNoticeActivity);
        assertTrue(trail(mHost), shows(mHost, "We are upgrading our servers.", MAX_MS));
    }
}
