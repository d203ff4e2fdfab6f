package com.fenteno.pick;

import static com.fenteno.feed.SignIn.MAX_MS;
import static com.fenteno.feed.SignIn.check;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fenteno.R;
import com.fenteno.activity.MainActivity;
import com.fenteno.feed.Screen;
import com.fenteno.find.Home;
import com.fenteno.latest.features.toplist.TopListActivity;
import com.fenteno.latest.features.toplist.TopListMapActivity;
import com.fenteno.start.Host;
import com.fenteno.start.PlayServicesMaps;
import com.google.android.gms.maps.internal.CreatorImpl;
import com.google.android.gms.maps.model.LatLng;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J9: a top list's map lists the top list's restaurants (and, with the maps module installed,
 * marks them on the map), and closing it returns to the top list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TopListMapTest {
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
    public void tearDown() throws Exception {
        mHost.stop();
        // Taken out in every test, also where it was never installed, so later tests start with no
        // working map.
        PlayServicesMaps.remove();
    }

    /** Pick tab, its top lists, a top list, then its map. */
    private void openTheMapOfATopListFromThePickTab() {
        mHost.launch(MainActivity.intentForLauncher(mApp));
        mHost.settle(1500, MAX_MS);
        check(mHost, mHost.tap("tv_skip", MAX_MS));
        mHost.settle(1500, MAX_MS);
        check(mHost, mHost.tap("tv_positive", MAX_MS));
        mHost.settle(1500, MAX_MS);
        check(mHost, mHost.tap("tab_pick", MAX_MS));
        mHost.settle(1500, MAX_MS);
        check(mHost, Screen.tapText(mHost, "Top lists", MAX_MS));
        Screen.drawFrames(mHost, 1500);
        mHost.settle(1500, MAX_MS);
        TextView topList = Screen.waitForText(mHost, "Best lunch around Gangnam station", MAX_MS);
        check(mHost, topList != null);
        Screen.near(topList, R.id.vg_container).performClick();
        mHost.settle(1500, MAX_MS);
        check(mHost, mHost.top() instanceof TopListActivity);

        // The map button on the top list screen opens its map.
        check(mHost, mHost.tap("map_button_inside", MAX_MS));
        mHost.settle(1500, MAX_MS);
        check(mHost, mHost.top() instanceof TopListMapActivity);
    }

    @Test
    public void topListMapListsItsRestaurants() {
        openTheMapOfATopListFromThePickTab();
        // a card for each of the list's 5 restaurants, the first in front, then the card that loads more
        ViewPager cards = mHost.top().findViewById(R.id.view_pager);
        // Five restaurants plus one load-more card.
        assertEquals(mHost.trail(), 5 + 1, cards.getAdapter().getCount());
        assertEquals(mHost.trail(), "1. Noodle Lab (Gangnam)", Home.texts(mHost, "name_text").get(0));

        // closing the map hands the top list and its first restaurant back to the list
        mHost.back();
        mHost.settle(1500, MAX_MS);
        check(mHost, mHost.top() instanceof TopListActivity);
        // With no swipe, the front card's restaurant (102) goes back with the top list's id.
        check(mHost, mHost.log().stream().anyMatch(line -> line.startsWith("finish: TopListMapActivity result OK")
                && line.contains("top_list_id=gangnam-lunch") && line.contains("restaurant_id=102")));
    }

    /** The card swiped to is the restaurant the list returns to; the card after the last finds no more. */
    @Test
    public void theSwipedCardIsWhatTheListReturnsTo() {
        openTheMapOfATopListFromThePickTab();
        ViewPager cards = mHost.top().findViewById(R.id.view_pager);
        // Card 5 is the load-more card; going there first finds no more items, so
        // has_more_items=false is reported.
        cards.setCurrentItem(5);
        mHost.settle(1500, MAX_MS);
        // Then back to card 2, the third restaurant, whose id (104) the list must get.
        cards.setCurrentItem(2);
        mHost.settle(1500, MAX_MS);

        mHost.back();
        mHost.settle(1500, MAX_MS);
        check(mHost, mHost.top() instanceof TopListActivity);
        check(mHost, mHost.log().stream().anyMatch(line -> line.startsWith("finish: TopListMapActivity result OK")
                && line.contains("restaurant_id=104") && line.contains("has_more_items=false")));
    }

    /** On a working map, each of the list's restaurants has its marker at its place, in the list's order. */
    @Test
    public void topListMapMarksItsRestaurants() throws Exception {
        // Installed before the map opens; without it the map holds no markers.
        PlayServicesMaps.install(mApp);
        openTheMapOfATopListFromThePickTab();
        // LatLng equality is exact, so these coordinates and their order must match the server's
        // list as given.
        assertEquals(mHost.trail(), Arrays.asList(new LatLng(37.4969, 127.0285), new LatLng(37.4991, 127.031),
                new LatLng(37.4952, 127.0301), new LatLng(37.4975, 127.024), new LatLng(37.4985, 127.027)),
                CreatorImpl.markers(mHost.top().getWindow().getDecorView()));
    }
}
