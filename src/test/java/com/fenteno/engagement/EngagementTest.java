package com.fenteno.engagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import com.fenteno.R;
import com.fenteno.activity.LoginActivity;
import com.fenteno.latest.features.engagement.EgmtNavActivity;
import com.fenteno.latest.features.restaurant.RestaurantActivity;
import com.fenteno.latest.features.restaurant.review.RestaurantReviewsActivity;
import com.fenteno.restaurant.SignIn;
import com.fenteno.start.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J6: a review or check-in written from a restaurant's page reaches the server; a guest is sent to sign in first. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EngagementTest {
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
    }

    @After
    public void tearDown() {
        mHost.stop();
    }

    private String trail() {
        return mHost.trail();
    }

    private String reviewCount() {
        return ((TextView) mHost.top().findViewById(R.id.tv_review_count)).getText().toString();
    }

    @Test
    public void aReviewWrittenFromTheRestaurantIsListedInItsReviews() throws Exception {
        SignIn.login(mHost);
        mHost.launch(RestaurantActivity.intent(mApp, "ramen-ichiban"));
        mHost.settle(1500, MAX_MS);
        assertEquals(trail(), "1", reviewCount());

        assertTrue(trail(), mHost.tap("review_button", MAX_MS));
        mHost.settle(1500, MAX_MS);
        assertTrue(trail(), mHost.top() instanceof EgmtNavActivity);
        assertTrue(trail(), mHost.type("et_edit", "Rich tonkotsu broth and a perfect egg.", MAX_MS));
        mHost.settle(300, MAX_MS);
        assertTrue(trail(), mHost.tap("btn_done", MAX_MS));
        mHost.settle(1000, MAX_MS);
        assertTrue(trail(), mHost.tap("btn_compose", MAX_MS));
        mHost.settle(1500, MAX_MS);

        assertTrue(trail(), mHost.top() instanceof RestaurantActivity);
        assertEquals(trail(), "2", reviewCount());
        assertTrue(trail(), mHost.tap("more_reviews", MAX_MS));
        mHost.settle(1500, MAX_MS);
        assertTrue(trail(), mHost.top() instanceof RestaurantReviewsActivity);
        assertTrue(trail(), mHost.dumpScreen().contains("Rich tonkotsu broth and a perfect egg."));
    }

    @Test
    public void aCheckInIsComposedAndSent() throws Exception {
        SignIn.login(mHost);
        mHost.launch(RestaurantActivity.intent(mApp, "ramen-ichiban"));
        mHost.settle(1500, MAX_MS);
        assertTrue(trail(), mHost.tap("check_in", MAX_MS));
        mHost.settle(1500, MAX_MS);
        assertTrue(trail(), mHost.dumpScreen().contains("Mina Park checked in at Ramen Ichiban."));
        assertTrue(trail(), mHost.tap("btn_compose", MAX_MS));
        mHost.settle(1500, MAX_MS);
        assertTrue(trail(), mHost.log().contains("finish: EgmtNavActivity result OK"));
        assertTrue(trail(), mHost.top() instanceof RestaurantActivity);
    }

    @Test
    public void aGuestIsAskedToSignInBeforeWriting() {
        mHost.launch(RestaurantActivity.intent(mApp, "ramen-ichiban"));
        mHost.settle(1500, MAX_MS);
        assertTrue(trail(), mHost.tap("review_button", MAX_MS));
        mHost.settle(1500, MAX_MS);
        assertTrue(trail(), mHost.top() instanceof LoginActivity);
    }
}
