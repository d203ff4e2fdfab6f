/*
 * Signs in alex, who has not agreed to the location terms, and opens the location-terms screen.
 * The server is then stopped before the user agrees, so the agreement request fails, and the test
 * checks that the screen still closes.
 */
package com.fenteno.start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.fenteno.eatdeal.UserSteps;
import com.fenteno.latest.activity.CurrentLocationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The location terms asked of a signed-in user who has not agreed to them: the agreement goes to the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LocationTermsTest {
    private static final long MAX_MS = 30000;

    private Application mApp;
    private Host mHost;

    @Before
    public void setUp() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        mHost = new Host(mApp);
        mHost.installPlayServices();
        mHost.setLocation(37.4979, 127.0276);
        mHost.startServer();
        // alex has not agreed to the location terms, so the screen asks for them.
        UserSteps.signIn(mHost, mApp, "alex@example.com");
    }

    @After
    public void tearDown() {
        mHost.stop();
    }

    @Test
    public void anAgreementTheServerCannotTakeLeavesTheScreen() {
        // The launched activity is kept in a variable so it can still be checked after another
        // screen may have come on top.
        Activity screen = mHost.launch(CurrentLocationActivity.of().build(mApp));
        mHost.settle(1000, MAX_MS);
        // The server is stopped only after the screen has loaded, so only the agreement request
        // fails.
        mHost.server().stop();
        assertTrue(mHost.trail(), mHost.tap("first_horizontal_button", MAX_MS));
        mHost.settle(1500, MAX_MS);

        // A failed agreement must still finish the screen rather than leave the user on it.
        assertTrue(mHost.trail(), screen.isFinishing());
    }
}
