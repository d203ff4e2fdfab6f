package com.fenteno.feed;

import static com.fenteno.feed.SignIn.MAX_MS;
import static com.fenteno.feed.SignIn.check;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenteno.R;
import com.fenteno.latest.features.feed.FeedDetailActivity;
import com.fenteno.start.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J8: a signed-in user opens the Feed tab, opens a review from it, likes it and writes a comment,
 * which the server keeps and the review's detail shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FeedJobTest {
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
    public void userCommentsOnAReviewFromTheFeed() {
        SignIn.asUser(mHost, mApp, "joon@example.com");
        check(mHost, mHost.tap("tab_feed", MAX_MS));
        mHost.settle(1500, MAX_MS);

        // Mina's review is in the feed; its comment count opens the review's detail
        TextView review = Screen.waitForText(mHost, "The marinated galbi", MAX_MS);
        check(mHost, review != null);
        View comments = Screen.near(review, R.id.comment_count);
        check(mHost, comments != null);
        comments.performClick();
        mHost.settle(1500, MAX_MS);
        check(mHost, mHost.top() instanceof FeedDetailActivity);
        check(mHost, mHost.type("keyImeEditText", "Booked a table for six.", MAX_MS));
        check(mHost, mHost.tap("group_send", MAX_MS));
        mHost.settle(1500, MAX_MS);

        // the comments follow the review: the user scrolls down to them
        RecyclerView list = mHost.top().findViewById(R.id.recyclerView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        mHost.settle(500, MAX_MS);
        check(mHost, Screen.waitForText(mHost, "Booked a table for six.", MAX_MS) != null);
        check(mHost, Screen.shows(mHost, "Order the cold noodles too."));
    }
}
