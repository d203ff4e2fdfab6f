package com.fenteno.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.fenteno.R;
import com.fenteno.latest.features.find.FindMapActivity;
import com.fenteno.latest.features.search.SearchActivity;
import com.fenteno.start.Host;
import com.fenteno.model.RestaurantModel;
import com.fenteno.start.PlayServicesMaps;
import com.fenteno.widget.CommonMapView;
import com.google.android.gms.maps.internal.CreatorImpl;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * J2 and J4 on a working map: the map moved by hand and "search this area" tapped, from Home's map
 * and from a keyword search's result map; the server is asked for the restaurants in the area shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchThisAreaTest {
    private Host mHost;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        mHost = Home.open(app);
        PlayServicesMaps.install(app);
    }

    @After
    public void tearDown() throws Exception {
        mHost.stop();
        PlayServicesMaps.remove();
    }

    private String trail() {
        return "searched: " + mHost.server().store().boundsSearched() + "\n" + Home.trail(mHost);
    }

    /** A finger on the map, moved by (dx, dy) pixels and lifted. */
    private void drag(float dx, float dy) {
        View map = mHost.top().findViewById(R.id.map_touch_wrapper);
        float x = map.getWidth() / 2f;
        float y = map.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            map.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE, x + dx * i / 4, y + dy * i / 4, 0));
        }
        map.dispatchTouchEvent(MotionEvent.obtain(down, down + 80, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        mHost.log().add("drag the map by " + dx + ", " + dy);
        mHost.settle(500, Home.MAX_MS);
    }

    /** The one area searched holds this place (lat, lng). */
    private void assertSearchedAround(double latitude, double longitude) {
        List<String> searched = mHost.server().store().boundsSearched();
        assertEquals(trail(), 1, searched.size());
        String[] corners = searched.get(0).split("[ ,]");
        assertTrue(trail(), Double.parseDouble(corners[0]) < latitude && latitude < Double.parseDouble(corners[2]));
        assertTrue(trail(), Double.parseDouble(corners[1]) < longitude && longitude < Double.parseDouble(corners[3]));
    }

    /** Home's map, moved from Gangnam to Itaewon, finds the restaurant there. */
    @Test
    public void findMapSearchesTheAreaMovedTo() {
        Home.tap(mHost, "bt_map");
        assertTrue(trail(), mHost.top() instanceof FindMapActivity);
        assertEquals(trail(), "1. Sushi Hana", Home.texts(mHost, "name_text").get(0));

        drag(760, 1000);
        Home.tap(mHost, "search");
        assertSearchedAround(37.534, 126.994);
        assertEquals(trail(), "[1. Bangkok Street]", Home.texts(mHost, "name_text").toString());
    }

    /** The result map of a keyword search, moved east within Gangnam, finds the restaurants there. */
    @Test
    public void searchResultMapSearchesTheAreaMovedTo() {
        Home.tap(mHost, "bt_search");
        assertTrue(trail(), mHost.type("et_keyword", "sushi", Home.MAX_MS));
        Home.search(mHost, "et_keyword");
        Home.tap(mHost, "bt_map");
        assertTrue(trail(), mHost.top() instanceof SearchActivity);
        assertEquals(trail(), "1. Sushi Hana", Home.texts(mHost, "name_text").get(0));

        drag(-680, -450);
        Home.tap(mHost, "search");
        assertSearchedAround(37.4991, 127.031);
        assertEquals(trail(), "[1. Dumpling Garden, 2. Ramen Ichiban]", Home.texts(mHost, "name_text").toString());
    }

    /** Home's map keeps the circle of the searched radius when a page of restaurants is put on it again. */
    @Test
    public void findMapKeepsTheRadiusCircleWhenRestaurantsArrive() {
        Home.tap(mHost, "bt_map");
        assertTrue(trail(), mHost.top() instanceof FindMapActivity);
        FindMapActivity map = (FindMapActivity) mHost.top();
        CommonMapView view = map.findViewById(R.id.find_map_detail);
        assertEquals(trail(), 1, CreatorImpl.overlays(view));

        map.setRestaurants(new ArrayList<>(ReflectionHelpers.<List<RestaurantModel>>getField(view, "mRestaurantModels")), false);
        mHost.settle(500, Home.MAX_MS);
        assertEquals(trail(), 1, CreatorImpl.overlays(view));
    }
}
