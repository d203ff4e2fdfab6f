/*
 * Drives the app through Host, a simulated device with a local server, to check two journeys end
 * to end: the server's request that a signed-in user rate the app, and the answer to a user's
 * feedback reached from her notifications. Each test gets a fresh Host from setUp and loses it in
 * tearDown, so server settings such as boot popups are made per test before any screen is
 * launched. Steps alternate a tap or launch with settle so the app can catch up before the next
 * check, and failed checks carry Host's trail as context.
 */
package com.fenteno.account;

import static com.fenteno.feed.SignIn.MAX_MS;
import static com.fenteno.feed.SignIn.check;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import com.fenteno.R;
import com.fenteno.activity.MainActivity;
import com.fenteno.activity.NotificationFeedbackDetailActivity;
import com.fenteno.eatdeal.UserSteps;
import com.fenteno.feed.Screen;
import com.fenteno.feed.SignIn;
import com.fenteno.latest.activity.RatingAppActivity;
import com.fenteno.latest.features.restaurant.RestaurantActivity;
import com.fenteno.start.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J2: the server asks a signed-in user to rate the app (boot popup "appstore_feedback") over the
 * Find tab. J18: the answer to a user's restaurant feedback, opened from her notifications.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RatingAndFeedbackResultTest {
    private Application mApp;
    private Host mHost;

    @Before
    public void setUp() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        // Play services, a fixed location and the server are all prepared here, before any test
        // launches an activity.
        mHost = new Host(mApp);
        mHost.installPlayServices();
        mHost.setLocation(37.4979, 127.0276);
        mHost.startServer();
    }

    @After
    public void tearDown() {
        // Runs after every test; each test then builds a new Host in setUp.
        mHost.stop();
    }

    @Test
    public void signedInUserIsAskedToRateTheAppAndGoesToTheStore() {
        // Set before sign-in and launch, so the popup is already configured when the main screen
        // first loads.
        mHost.server().store().setBootPopups("appstore_feedback");
        UserSteps.signIn(mHost, mApp, "mina@example.com");
        mHost.launch(MainActivity.intentForLauncher(mApp));
        // Gives the start-up sequence time to run before the test waits for the rating screen to
        // reach the top.
        mHost.settle(1500, MAX_MS);
        check(mHost, mHost.waitFor(() -> mHost.top() instanceof RatingAppActivity, MAX_MS));

        check(mHost, mHost.tap("tv_rate", MAX_MS));
        mHost.settle(500, MAX_MS);
        assertTrue(mHost.trail(), mHost.log().stream()
                .anyMatch(line -> line.startsWith("left the app:") && line.contains("market://details")));
        // After the hand-off the rating screen has closed and MainActivity is back on top.
        assertTrue(mHost.trail(), mHost.top() instanceof MainActivity);
    }

    @Test
    public void userWhoSkippedSignInIsNotAskedToRate() {
        // The boot popup is set exactly as in the signed-in test, so a missing rating screen here
        // ties the request to sign-in.
        mHost.server().store().setBootPopups("appstore_feedback");
        mHost.launch(MainActivity.intentForLauncher(mApp));
        mHost.settle(1500, MAX_MS);
        // Skips sign-in, then accepts the dialog that follows with its positive button.
        check(mHost, mHost.tap("tv_skip", MAX_MS));
        mHost.settle(1500, MAX_MS);
        check(mHost, mHost.tap("tv_positive", MAX_MS));
        mHost.settle(1500, MAX_MS);

        check(mHost, mHost.top() instanceof MainActivity && mHost.top().findViewById(R.id.tab_find).isSelected());
        // Checking the log rather than only the top activity also catches a rating screen that
        // opened and closed again.
        assertFalse(mHost.trail(), mHost.log().contains("start: RatingAppActivity"));
    }

    @Test
    public void userOpensTheAnswerToHerFeedbackAndTheRestaurant() {
        SignIn.asUser(mHost, mApp, "joon@example.com");
        check(mHost, mHost.tap("tab_profile", MAX_MS));
        mHost.settle(1500, MAX_MS);
        check(mHost, mHost.tap("vg_notification", MAX_MS));
        mHost.settle(1000, MAX_MS);
        // The notification is found by its text and tapped through its nearest clickable ancestor.
        check(mHost, Screen.tapText(mHost, "We answered your feedback", MAX_MS));
        mHost.settle(1000, MAX_MS);

        check(mHost, mHost.top() instanceof NotificationFeedbackDetailActivity);
        // Both texts are read from the answer screen through text, which looks the ids up on the
        // top activity.
        assertEquals("Noodle Lab", text(R.id.tv_restaurant_name));
        assertEquals("The opening hours are updated as you told us.", text(R.id.tv_comment));
        check(mHost, mHost.tap("tv_open_restaurant", MAX_MS));
        mHost.settle(1500, MAX_MS);
        check(mHost, mHost.top() instanceof RestaurantActivity);
        // The restaurant page fills in its name after it opens, so the name is waited for rather
        // than read at once.
        check(mHost, Screen.waitForText(mHost, "Noodle Lab", MAX_MS) != null);
    }

    /**
     * Casts without checking: the id must name a TextView on the top activity, or this throws.
     */
    private String text(int id) {
        return ((TextView) mHost.top().findViewById(id)).getText().toString();
    }
}
