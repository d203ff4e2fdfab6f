package com.fenteno.restaurant;

import static com.fenteno.eatdeal.UserSteps.shows;
import static com.fenteno.eatdeal.UserSteps.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.fenteno.R;
import com.fenteno.activity.AddRestaurantActivity;
import com.fenteno.activity.FindLocationMapActivity;
import com.fenteno.start.Host;
import com.fenteno.start.OutsideServices;
import com.fenteno.start.PlayServicesMaps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * J7: the location of a restaurant being added, picked on the map: an address found for the typed
 * text, then the map moved by hand and the point under the pin turned into an address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FindLocationMapTest {
    private static final long MAX_MS = 30000;

    private Application mApp;
    private Host mHost;

    @Before
    public void setUp() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        mHost = new Host(mApp);
        mHost.installPlayServices();
        PlayServicesMaps.install(mApp);
        mHost.setLocation(37.4979, 127.0276);
        mHost.startServer();
        // Requests to the map API host are answered by the local test server under the "naver/"
        // path.
        OutsideServices.sendToServer(mHost, "naveropenapi.apigw.ntruss.com", "naver/");
        SignIn.login(mHost);
    }

    @After
    public void tearDown() throws Exception {
        mHost.stop();
        PlayServicesMaps.remove();
    }

    private String trail() {
        // This trail differs from Host.trail(): it is the Host's log lines and then a screen dump.
        // That is why drag() adds its own log line.
        return String.join("\n", mHost.log()) + "\n" + mHost.dumpScreen();
    }

    /** A finger on the map, moved by (dx, dy) pixels and lifted. */
    private void drag(float dx, float dy) {
        // The touches go to map_touch_wrapper, not to the map itself, starting from its centre.
        View map = mHost.top().findViewById(R.id.map_touch_wrapper);
        float x = map.getWidth() / 2f;
        float y = map.getHeight() / 2f;
        // All the events share one down time, and each later event's time is measured from it.
        long down = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Four moves, 16 ms apart, each a further quarter of the offset. For drag(-146, 65), x
        // moves by -36.5, -73, -109.5 and -146 from the centre.
        for (int i = 1; i <= 4; i++) {
            map.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE, x + dx * i / 4, y + dy * i / 4, 0));
        }
        // The lift comes at 80 ms, at the full offset.
        map.dispatchTouchEvent(MotionEvent.obtain(down, down + 80, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        mHost.log().add("drag the map by " + dx + ", " + dy);
    }

    /** From the add-restaurant form: the map screen with the typed text's suggestions. */
    private void openTheSuggestions() {
        mHost.launch(AddRestaurantActivity.intent(mApp, "Corner Dumplings"));
        mHost.settle(1000, MAX_MS);
        // The form's location text becomes the search query for the map screen.
        assertTrue(trail(), mHost.type("location_edit", "Gangnam", MAX_MS));
        assertTrue(trail(), mHost.tap("search_location_button", MAX_MS));
        mHost.settle(1000, MAX_MS);
        // Only the map screen is checked here; the test picks or dismisses the suggestion
        // afterwards.
        assertTrue(trail(), mHost.top() instanceof FindLocationMapActivity);
    }

    /** From the add-restaurant form: the typed text's address found and shown on the map. */
    private void openTheMapAtTheFoundAddress() {
        openTheSuggestions();

        // the suggestion is found on the map (the metro's centre)
        assertTrue(trail(), tapText(mHost, "Gangnam"));
        // The address panel appears only after the chosen suggestion has been placed on the map.
        assertTrue(trail(), mHost.waitFor(() -> mHost.top().findViewById(R.id.address_layout).isShown(), MAX_MS));
        mHost.settle(500, MAX_MS);
    }

    private String selectedAddress() {
        return ((TextView) mHost.top().findViewById(R.id.selected_address)).getText().toString();
    }

    @Test
    public void aPointPickedOnTheMapBecomesTheRestaurantsAddress() {
        openTheMapAtTheFoundAddress();

        // moved by hand toward Teheran-ro 5-gil: the map offers to look up the new centre
        drag(-146, 65);
        assertTrue(trail(), mHost.tap("search", MAX_MS));
        assertTrue(trail(), shows(mHost, "Seoul Gangnam-gu Yeoksam-dong 812-3", MAX_MS));

        // Tapping the address panel sends the address back to the form and closes the map screen.
        assertTrue(trail(), mHost.tap("address_layout", MAX_MS));
        mHost.settle(800, MAX_MS);
        assertTrue(trail(), mHost.top() instanceof AddRestaurantActivity);
        assertEquals(trail(), "Seoul Gangnam-gu Yeoksam-dong 812-3",
                ((TextView) mHost.top().findViewById(R.id.location_edit)).getText().toString());
    }

    @Test
    public void aPointWithoutAnAddressKeepsTheFoundOne() {
        openTheMapAtTheFoundAddress();

        // far from any known address
        drag(600, -600);
        assertTrue(trail(), mHost.tap("search", MAX_MS));
        mHost.settle(800, MAX_MS);
        // A lookup with no address shows the not-found toast.
        assertEquals(trail(), mApp.getString(R.string.find_location_map_not_found), ShadowToast.getTextOfLatestToast());
        // The address keeps the found suggestion's text, "Gangnam", rather than being cleared.
        assertEquals(trail(), "Gangnam", selectedAddress());
    }

    @Test
    public void backClosesTheSuggestionsAndShowsTheMap() {
        openTheSuggestions();

        // back before any suggestion is chosen
        mHost.back();
        mHost.settle(500, MAX_MS);
        // Back must close only the suggestions: the map activity stays on top and is not
        // finishing, and the fragment container that held the suggestions is hidden.
        assertTrue(trail(), mHost.top() instanceof FindLocationMapActivity && !mHost.top().isFinishing());
        assertFalse(trail(), mHost.top().findViewById(R.id.fragment_container).isShown());
    }
}
