/*
 * Walks the Pick tab without signing in. The test skips sign-in, accepts the first prompt, opens a
 * story and scrolls it to a known paragraph, then goes back. It then opens a top list and checks
 * its five restaurant rows one by one, for full width and for the deal tag. Last, it follows the
 * related top list at the list's end. Each step goes through SignIn.check, which fails the test
 * with the host's trail. Each tap is followed by a settle so the next screen is on top before it
 * is read.
 */
package com.fenteno.pick;

import static com.fenteno.feed.SignIn.MAX_MS;
import static com.fenteno.feed.SignIn.check;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenteno.R;

import com.fenteno.activity.MainActivity;
import com.fenteno.feed.Screen;
import com.fenteno.latest.features.story.StoryDetailActivity;
import com.fenteno.latest.features.toplist.TopListActivity;
import com.fenteno.start.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J9: from the Pick tab the user reads a story, then opens a top list and sees its restaurants.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PickJobTest {
    private Application mApp;
    private Host mHost;

    @Before
    public void setUp() throws Exception {
        // The host starts with Play services, the same fixed location as Home.open and a running
        // server, but sign-in is left to the test.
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
    public void userReadsAStoryAndATopListFromThePickTab() {
        mHost.launch(MainActivity.intentForLauncher(mApp));
        mHost.settle(1500, MAX_MS);
        // Taps skip on the first-run login screen, so the whole walk runs without a user.
        check(mHost, mHost.tap("tv_skip", MAX_MS));
        mHost.settle(1500, MAX_MS);
        // Accepts the prompt shown after skipping; the Pick tab is not reachable until it is gone.
        check(mHost, mHost.tap("tv_positive", MAX_MS));
        mHost.settle(1500, MAX_MS);
        check(mHost, mHost.tap("tab_pick", MAX_MS));
        mHost.settle(1500, MAX_MS);

        check(mHost, Screen.tapText(mHost, "Five bowls of noodles worth the queue", MAX_MS));
        mHost.settle(1500, MAX_MS);
        check(mHost, mHost.top() instanceof StoryDetailActivity);
        RecyclerView story = mHost.top().findViewById(R.id.recyclerView);
        // The story counts as read only if its paragraph can be scrolled into view; a null result
        // fails the test.
        check(mHost, Screen.scrollToText(mHost, story, "Knife-cut noodles in a clean anchovy broth.") != null);
        // Going back returns to the Pick tab, where the top lists entry is tapped next.
        mHost.back();
        mHost.settle(1500, MAX_MS);

        check(mHost, Screen.tapText(mHost, "Top lists", MAX_MS));
        Screen.drawFrames(mHost, 1500);
        mHost.settle(1500, MAX_MS);
        TextView topList = Screen.waitForText(mHost, "Best lunch around Gangnam station", MAX_MS);
        check(mHost, topList != null);
        // The click goes to the vg_container view that Screen.near finds for the title, not to the
        // text view itself.
        Screen.near(topList, R.id.vg_container).performClick();
        mHost.settle(1500, MAX_MS);
        check(mHost, mHost.top() instanceof TopListActivity);
        RecyclerView restaurants = mHost.top().findViewById(R.id.recyclerView);
        // all five entries, each on a row as wide as the list; the two with a deal on sale carry the EAT Deal tag
        for (String title : new String[] {"1. Noodle Lab", "2. Dumpling Garden", "3. Ramen Ichiban", "4. Cafe Mori",
                "5. Gangnam Galbi House"}) {
            // Each title is scrolled into view before it is measured, since a RecyclerView only
            // has child views for rows on screen.
            View row = Screen.scrollToText(mHost, restaurants, title);
            check(mHost, row != null);
            // This climbs from the matched text to the RecyclerView's direct child.
            // getDecoratedMeasuredWidth needs the item view, not a view nested inside it.
            while (row.getParent() != restaurants) {
                row = (View) row.getParent();
            }
            // A row must be as wide as the list's inner width. For example, a 1080-pixel list with
            // 48 pixels of padding on each side needs a 984-pixel row.
            check(mHost, restaurants.getLayoutManager().getDecoratedMeasuredWidth(row)
                    == restaurants.getWidth() - restaurants.getPaddingLeft() - restaurants.getPaddingRight());
            // Comparing two booleans requires the tag to be shown on exactly the two named rows
            // and hidden on the other three.
            check(mHost, (row.findViewById(R.id.iv_eat_deal_tag).getVisibility() == View.VISIBLE)
                    == (title.contains("Cafe Mori") || title.contains("Gangnam Galbi House")));
        }
        // at the end, a related top list, which opens on a tap
        TextView related = Screen.scrollToText(mHost, restaurants, "Date night in Seoul");
        check(mHost, related != null);
        Screen.near(related, R.id.vg_container).performClick();
        mHost.settle(1500, MAX_MS);
        // The new top must be a different TopListActivity from the one holding the first list, so
        // the related list opened a new screen.
        check(mHost, mHost.top() instanceof TopListActivity && mHost.top() != restaurants.getContext());
        check(mHost, Screen.waitForText(mHost, "Date night in Seoul", MAX_MS) != null);
    }
}
