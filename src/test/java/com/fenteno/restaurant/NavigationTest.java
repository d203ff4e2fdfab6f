/*
 * Opens the noodle-lab restaurant page in setUp, past its tooltips, and tests its two ways of
 * getting there. One test registers a Kakao Map activity for kakaomap VIEW intents, picks it in
 * NavigationActivity and reads the route intent the app started. The other calls a taxi with no
 * taxi app present and expects the not-installed toast. trail joins the host's log with a screen
 * dump for use in failure messages.
 */
package com.fenteno.restaurant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.fenteno.R;
import com.fenteno.eatdeal.UserSteps;
import com.fenteno.latest.activity.NavigationActivity;
import com.fenteno.latest.features.restaurant.RestaurantActivity;
import com.fenteno.start.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** J5: the way to a restaurant: a route in a navigation app the user picks, or a taxi to it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NavigationTest {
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
        SignIn.login(mHost);
        mHost.launch(RestaurantActivity.intent(mApp, "noodle-lab"));
        mHost.settle(1500, MAX_MS);
        UserSteps.passTooltips(mHost);
    }

    @After
    public void tearDown() {
        mHost.stop();
    }

    /**
     * Log lines come first, then the current screen dump, so a failed assertion shows both what
     * happened and what was on screen.
     */
    private String trail() {
        return String.join("\n", mHost.log()) + "\n" + mHost.dumpScreen();
    }

    @Test
    public void theRouteOpensInTheChosenNavigationApp() throws Exception {
        // Kakao Map is installed
        ComponentName kakaoMap = new ComponentName("net.daum.android.map", "net.daum.android.map.MapActivity");
        // The activity has to be present before an intent filter can be attached to it.
        shadowOf(mApp.getPackageManager()).addActivityIfNotPresent(kakaoMap);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // A VIEW filter in the default category for the kakaomap scheme lets the package manager
        // resolve the app's route intent to this activity.
        filter.addDataScheme("kakaomap");
        shadowOf(mApp.getPackageManager()).addIntentFilterForActivity(kakaoMap, filter);

        assertTrue(trail(), mHost.tap("btn_navigation", MAX_MS));
        mHost.settle(800, MAX_MS);
        assertTrue(trail(), mHost.top() instanceof NavigationActivity);
        assertTrue(trail(), mHost.tap("tv_kakao_map", MAX_MS));

        // peekNextStartedActivity reads the started intent without removing it from the list of
        // started activities.
        Intent route = shadowOf(mApp).peekNextStartedActivity();
        assertEquals(trail(), Intent.ACTION_VIEW, route.getAction());
        // The end point has six decimals and the mode is CAR. These coordinates differ from the
        // phone position set in setUp.
        assertEquals("kakaomap://route?ep=37.496900,127.028500&by=CAR", route.getDataString());
        mHost.settle(800, MAX_MS);
        assertTrue(trail(), mHost.top() instanceof RestaurantActivity);
        // No not-installed toast may have been shown at any point, because a kakaomap handler is
        // registered.
        assertFalse(trail(), ShadowToast.showedToast(mApp.getString(R.string.rp_not_install_external_app)));
    }

    @Test
    public void aTaxiWithoutTheTaxiAppSaysTheAppIsMissing() {
        // Nothing is registered for the taxi app in this test, so the page stays on top and the
        // latest toast must be the not-installed message.
        assertTrue(trail(), mHost.tap("btn_call_taxi", MAX_MS));
        mHost.settle(800, MAX_MS);
        assertTrue(trail(), mHost.top() instanceof RestaurantActivity);
        assertEquals(mApp.getString(R.string.rp_not_install_external_app), ShadowToast.getTextOfLatestToast());
    }
}
