/*
 * Tests the user's own lists as a signed-in user against the local server. Each test opens one
 * list screen straight from its intent. One test makes a new list and sees both it and an existing
 * list. One checks that a title of spaces keeps the done button off. One adds a restaurant and
 * reads the list's count on its detail screen. Every assertion passes the helper trail as its
 * message, so a failure reports the host's record.
 */
package com.fenteno.mylist;

import static com.fenteno.eatdeal.UserSteps.MAX_MS;
import static com.fenteno.eatdeal.UserSteps.shows;
import static com.fenteno.eatdeal.UserSteps.signIn;
import static com.fenteno.eatdeal.UserSteps.trail;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fenteno.R;
import com.fenteno.latest.features.mylist.collection.MyListCollectionActivity;
import com.fenteno.latest.features.mylist.detail.MyListDetailActivity;
import com.fenteno.latest.features.mylist.modify.MyListAddRestaurantsActivity;
import com.fenteno.latest.features.mylist.modify.MyListUpsertActivity;
import com.fenteno.start.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J14: the user's lists: make one, add a restaurant to one, and the title rule. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyListJobTest {
    /**
     * Kept so the tests can build activity intents after setUp.
     */
    private Application mApp;
    private Host mHost;

    @Before
    public void setUp() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        // The host is set up with Play services, a fixed location and the server before sign-in,
        // so the app finds all three when it first starts.
        mHost = new Host(mApp);
        mHost.installPlayServices();
        mHost.setLocation(37.4979, 127.0276);
        mHost.startServer();
        // Signing in here means every screen launched below opens as this seed user.
        signIn(mHost, mApp, "mina@example.com");
    }

    @After
    public void tearDown() {
        mHost.stop();
    }

    @Test
    public void makesANewListFromMyLists() {
        mHost.launch(MyListCollectionActivity.intent(mApp, 1));
        // Waiting for an existing list first proves the collection has loaded from the server
        // before the add action is tapped.
        assertTrue(trail(mHost), shows(mHost, "Noodle tour", MAX_MS));
        assertTrue(trail(mHost), mHost.tap("vg_action", MAX_MS));
        mHost.settle(500, MAX_MS);
        // The add action must open the editor; later typing targets fields that exist only there.
        assertTrue(trail(mHost), mHost.top() instanceof MyListUpsertActivity);

        assertTrue(trail(mHost), mHost.type("et_title", "Date spots", MAX_MS));
        assertTrue(trail(mHost), mHost.type("et_description", "For a quiet evening", MAX_MS));
        assertTrue(trail(mHost), mHost.tap("tv_done", MAX_MS));
        // The longer settle lets the save reach the server and the editor close before the
        // collection is checked.
        mHost.settle(800, MAX_MS);

        assertTrue(trail(mHost), mHost.top() instanceof MyListCollectionActivity);
        assertTrue(trail(mHost), shows(mHost, "Date spots", MAX_MS));
        // The older list must still show, so the new list was added beside it and did not replace
        // it.
        assertTrue(trail(mHost), shows(mHost, "Noodle tour", MAX_MS));
    }

    @Test
    public void aBlankTitleCantBeSaved() {
        mHost.launch(MyListUpsertActivity.intent(mApp));
        mHost.settle(500, MAX_MS);
        // A title made only of spaces must leave done disabled; the button's enabled state is read
        // straight off the view, with no tap.
        assertTrue(trail(mHost), mHost.type("et_title", "   ", MAX_MS));
        assertFalse(trail(mHost), mHost.top().findViewById(R.id.tv_done).isEnabled());
        assertTrue(trail(mHost), mHost.type("et_title", "Ok", MAX_MS));
        assertTrue(trail(mHost), mHost.top().findViewById(R.id.tv_done).isEnabled());
    }

    @Test
    public void addsARestaurantToAList() {
        // The screen is given an array of restaurant ids, here the single id 101.
        mHost.launch(MyListAddRestaurantsActivity.intent(mApp, new long[] {101}));
        assertTrue(trail(mHost), shows(mHost, "Noodle tour", MAX_MS));
        assertTrue(trail(mHost), mHost.tapText("Noodle tour", MAX_MS));
        mHost.settle(800, MAX_MS);
        // The picker closes itself after one list is tapped; the log's finish line is the only
        // evidence checked for that.
        assertTrue(trail(mHost), mHost.log().contains("finish: MyListAddRestaurantsActivity"));

        mHost.launch(MyListDetailActivity.intent(mApp, "noodle-tour"));
        mHost.settle(800, MAX_MS);
        assertTrue(trail(mHost), shows(mHost, "Noodle tour", MAX_MS));
        // Server state carries over within the test, so the detail's count must read exactly 4
        // after the add; any other text, even with spaces, fails.
        assertTrue(trail(mHost), ((android.widget.TextView) mHost.top().findViewById(R.id.tv_count)).getText().toString().equals("4"));
    }
}
