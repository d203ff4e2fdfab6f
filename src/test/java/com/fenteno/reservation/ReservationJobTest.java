/*
 * Drives the reservation screens end to end against the test server, with a fresh Host per test.
 * Most tests sign in through UserSteps, open a screen by intent, then wait on visible text, and
 * every assertion carries trail(mHost) as its failure message. searchAreas() takes the app through
 * start-up, sign-in and the search's confirm step, so the area tests can start from the area
 * panel. areas() then reads that panel back as plain strings, so the test can compare its whole
 * order and every count in one assertion.
 */
package com.fenteno.reservation;

import static com.fenteno.eatdeal.UserSteps.MAX_MS;
import static com.fenteno.eatdeal.UserSteps.shows;
import static com.fenteno.eatdeal.UserSteps.signIn;
import static com.fenteno.eatdeal.UserSteps.tapText;
import static com.fenteno.eatdeal.UserSteps.trail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenteno.R;
import com.fenteno.activity.SplashActivity;
import com.fenteno.latest.features.reservation.ReservationEgmtActivity;
import com.fenteno.latest.features.reservation.ReservationLinkActivity;
import com.fenteno.latest.features.reservation.ReservationListActivity;
import com.fenteno.latest.features.reservation.ReservationRestaurantActivity;
import com.fenteno.start.Host;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * J13: the reservation search (areas with their counts, an area's reservable restaurants), the user's
 * reservations with the partner, their pages, and a partner restaurant's booking screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReservationJobTest {
    /**
     * Both are set again in setUp before each test, so no state carries over from one test to the
     * next.
     */
    private Application mApp;
    private Host mHost;

    @Before
    public void setUp() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        // The Host wraps the application, and stop() in tearDown must run once per Host.
        mHost = new Host(mApp);
        mHost.installPlayServices();
        // A fixed device location, set before the server starts and before any screen is launched.
        mHost.setLocation(37.4979, 127.0276);
        mHost.startServer();
    }

    @After
    public void tearDown() {
        // Stops the server and the Host started in setUp; it runs even when a test fails.
        mHost.stop();
    }

    /** The search's area panel, in order: each title with the count beside it, if any. */
    private List<String> areas() {
        // A child with no tv_title is skipped, and a child with a title but no tv_count is added
        // as the bare title. So a header row gives "Seoul", while an area row with title "Gangnam"
        // and count "(2)" gives "Gangnam (2)".
        List<String> areas = new ArrayList<>();
        ViewGroup panel = mHost.top().findViewById(R.id.flexboxLayout);
        for (int i = 0; i < panel.getChildCount(); i++) {
            TextView title = panel.getChildAt(i).findViewById(R.id.tv_title);
            TextView count = panel.getChildAt(i).findViewById(R.id.tv_count);
            if (title != null) {
                areas.add(title.getText() + (count == null ? "" : " " + count.getText()));
            }
        }
        return areas;
    }

    /** Opens the reservation search and confirms the proposed time and party of two. */
    private void searchAreas() {
        // the app's start-up loads the code table, which names the metros
        mHost.launch(new Intent(mApp, SplashActivity.class));
        // Start-up must finish before signIn; otherwise the code table that names the metros may
        // not be loaded when the search opens.
        mHost.settle(800, MAX_MS);
        signIn(mHost, mApp, "mina@example.com");
        mHost.launch(ReservationEgmtActivity.intent(mApp, 1));
        mHost.settle(800, MAX_MS);
        // Confirms the proposed time and party, which is what makes the area panel load; the next
        // check waits for "Gangnam" to show up in it.
        assertTrue(trail(mHost), mHost.tap("tv_confirm", MAX_MS));
        assertTrue(trail(mHost), shows(mHost, "Gangnam", MAX_MS));
    }

    @Test
    public void searchListsTheAreasThenAnAreasReservableRestaurants() {
        searchAreas();
        // Picks one area from the panel, and tv_search then lists only that area's restaurants.
        assertTrue(trail(mHost), tapText(mHost, "Gangnam"));
        assertTrue(trail(mHost), mHost.tap("tv_search", MAX_MS));
        assertTrue(trail(mHost), shows(mHost, "Gangnam Galbi House", MAX_MS));
        assertTrue(trail(mHost), shows(mHost, "Sushi Hana", MAX_MS));
        // A wait of 0 checks the screen once, so a restaurant outside Gangnam must be absent at
        // once rather than after a timeout.
        assertFalse(trail(mHost), shows(mHost, "Trattoria Sole", 0));
    }

    @Test
    public void areasAreGroupedSeoulFirstThenOtherRegionsWithCountsPerMetro() {
        searchAreas();
        // The expected order puts the header first, then Seoul with its "All" row, then the
        // other-areas group. The total of 3 equals Gangnam's 2 plus Hongdae's 1, and Haeundae's 1
        // is not part of that total.
        assertEquals(trail(mHost), List.of("Areas with reservations", "Seoul", "All (3)", "Gangnam (2)", "Hongdae (1)",
                "Other areas", "Haeundae (1)"), areas());
    }

    @Test
    public void listsMyReservationsAndOpensOnesPage() {
        signIn(mHost, mApp, "mina@example.com");
        mHost.launch(ReservationListActivity.intent(mApp));
        assertTrue(trail(mHost), shows(mHost, "Sushi Hana", MAX_MS));
        assertTrue(trail(mHost), shows(mHost, "Trattoria Sole", MAX_MS));

        assertTrue(trail(mHost), tapText(mHost, "Sushi Hana"));
        mHost.settle(800, MAX_MS);
        // Tapping a reservation should open its page as a ReservationLinkActivity rather than a
        // native detail screen.
        assertTrue(trail(mHost), mHost.top() instanceof ReservationLinkActivity);
        WebView webView = mHost.top().findViewById(R.id.webView);
        // The expected URL is built from the running server's base URL, so the check holds
        // whatever port the server uses.
        assertEquals(mHost.server().baseUrl() + "web/reservations/401", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void aUserWithoutReservationsSeesTheEmptyView() {
        signIn(mHost, mApp, "alex@example.com");
        mHost.launch(ReservationListActivity.intent(mApp));
        mHost.settle(800, MAX_MS);
        // alex has no reservations, so only the empty view should be shown.
        assertTrue(trail(mHost), mHost.top().findViewById(R.id.vg_empty).isShown());
    }

    @Test
    public void aPartnerRestaurantShowsItsBookingScreen() {
        signIn(mHost, mApp, "mina@example.com");
        // Opens a partner restaurant's booking screen straight from its intent, without going
        // through the search.
        mHost.launch(ReservationRestaurantActivity.intent(mApp, 1, "tm-101"));
        assertTrue(trail(mHost), shows(mHost, "Gangnam Galbi House", MAX_MS));
    }

    @Test
    public void aBookingScreenWithoutAPartnerCloses() {
        // A bare intent with no partner extras, launched without signing in; the screen must close
        // itself rather than stay on top.
        mHost.launch(new Intent(mApp, ReservationRestaurantActivity.class));
        mHost.settle(800, MAX_MS);
        assertFalse(trail(mHost), mHost.top() instanceof ReservationRestaurantActivity);
    }
}
