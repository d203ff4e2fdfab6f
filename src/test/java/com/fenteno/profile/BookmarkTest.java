/*
 * Checks the profile's bookmark screens for a user who is signed in before each test. Some tests
 * first bookmark a story or a top list on the Pick tab. Others read only the bookmarks the server
 * already holds. openBookmarks then walks from the tabs through the profile's bookmark entry to a
 * category chosen by its label. Bookmarks made earlier in a test stay in the server's state, so
 * later screens in the same test see them. Each step goes through SignIn.check, which fails with
 * the host's trail.
 */
package com.fenteno.profile;

import static com.fenteno.feed.SignIn.MAX_MS;
import static com.fenteno.feed.SignIn.check;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenteno.R;
import com.fenteno.feed.Screen;
import com.fenteno.feed.SignIn;
import com.fenteno.latest.features.profile.BookmarkActivity;
import com.fenteno.latest.features.profile.bookmark.BookMarkStoryActivity;
import com.fenteno.latest.features.profile.bookmark.BookMarkTopListActivity;
import com.fenteno.latest.features.profile.bookmark.BookmarkMyListActivity;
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

/** J15 (with J9): what the user bookmarks on the Pick tab shows in her profile's bookmarks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BookmarkTest {
    private Application mApp;
    private Host mHost;

    @Before
    public void setUp() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        mHost = new Host(mApp);
        mHost.installPlayServices();
        mHost.setLocation(37.4979, 127.0276);
        mHost.startServer();
        // asUser returns only once the tab bar is shown, so each test begins on MainActivity's
        // tabs.
        SignIn.asUser(mHost, mApp, "mina@example.com");
    }

    @After
    public void tearDown() {
        mHost.stop();
    }

    /**
     * Must be called while the tab bar is on screen, because it starts by tapping the profile tab.
     */
    private void openBookmarks(String category) {
        check(mHost, mHost.tap("tab_profile", MAX_MS));
        mHost.settle(1500, MAX_MS);
        check(mHost, mHost.tap("vg_bookmark", MAX_MS));
        mHost.settle(1500, MAX_MS);
        check(mHost, mHost.top() instanceof BookmarkActivity);
        // The category is picked by its visible label, so the label passed must match the screen's
        // text.
        check(mHost, Screen.tapText(mHost, category, MAX_MS));
        mHost.settle(1500, MAX_MS);
    }

    @Test
    public void aBookmarkedStoryShowsInHerStoryBookmarks() {
        check(mHost, mHost.tap("tab_pick", MAX_MS));
        mHost.settle(1500, MAX_MS);
        check(mHost, Screen.tapText(mHost, "Five bowls of noodles worth the queue", MAX_MS));
        mHost.settle(1500, MAX_MS);
        check(mHost, mHost.top() instanceof StoryDetailActivity);
        // the toolbar's bookmark option
        ViewGroup options = mHost.top().findViewById(R.id.vg_option_transparent);
        // This depends on the bookmark option being the group's first child; a different child
        // order would click something else.
        options.getChildAt(0).performClick();
        mHost.settle(1500, MAX_MS);
        // Going back to the tabs is needed because openBookmarks starts from the profile tab.
        mHost.back();
        mHost.settle(1500, MAX_MS);

        openBookmarks("Stories");
        check(mHost, mHost.top() instanceof BookMarkStoryActivity);
        check(mHost, Screen.waitForText(mHost, "Five bowls of noodles worth the queue", MAX_MS) != null);
    }

    @Test
    public void aBookmarkedTopListShowsInHerTopListBookmarks() {
        check(mHost, mHost.tap("tab_pick", MAX_MS));
        mHost.settle(1500, MAX_MS);
        check(mHost, Screen.tapText(mHost, "Top lists", MAX_MS));
        Screen.drawFrames(mHost, 1500);
        mHost.settle(1500, MAX_MS);
        TextView topList = Screen.waitForText(mHost, "Date night in Seoul", MAX_MS);
        check(mHost, topList != null);
        Screen.near(topList, R.id.vg_container).performClick();
        mHost.settle(1500, MAX_MS);
        check(mHost, mHost.top() instanceof TopListActivity);
        check(mHost, mHost.tap("bookmark_button", MAX_MS));
        mHost.settle(1500, MAX_MS);
        // Leaves the top list through its toolbar back button, which returns to the tabs for
        // openBookmarks.
        check(mHost, mHost.tap("iv_toolbar_back", MAX_MS));
        mHost.settle(1500, MAX_MS);

        openBookmarks("Top lists");
        check(mHost, mHost.top() instanceof BookMarkTopListActivity);
        check(mHost, Screen.waitForText(mHost, "Date night in Seoul", MAX_MS) != null);
        // and the one she had bookmarked before
        check(mHost, Screen.waitForText(mHost, "Best lunch around Gangnam station", MAX_MS) != null);
    }

    @Test
    public void herMyListBookmarksShowTheListsSheBookmarked() {
        openBookmarks("My lists");
        check(mHost, mHost.top() instanceof BookmarkMyListActivity);
        // Both lists come from the server's existing bookmarks, since the test bookmarks nothing
        // itself.
        check(mHost, Screen.waitForText(mHost, "Weekend brunch", MAX_MS) != null);
        check(mHost, Screen.waitForText(mHost, "Busan trip", MAX_MS) != null);
    }

    /** Taking a story off her bookmarks there updates the story count when she comes back to her bookmarks. */
    @Test
    public void anUnbookmarkedStoryLeavesTheBookmarkCount() {
        openBookmarks("Stories");
        check(mHost, mHost.top() instanceof BookMarkStoryActivity);
        // Waiting for the bookmarked story proves the list has loaded before its bookmark icon is
        // tapped.
        check(mHost, Screen.waitForText(mHost, "This week's picks", MAX_MS) != null);
        // Tapping the bookmark icon removes the story from her bookmarks.
        check(mHost, mHost.tap("iv_bookmark_icon", MAX_MS));
        mHost.settle(1500, MAX_MS);
        check(mHost, mHost.tap("iv_toolbar_back", MAX_MS));
        mHost.settle(1500, MAX_MS);

        check(mHost, mHost.top() instanceof BookmarkActivity);
        RecyclerView categories = mHost.top().findViewById(R.id.recyclerView);
        // All three categories must still be listed after the story count drops, so a category
        // with zero bookmarks is not removed.
        check(mHost, categories.getAdapter().getItemCount() == 3);
        TextView stories = Screen.waitForText(mHost, "Stories", MAX_MS);
        // The count is read from the bookmark_view that Screen.near finds beside the Stories
        // label. It must be "0" once the story is removed.
        check(mHost, "0".equals(((TextView) Screen.near(stories, R.id.bookmark_view)).getText().toString()));
    }
}
