/*
 * Checks the wanna-go list on the profile tab from two accounts on the test server. As mina, the
 * test opens a restaurant page by its slug, marks it wanna-go, leaves the page and expects the
 * restaurant's name in WannaGoActivity. As sora, who has no wanna-go yet, the list shows its empty
 * text. Its Find restaurants action then finishes the list, leaving MainActivity on top.
 */
package com.fenteno.profile;

import static com.fenteno.feed.SignIn.MAX_MS;
import static com.fenteno.feed.SignIn.check;

import android.app.Application;

import com.fenteno.activity.MainActivity;
import com.fenteno.eatdeal.UserSteps;
import com.fenteno.feed.Screen;
import com.fenteno.feed.SignIn;
import com.fenteno.latest.features.profile.wannago.WannaGoActivity;
import com.fenteno.latest.features.restaurant.RestaurantActivity;
import com.fenteno.start.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J15: the restaurants the user marks wanna-go show in her profile's wanna-go list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WannaGoTest {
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
    public void aWannaGoRestaurantShowsInHerWannaGoList() {
        SignIn.asUser(mHost, mApp, "mina@example.com");
        mHost.launch(RestaurantActivity.intent(mApp, "ramen-ichiban"));
        mHost.settle(1500, MAX_MS);
        // Tooltips are passed first so they do not cover the wanna_go button that the next tap
        // needs.
        UserSteps.passTooltips(mHost);
        check(mHost, mHost.tap("wanna_go", MAX_MS));
        mHost.settle(1500, MAX_MS);
        // The profile tab is tapped next, so leaving the restaurant page has to uncover a screen
        // that shows the tabs.
        check(mHost, mHost.tap("tv_back", MAX_MS));
        mHost.settle(1500, MAX_MS);

        check(mHost, mHost.tap("tab_profile", MAX_MS));
        mHost.settle(1500, MAX_MS);
        check(mHost, mHost.tap("vg_wanna_go", MAX_MS));
        mHost.settle(1500, MAX_MS);
        check(mHost, mHost.top() instanceof WannaGoActivity);
        // The list shows the restaurant's display name, not the ramen-ichiban slug used to open
        // its page.
        check(mHost, Screen.waitForText(mHost, "Ramen Ichiban", MAX_MS) != null);
    }

    /** With no wanna-go yet, her own list says so and leads to finding restaurants on Home. */
    @Test
    public void anEmptyWannaGoListLeadsHome() {
        SignIn.asUser(mHost, mApp, "sora@example.com");
        check(mHost, mHost.tap("tab_profile", MAX_MS));
        mHost.settle(1500, MAX_MS);
        check(mHost, mHost.tap("vg_wanna_go", MAX_MS));
        mHost.settle(1500, MAX_MS);
        check(mHost, mHost.top() instanceof WannaGoActivity);
        check(mHost, Screen.waitForText(mHost, "No Wanna Go restaurants yet.", MAX_MS) != null);

        check(mHost, Screen.tapText(mHost, "Find restaurants", MAX_MS));
        mHost.settle(1500, MAX_MS);
        // The finish entry in the log shows the list itself closed, rather than MainActivity being
        // started on top of it.
        check(mHost, mHost.log().contains("finish: WannaGoActivity"));
        check(mHost, mHost.top() instanceof MainActivity);
    }
}
