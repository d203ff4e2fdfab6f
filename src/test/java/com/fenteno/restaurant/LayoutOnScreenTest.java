/*
 * Checks, on a 360 by 640 dp screen, that a restaurant page shows its name and map cover inside
 * the window. It also checks that tapping the map opens the map page with a single marker.
 * onScreen compares each view's visible rectangle with the decor view's rectangle. After the tap,
 * the test asserts that no crash was recorded before it looks at the new top activity.
 */
package com.fenteno.restaurant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Rect;
import android.view.View;

import com.fenteno.R;
import com.fenteno.eatdeal.UserSteps;
import com.fenteno.latest.features.restaurant.RestaurantActivity;
import com.fenteno.map.RestaurantBaseMapActivity;
import com.fenteno.start.Host;
import com.fenteno.start.PlayServicesMaps;
import com.google.android.gms.maps.internal.CreatorImpl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The restaurant page lays its content out on the phone's screen, and its map opens the map page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LayoutOnScreenTest {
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
        SignIn.login(mHost);
    }

    @After
    public void tearDown() throws Exception {
        mHost.stop();
        PlayServicesMaps.remove();
    }

    /** Whether the view shows a non-empty part of itself inside the window. */
    private boolean onScreen(int id) {
        View view = mHost.top().findViewById(id);
        Rect window = new Rect();
        // The window bounds come from the decor view's visible rectangle, which is in the same
        // global coordinates as the view's own rectangle.
        mHost.top().getWindow().getDecorView().getGlobalVisibleRect(window);
        Rect rect = new Rect();
        // A view counts only if it is shown and has a non-empty visible part lying wholly inside
        // the window. A view of zero height, or one scrolled fully out of view, fails.
        return view != null && view.isShown() && view.getGlobalVisibleRect(rect) && !rect.isEmpty() && window.contains(rect);
    }

    @Test
    public void thePageShowsTheNameAndTheMapWhichOpensTheMapPage() {
        mHost.launch(RestaurantActivity.intent(mApp, "noodle-lab"));
        mHost.settle(1500, MAX_MS);
        UserSteps.passTooltips(mHost);
        assertTrue(mHost.trail(), onScreen(R.id.tv_restaurant_name));
        assertTrue(mHost.trail(), onScreen(R.id.v_map_cover));

        assertTrue(mHost.trail(), mHost.tap("v_map_cover", MAX_MS));
        mHost.settle(1500, MAX_MS);
        // A recorded crash fails the test here, with the trail, before the activity type is
        // checked.
        assertNull(mHost.trail(), mHost.crash());
        assertTrue(mHost.trail(), mHost.top() instanceof RestaurantBaseMapActivity);
        // CreatorImpl.markers collects the markers under the map page's decor view, and exactly
        // one is expected.
        assertEquals(mHost.trail(), 1, CreatorImpl.markers(mHost.top().getWindow().getDecorView()).size());
    }
}
