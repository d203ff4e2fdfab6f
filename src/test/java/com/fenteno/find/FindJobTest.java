package com.fenteno.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenteno.activity.MainActivity;
import com.fenteno.latest.features.filter.condition.FilterActivity;
import com.fenteno.latest.features.find.FindMapActivity;
import com.fenteno.start.Host;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J2 and J3: browsing restaurants near the user on the map, and narrowing them by the condition
 * filter and by the location filter, all from the Home tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FindJobTest {
    private Host mHost;

    @Before
    public void setUp() throws Exception {
        // Every test starts on Home, signed out, with location agreed and the tooltip gone.
        mHost = Home.open(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        mHost.stop();
    }

    /** The map of Home shows the restaurants within the searched radius of the user, and goes back to the list. */
    @Test
    public void mapShowsTheNearbyRestaurants() {
        Home.tap(mHost, "bt_map");
        String trail = Home.trail(mHost);
        assertTrue(trail, mHost.top() instanceof FindMapActivity);
        // The map opens on the 1 km radius.
        assertEquals(trail, "1km", Home.texts(mHost, "location_button").get(0));
        List<String> cards = Home.texts(mHost, "name_text");
        assertFalse(trail, cards.isEmpty());
        assertEquals(trail, "1. Sushi Hana", cards.get(0));
        // The Haeundae restaurants, the ones reached through the location filter test, lie outside
        // the radius around the fixed location.
        assertFalse(trail, String.join(",", cards).contains("Haeundae"));

        // The same button switches back from the map to the list.
        Home.tap(mHost, "bt_map");
        assertTrue(Home.trail(mHost), mHost.top() instanceof MainActivity);
    }

    /** A cuisine chosen in the filter narrows the nearby restaurants to that cuisine. */
    @Test
    public void conditionFilterNarrowsToACuisine() {
        Home.tap(mHost, "filter_button");
        assertTrue(Home.trail(mHost), mHost.top() instanceof FilterActivity);
        Home.tap(mHost, "japanese");
        Home.tap(mHost, "apply_button");
        assertTrue(Home.trail(mHost), mHost.top() instanceof MainActivity);

        Home.tap(mHost, "bt_map");
        List<String> cards = Home.texts(mHost, "name_text");
        // The whole list is compared as a string, so the names, their order and how many there are
        // all matter.
        assertEquals(Home.trail(mHost), "[1. Sushi Hana, 2. Ramen Ichiban]", cards.toString());
    }

    /** A metro picked in the location filter becomes Home's place, and its restaurants are listed. */
    @Test
    public void locationFilterMovesHomeToAnotherMetro() {
        Home.tap(mHost, "tv_location");
        // First the metro is picked, then a place in it, both by their shown text.
        Home.tapText(mHost, "Busan");
        Home.tapText(mHost, "Haeundae");
        Home.tap(mHost, "apply_button");
        assertTrue(Home.trail(mHost), mHost.top() instanceof MainActivity);
        assertEquals(Home.trail(mHost), "[Haeundae]", Home.texts(mHost, "tv_location").toString());

        Home.tap(mHost, "bt_map");
        assertEquals(Home.trail(mHost), "[1. Haeundae Sashimi]", Home.texts(mHost, "name_text").toString());
    }

    /** Cancelling the filter leaves the nearby list as it was. */
    @Test
    public void cancelledFilterChangesNothing() {
        Home.tap(mHost, "filter_button");
        Home.tap(mHost, "japanese");
        Home.tap(mHost, "cancel_button");
        assertTrue(Home.trail(mHost), mHost.top() instanceof MainActivity);

        Home.tap(mHost, "bt_map");
        List<String> cards = Home.texts(mHost, "name_text");
        // The same list as with no filter, with the non-Japanese second entry still in it: the
        // picked cuisine was dropped.
        assertEquals(Home.trail(mHost), "[1. Sushi Hana, 2. Gangnam Galbi House]", cards.toString());
    }
}
