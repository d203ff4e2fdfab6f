/*
 * Adds a restaurant whose typed location matches nothing, then picks the current-location
 * suggestion on the map search screen. setUp installs Play Services and PlayServicesMaps, sets the
 * phone's position and starts the server. It then routes the Naver open API host to the server's
 * naver/ paths before signing in, and tearDown removes PlayServicesMaps again. The address shown
 * after the pick must come back unchanged into the add screen's location field.
 */
package com.fenteno.restaurant;

import static com.fenteno.eatdeal.UserSteps.tapText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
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

/** J7: where the typed location matches nothing, the user's current location becomes the restaurant's address. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CurrentLocationHintTest {
    /**
     * Upper bound in milliseconds, 30 seconds, for every wait, tap and settle in this class.
     */
    private static final long MAX_MS = 30000;

    private Application mApp;
    private Host mHost;

    @Before
    public void setUp() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        mHost = new Host(mApp);
        mHost.installPlayServices();
        PlayServicesMaps.install(mApp);
        // This is the position the current-location suggestion uses, so it fixes the address the
        // test expects below.
        mHost.setLocation(37.4985, 127.027);
        mHost.startServer();
        // Requests to the Naver open API host are sent to the test server under naver/, so the
        // address lookup answers from that server.
        OutsideServices.sendToServer(mHost, "naveropenapi.apigw.ntruss.com", "naver/");
        SignIn.login(mHost);
    }

    @After
    public void tearDown() throws Exception {
        mHost.stop();
        // The maps install from setUp is undone only after the host has stopped.
        PlayServicesMaps.remove();
    }

    @Test
    public void currentLocationSuggestionFillsTheAddress() {
        mHost.launch(AddRestaurantActivity.intent(mApp, "Corner Dumplings"));
        mHost.settle(1000, MAX_MS);
        assertTrue(mHost.trail(), mHost.type("location_edit", "Nowhere street", MAX_MS));
        assertTrue(mHost.trail(), mHost.tap("search_location_button", MAX_MS));
        mHost.settle(1000, MAX_MS);
        assertTrue(mHost.trail(), mHost.top() instanceof FindLocationMapActivity);

        assertTrue(mHost.trail(), tapText(mHost, mApp.getString(R.string.current_location)));
        // Both conditions are polled together: the map screen must still be on top and the address
        // panel must be shown.
        assertTrue(mHost.trail(), mHost.waitFor(() -> mHost.top() instanceof FindLocationMapActivity
                && mHost.top().findViewById(R.id.address_layout).isShown(), MAX_MS));
        String address = ((TextView) mHost.top().findViewById(R.id.selected_address)).getText().toString();
        assertEquals(mHost.trail(), "Seoul Gangnam-gu Yeoksam-dong 812-3", address);

        assertTrue(mHost.trail(), mHost.tap("address_layout", MAX_MS));
        mHost.settle(800, MAX_MS);
        assertTrue(mHost.trail(), mHost.top() instanceof AddRestaurantActivity);
        // After the tap returns to the add screen, the field must hold exactly the text that the
        // panel showed.
        assertEquals(mHost.trail(), address, ((TextView) mHost.top().findViewById(R.id.location_edit)).getText().toString());
    }
}
