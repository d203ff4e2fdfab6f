/*
 * Tests of the feed's rules for signed-in and signed-out users. Each test creates its own Host,
 * either signed in the way the job tests do it or signed out through Home.open, so tearDown stops
 * the Host only if one was set. Likes are tapped on the card found by its review text. Signed-out
 * actions must lead to LoginActivity, and the last two tests reach the Following tab's signed-out
 * page through openSignedOutFollowingTab.
 */
package com.fenteno.feed;

import static com.fenteno.feed.SignIn.MAX_MS;
import static com.fenteno.feed.SignIn.check;

import android.app.Application;
import android.widget.TextView;

import com.fenteno.R;
import com.fenteno.activity.LoginActivity;
import com.fenteno.find.Home;
import com.fenteno.latest.features.filter.location.regacy.LocationFilterActivity;
import com.fenteno.start.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J8, the rules of the feed for who is signed in: un-liking takes the like away; liking and the
 * Following tab need a signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FeedRulesTest {
    private Application mApp;
    private Host mHost;

    @Before
    public void setUp() {
        mApp = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // mHost is still null when a test fails before creating it.
        if (mHost != null) {
            mHost.stop();
        }
    }

    @Test
    public void unLikingAReviewLowersItsLikeCount() throws Exception {
        mHost = new Host(mApp);
        mHost.installPlayServices();
        mHost.setLocation(37.4979, 127.0276);
        mHost.startServer();
        SignIn.asUser(mHost, mApp, "joon@example.com");
        check(mHost, mHost.tap("tab_feed", MAX_MS));
        mHost.settle(1500, MAX_MS);

        // Joon is one of the three who liked Mina's review
        TextView review = Screen.waitForText(mHost, "The marinated galbi", MAX_MS);
        check(mHost, review != null);
        // The count view is kept and read again after the tap, so the test checks that the same
        // card was updated in place.
        TextView count = (TextView) Screen.near(review, R.id.like_count);
        check(mHost, "3 likes".equals(count.getText().toString()));
        // Joon already likes this review, so this tap removes the like: 3 likes becomes 2.
        Screen.near(review, R.id.v_like).performClick();
        mHost.settle(1500, MAX_MS);

        check(mHost, "2 likes".equals(count.getText().toString()));
    }

    @Test
    public void signedOutUserTappingLikeIsSentToLogin() throws Exception {
        // Home.open gives a Host on the home screen with no one signed in.
        mHost = Home.open(mApp);
        check(mHost, mHost.tap("tab_feed", MAX_MS));
        mHost.settle(1500, MAX_MS);

        TextView review = Screen.waitForText(mHost, "The marinated galbi", MAX_MS);
        check(mHost, review != null);
        Screen.near(review, R.id.v_like).performClick();
        mHost.settle(1500, MAX_MS);

        check(mHost, mHost.top() instanceof LoginActivity);
    }

    /** Signed out, the Feed tab's Following page: it asks to sign in. */
    private void openSignedOutFollowingTab() throws Exception {
        mHost = Home.open(mApp);
        check(mHost, mHost.tap("tab_feed", MAX_MS));
        mHost.settle(1500, MAX_MS);
        // Waiting for the review text ensures the feed has loaded before the tab is switched.
        check(mHost, Screen.waitForText(mHost, "The marinated galbi", MAX_MS) != null);

        check(mHost, Screen.tapText(mHost, "Following", MAX_MS));
        Screen.drawFrames(mHost, 1500);
        check(mHost, Screen.waitForText(mHost, "Sign in to see reviews from people you follow.", MAX_MS) != null);
    }

    @Test
    public void signedOutFollowingTabAsksToSignIn() throws Exception {
        openSignedOutFollowingTab();
        check(mHost, Screen.tapText(mHost, "Sign in", MAX_MS));
        mHost.settle(1500, MAX_MS);
        check(mHost, mHost.top() instanceof LoginActivity);
    }

    @Test
    public void signedOutFollowingTabStillOpensTheLocationPicker() throws Exception {
        openSignedOutFollowingTab();
        // The location picker stays reachable even while the page asks the user to sign in.
        check(mHost, mHost.tap("tv_location", MAX_MS));
        mHost.settle(1500, MAX_MS);
        check(mHost, mHost.top() instanceof LocationFilterActivity);
    }
}
