/*
 * End-to-end feed journeys: commenting from the Feed tab, and liking and sharing from a review's
 * detail. Each test runs on a fresh Host with Play services, a fixed location and a local server.
 * SignIn.asUser signs the user in, Screen helpers find text on the top activity, and check asserts
 * with the Host's trail. openComments and commentShows are the shared steps: the first goes from a
 * review's text to its detail through the review's comment count, and the second scrolls the
 * detail list to the end and looks for a comment.
 */
package com.fenteno.feed;

import static com.fenteno.feed.SignIn.MAX_MS;
import static com.fenteno.feed.SignIn.check;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenteno.R;
import com.fenteno.activity.MainActivity;
import com.fenteno.latest.features.feed.FeedDetailActivity;
import com.fenteno.latest.share.ShareActivity;
import com.fenteno.start.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J8: a signed-in user opens the Feed tab, opens a review from it and writes a comment, which the
 * server keeps and the review's detail shows; from a review's detail the user likes and shares it.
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
        // The tab is found by the resource-name string "tab_feed", which the Host resolves.
        check(mHost, mHost.tap("tab_feed", MAX_MS));
        mHost.settle(1500, MAX_MS);
        // signed in, the feed asks no one to sign in
        check(mHost, !mHost.top().findViewById(R.id.button_login).isShown());

        // Mina's review is in the feed; its comment count opens the review's detail
        openComments(Screen.waitForText(mHost, "The marinated galbi", MAX_MS));
        // Typing into keyImeEditText and then tapping iv_sent sends the comment.
        check(mHost, mHost.type("keyImeEditText", "Booked a table for six.", MAX_MS));
        check(mHost, mHost.tap("iv_sent", MAX_MS));
        mHost.settle(1500, MAX_MS);

        // sent: the field is empty and the comment follows the review
        check(mHost, ((TextView) mHost.top().findViewById(R.id.keyImeEditText)).getText().length() == 0);
        check(mHost, commentShows("Booked a table for six."));
        // A comment the server already holds for this review is also shown next to the new one.
        check(mHost, Screen.shows(mHost, "Order the cold noodles too."));

        // the server kept it: the review opened again reads it back
        mHost.back();
        mHost.settle(1500, MAX_MS);
        openComments(Screen.waitForText(mHost, "The marinated galbi", MAX_MS));
        check(mHost, commentShows("Booked a table for six."));
        // neither it nor the review's earlier comments were edited
        check(mHost, !Screen.shows(mHost, "(edited)"));
    }

    @Test
    public void userLikesAndSharesAReviewFromItsDetail() {
        SignIn.asUser(mHost, mApp, "joon@example.com");
        // A review web link delivered to MainActivity as ACTION_VIEW; the test expects it to be
        // routed on to FeedDetailActivity, and waitFor polls for that.
        mHost.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fenteno.com/reviews/rv1003"))
                .setClass(mApp, MainActivity.class));
        check(mHost, mHost.waitFor(() -> mHost.top() instanceof FeedDetailActivity, MAX_MS));
        mHost.settle(1500, MAX_MS);

        // Sora liked Mina's noodle review; Joon's like makes two
        check(mHost, Screen.waitForText(mHost, "1 like", MAX_MS) != null);
        check(mHost, mHost.tap("v_like", MAX_MS));
        mHost.settle(1500, MAX_MS);
        // The text goes from "1 like" to the plural "2 likes" once the tap is counted.
        TextView count = Screen.waitForText(mHost, "2 likes", MAX_MS);
        Rect seen = new Rect();
        // The visible rectangle equals the view's full size only when the count is fully on screen
        // and not clipped by the toolbar or the list edge.
        check(mHost, count != null && count.getGlobalVisibleRect(seen) && seen.width() == count.getWidth()
                && seen.height() == count.getHeight());

        // the review can be shared from the toolbar
        ViewGroup options = mHost.top().findViewById(R.id.vg_toolbar_option);
        // The toolbar holds exactly one option, which is the share button; clicking it must open
        // ShareActivity.
        check(mHost, options.getChildCount() == 1 && options.getChildAt(0).isShown());
        options.getChildAt(0).performClick();
        mHost.settle(1500, MAX_MS);
        check(mHost, mHost.top() instanceof ShareActivity);
    }

    private void openComments(TextView review) {
        check(mHost, review != null);
        // The review's comment count is looked up from the review's text view using Screen.near.
        View comments = Screen.near(review, R.id.comment_count);
        check(mHost, comments != null);
        comments.performClick();
        mHost.settle(1500, MAX_MS);
        check(mHost, mHost.top() instanceof FeedDetailActivity);
    }

    /** The comments follow the review: the user scrolls down to them. */
    private boolean commentShows(String text) {
        RecyclerView list = mHost.top().findViewById(R.id.recyclerView);
        // The list is scrolled to its last adapter position because the comments come after the
        // review; this assumes the adapter is already set.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        mHost.settle(500, MAX_MS);
        TextView found = Screen.waitForText(mHost, text, MAX_MS);
        // The id check ensures the match is a comment row and not the same text shown somewhere
        // else, such as the input field.
        return found != null && found.getId() == R.id.tv_comment;
    }

    @Test
    public void reviewDetailWithNoReviewToShowClosesWithoutCrashing() {
        // The intent carries no extras, so there is no review to show. The test expects the
        // activity to close itself and the Host to record no crash.
        mHost.launch(new Intent(mApp, FeedDetailActivity.class));
        mHost.settle(1500, MAX_MS);

        check(mHost, mHost.crash() == null && !(mHost.top() instanceof FeedDetailActivity));
    }
}
