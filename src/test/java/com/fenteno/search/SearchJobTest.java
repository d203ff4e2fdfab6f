/*
 * Tests of keyword search started from Home. Each test opens Home to get a Host, and Home's
 * helpers tap, submit and read views by id name, with Home.trail as the assertion message. The
 * first two tests follow the screens from the search button to the hint list, the result list and
 * the map. The third test calls the keyword-history and preference methods of DBAdapterImpl
 * directly and compares the thread's open Realm count before and after.
 */
package com.fenteno.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenteno.find.Home;
import com.fenteno.latest.features.search.SearchActivity;
import com.fenteno.realm.DBAdapter;
import com.fenteno.realm.DBAdapterImpl;
import com.fenteno.start.Host;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J4: searching from Home by a keyword, with hints while typing, the result list and its map. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchJobTest {
    private Host mHost;

    @Before
    public void setUp() throws Exception {
        // Every test gets a fresh Host from Home, which tearDown stops.
        mHost = Home.open(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        mHost.stop();
    }

    @Test
    public void keywordSearchShowsHintsResultsAndMap() {
        Home.tap(mHost, "bt_search");
        assertTrue(Home.trail(mHost), mHost.top() instanceof SearchActivity);
        assertTrue(Home.trail(mHost), mHost.type("et_keyword", "sushi", Home.MAX_MS));
        mHost.settle(1000, Home.MAX_MS);
        // Typed text alone already brings up hints, before any search is submitted.
        assertTrue(Home.trail(mHost), Home.texts(mHost, "tv_keyword").contains("Sushi Hana"));

        Home.search(mHost, "et_keyword");
        // Results are compared through the list's toString, so both their names and their order
        // must match.
        assertEquals(Home.trail(mHost), "[Sushi Hana, Haeundae Sashimi]", Home.texts(mHost, "tv_restaurant_name").toString());

        Home.tap(mHost, "bt_map");
        // The map's list names carry a rank prefix, so the first entry reads "1. " plus the name.
        assertEquals(Home.trail(mHost), "1. Sushi Hana", Home.texts(mHost, "name_text").get(0));
    }

    /** A keyword that matches nothing lists no restaurant and offers to add one. */
    @Test
    public void keywordWithoutMatchOffersToAddTheRestaurant() {
        Home.tap(mHost, "bt_search");
        assertTrue(Home.trail(mHost), mHost.type("et_keyword", "zzqx", Home.MAX_MS));
        Home.search(mHost, "et_keyword");
        // No result rows at all; the only list entry is the button that offers to add the
        // restaurant.
        assertTrue(Home.trail(mHost), Home.texts(mHost, "tv_restaurant_name").isEmpty());
        assertEquals(Home.trail(mHost), "[Add restaurant]", Home.texts(mHost, "add_restaurant_button").toString());
    }

    /** Saving, reading and deleting a searched keyword closes the Realm each call opens on the thread. */
    @Test
    public void keywordHistoryCallsLeaveNoRealmOpen() {
        RealmConfiguration configuration = Realm.getDefaultConfiguration();
        // The count of Realm instances open on this thread before the calls; any call that leaves
        // its instance open raises it.
        int open = Realm.getLocalInstanceCount(configuration);
        DBAdapter db = new DBAdapterImpl();
        db.setSearchKeywordHistory(0, "sushi");
        db.putPreference("last_keyword", "sushi");
        assertEquals("sushi", db.getPreference("last_keyword"));
        db.deleteSearchKeywordHistory("sushi");
        // Equal only if each call above closed what it opened.
        assertEquals(open, Realm.getLocalInstanceCount(configuration));
    }
}
