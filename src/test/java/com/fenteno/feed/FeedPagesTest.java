/*
 * Follows the feed's side pages from the entry point a user would take: a push notification routed
 * to the feed page, the Holic explanation from a sticker on the Holic tab, the Holic badge history
 * from a profile, and the list of users who liked a review. Screen finds views by their shown
 * text, including inside shown dialogs, and then by id near that text, so most steps depend on
 * what is visible rather than on view positions. Each test builds its own Host in setUp and stops
 * it in tearDown.
 */
package com.fenteno.feed;

import static com.fenteno.feed.SignIn.MAX_MS;
import static com.fenteno.feed.SignIn.check;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenteno.R;
import com.fenteno.activity.FeedPageActivity;
import com.fenteno.activity.MainActivity;
import com.fenteno.dto.Notification;
import com.fenteno.eatdeal.UserSteps;
import com.fenteno.latest.features.feed.FeedLikedUsersActivity;
import com.fenteno.start.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J8, the feed's side pages as the user reaches them: the feed page a push opens, the Holic
 * explanation from a holic's sticker on the Holic tab and from a profile's badge, and the users who
 * liked a review.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FeedPagesTest {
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
    public void pushToTheFeedsOpensTheFeedPage() {
        UserSteps.signIn(mHost, mApp, "mina@example.com");
        // The push is built as the Bundle a notification carries; dst FEED_MAIN chooses where it
        // leads.
        Bundle push = new Bundle();
        push.putString("notification_id", "702");
        push.putString("title", "New reviews near you");
        push.putString("dst", "FEED_MAIN");
        // The Notification rides on the launcher intent, so MainActivity routes the push as it
        // starts.
        mHost.launch(MainActivity.intentForLauncher(mApp).putExtra("notification", new Notification(mApp, push)));
        mHost.settle(1500, MAX_MS);

        // The push must open the feed page itself, not just the main screen.
        check(mHost, mHost.top() instanceof FeedPageActivity);
        check(mHost, Screen.waitForText(mHost, "The marinated galbi", MAX_MS) != null);
    }

    @Test
    public void holicStickerOnTheHolicTabExplainsHolics() {
        SignIn.asUser(mHost, mApp, "joon@example.com");
        check(mHost, mHost.tap("tab_feed", MAX_MS));
        mHost.settle(1500, MAX_MS);
        ViewGroup tabs = mHost.top().findViewById(R.id.tabs);
        mHost.log().add("tap the Holic tab");
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();
        // drawFrames rather than settle, because the pager's scroll to the tapped tab advances
        // only while frames are drawn.
        Screen.drawFrames(mHost, 1500);

        // the Holic tab's description heads a list of holics' reviews, each with its sticker
        TextView description = Screen.waitForText(mHost, "What is", MAX_MS);
        check(mHost, description != null);
        // One-element array so the lambda can hand back the sticker it found.
        View[] sticker = new View[1];
        // near searches outward from the description through its ancestors, so it returns the
        // first sticker around it; the sticker must also be shown, not just present.
        check(mHost, mHost.waitFor(() -> (sticker[0] = Screen.near(description, R.id.iv_holic_tag)) != null
                && sticker[0].isShown(), MAX_MS));
        sticker[0].performClick();
        mHost.settle(1000, MAX_MS);

        check(mHost, Screen.waitForText(mHost, "What is a Holic?", MAX_MS) != null);
        check(mHost, mHost.tap("tv_close", MAX_MS));
        mHost.settle(1000, MAX_MS);
        // After tv_close the explanation must no longer be found in the activity or any shown
        // dialog.
        check(mHost, !Screen.shows(mHost, "What is a Holic?"));
    }

    @Test
    public void holicBadgeOnAProfileShowsTheBadgesByHalfYear() {
        SignIn.asUser(mHost, mApp, "sora@example.com");
        check(mHost, mHost.tap("tab_profile", MAX_MS));
        mHost.settle(1500, MAX_MS);
        // The badge on the profile opens the badge history.
        check(mHost, mHost.tap("iv_holic_tag", MAX_MS));
        mHost.settle(1000, MAX_MS);

        // Sora's latest badge first, then the one before it
        check(mHost, Screen.waitForText(mHost, "Holic badge", MAX_MS) != null);
        check(mHost, Screen.shows(mHost, "2016 first half"));
        // iv_prev steps back from the latest badge to the one before it.
        check(mHost, mHost.tap("iv_prev", MAX_MS));
        mHost.settle(500, MAX_MS);
        check(mHost, Screen.shows(mHost, "2015"));
    }

    @Test
    public void likeCountOpensTheUsersWhoLikedTheReview() {
        SignIn.asUser(mHost, mApp, "joon@example.com");
        check(mHost, mHost.tap("tab_feed", MAX_MS));
        mHost.settle(1500, MAX_MS);
        TextView review = Screen.waitForText(mHost, "The marinated galbi", MAX_MS);
        check(mHost, review != null);
        // The count is found near the review's text, so it belongs to that review; if near finds
        // none it returns null and this click throws.
        Screen.near(review, R.id.like_count).performClick();
        mHost.settle(1500, MAX_MS);

        check(mHost, mHost.top() instanceof FeedLikedUsersActivity);
        // Waits for the first name while the list loads; the other names are then checked at once.
        check(mHost, Screen.waitForText(mHost, "Sora Kim", MAX_MS) != null);
        check(mHost, Screen.shows(mHost, "Alex Chen"));
        check(mHost, Screen.shows(mHost, "Joon Lee"));
    }
}
