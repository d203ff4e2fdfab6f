/*
 * Two Robolectric tests start screens through Host against a local test server and check what they
 * leave behind. The interstitial screen must finish and leave nothing on top, and a launcher start
 * must add "collect/session" to the tracked list in the server's store. Each test gets a fresh
 * Host with Play services, a fixed location and a started server, and stops it afterwards.
 */
package com.fenteno.account;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fenteno.activity.MainActivity;
import com.fenteno.latest.features.advertisement.AdInterstitialActivity;
import com.fenteno.start.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The services around the screens: the start-up interstitial ad, which never fills here, and the
 * app's own tracking, which opens a session with the tracking server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AdsAndTrackingTest {
    private static final long MAX_MS = LoginTest.MAX_MS;

    private Application mApp;
    private Host mHost;

    @Before
    public void setUp() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        mHost = new Host(mApp);
        mHost.installPlayServices();
        mHost.setLocation(37.4979, 127.0276);
        mHost.startServer();
    }

    @After
    public void tearDown() {
        mHost.stop();
    }

    @Test
    public void unfilledInterstitialClosesAtOnce() {
        // InterstitialAd.loadAd answers NO_FILL through a Handler post to the main looper rather
        // than at once, so the asserts only come after settle.
        mHost.launch(AdInterstitialActivity.intent(mApp, "init-popup-1", 1));
        mHost.settle(300, MAX_MS);

        // The failure message is the whole Host log, one entry per line.
        assertTrue(String.join("\n", mHost.log()), mHost.log().contains("finish: AdInterstitialActivity"));
        assertNull(mHost.top());
    }

    @Test
    public void startingTheAppOpensATrackingSession() {
        mHost.launch(MainActivity.intentForLauncher(mApp));
        mHost.settle(1500, MAX_MS);

        assertTrue(mHost.server().store().tracked().toString(), mHost.server().store().tracked().contains("collect/session"));
    }
}
