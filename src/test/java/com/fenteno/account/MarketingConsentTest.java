/*
 * Two consent tests through Host. Agreeing from a directly launched MarketingPrPermitActivity must
 * close it without any toast and leave push_token, push_all and marketing_updated_at in the
 * signed-in user's store row. Declining after a first-run sign-in must not bring the screen back
 * when the app restarts. Both tests press tv_positive a second time, for the result dialog's OK.
 */
package com.fenteno.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fenteno.activity.LoginActivity;
import com.fenteno.activity.MainActivity;
import com.fenteno.latest.features.policy.marketing.MarketingPrPermitActivity;
import com.fenteno.start.Host;
import com.fenteno.util.StaticMethods;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Agreeing to marketing registers the device's push token and the consent with the server; the consent screen asks once, even after a decline. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MarketingConsentTest {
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
    public void agreeSendsThePushTokenAndTheConsent() {
        mHost.launch(LoginActivity.builder().canSkip(true).build(mApp));
        mHost.settle(500, MAX_MS);
        LoginTest.signInByEmail(mHost, "alex@example.com", "mango1234");
        // launch returns the started activity, which is kept so its finishing state can be checked
        // after the dialog closes.
        MarketingPrPermitActivity consent = (MarketingPrPermitActivity) mHost.launch(MarketingPrPermitActivity.intent(mApp));
        mHost.settle(500, MAX_MS);

        assertTrue(mHost.tap("tv_positive", MAX_MS));
        mHost.settle(1500, MAX_MS);
        // the result dialog's OK
        assertTrue(mHost.trail(), mHost.tap("tv_positive", MAX_MS));
        mHost.settle(500, MAX_MS);

        assertTrue(mHost.trail(), consent.isFinishing());
        // No "toast:" entry may appear anywhere in the joined log.
        assertFalse(mHost.trail(), String.join("\n", mHost.log()).contains("toast:"));
        String token = mHost.server().store().userField(4, "push_token");
        assertTrue("token: " + token, token != null && token.contains(":APA91b"));
        // Consent is stored as the string "true"; for marketing_updated_at only its presence is
        // checked.
        assertEquals("true", mHost.server().store().userField(4, "push_all"));
        assertNotNull(mHost.server().store().userField(4, "marketing_updated_at"));
    }

    @Test
    public void aDeclineIsAskedOnceNotAtTheNextStart() {
        mHost.launch(MainActivity.intentForLauncher(mApp));
        mHost.settle(1500, MAX_MS);
        LoginTest.signInByEmail(mHost, "joon@example.com", "mango1234");
        mHost.settle(500, MAX_MS);
        // No launch is made here: the consent screen must come up by itself after the first-run
        // sign-in.
        assertTrue(mHost.trail(), mHost.top() instanceof MarketingPrPermitActivity);
        assertTrue(mHost.tap("tv_negative", MAX_MS));
        mHost.settle(1500, MAX_MS);
        // the result dialog's OK
        assertTrue(mHost.trail(), mHost.tap("tv_positive", MAX_MS));
        mHost.settle(500, MAX_MS);

        // the app starts again (as after a language change) and verifies the user with the server
        mHost.launch(StaticMethods.getRestartIntent(mApp));
        mHost.settle(1500, MAX_MS);

        assertTrue(mHost.trail(), mHost.top() instanceof MainActivity);
        // Counts log lines starting with "start: MarketingPrPermitActivity": one from the first
        // run and none after the restart, so 1.
        assertEquals(mHost.trail(), 1, mHost.log().stream().filter(line -> line.startsWith("start: MarketingPrPermitActivity")).count());
    }
}
