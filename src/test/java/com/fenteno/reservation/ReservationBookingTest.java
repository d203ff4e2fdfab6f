package com.fenteno.reservation;

import static com.fenteno.eatdeal.UserSteps.MAX_MS;
import static com.fenteno.eatdeal.UserSteps.signIn;
import static com.fenteno.eatdeal.UserSteps.trail;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenteno.R;
import com.fenteno.latest.features.reservation.ReservationLinkActivity;
import com.fenteno.latest.features.reservation.ReservationListActivity;
import com.fenteno.latest.features.reservation.ReservationRestaurantActivity;
import com.fenteno.start.Host;

import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.TimeZone;

/**
 * J13: booking a table at a partner restaurant from its page: the date and party, a time, the
 * seating; the partner's page completes it, and leaving before that gives the held table back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReservationBookingTest {
    private Application mApp;
    private Host mHost;
    private TimeZone mZone;

    @Before
    public void setUp() throws Exception {
        // the phone sits where it is now about ten, so today still has free tables whatever the hour of the run, the
        // first at 11:30, not passing while the test runs
        mZone = TimeZone.getDefault();
        // The offset is 10 minus the current UTC hour, so the local clock reads 10:xx. At 23:40
        // UTC the offset is -13 and local time is 10:40. At 02:15 UTC it is +8 and local time is
        // 10:15. Offsets stay within -13..+10, inside the ±18 hours ZoneOffset allows.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(10 - ZonedDateTime.now(ZoneOffset.UTC).getHour())));
        // Joda-Time keeps its own default zone apart from java.util's, so it is set from the one
        // just changed; code reading either sees the same 10 o'clock.
        DateTimeZone.setDefault(DateTimeZone.forTimeZone(TimeZone.getDefault()));
        mApp = RuntimeEnvironment.getApplication();
        mHost = new Host(mApp);
        mHost.installPlayServices();
        mHost.setLocation(37.4979, 127.0276);
        mHost.startServer();
        signIn(mHost, mApp, "mina@example.com");
    }

    @After
    public void tearDown() {
        mHost.stop();
        TimeZone.setDefault(mZone);
        DateTimeZone.setDefault(DateTimeZone.forTimeZone(mZone));
    }

    /**
     * From the booking screen that a reservation link opens (the restaurant page keeps its
     * reservation row off): confirms the proposed date and party, then taps the first free time.
     */
    private void holdTheFirstFreeTable() {
        mHost.launch(ReservationRestaurantActivity.intent(mApp, 1, "tm-101"));
        mHost.settle(1000, MAX_MS);
        assertTrue(trail(mHost), mHost.top() instanceof ReservationRestaurantActivity);
        assertTrue(trail(mHost), mHost.tap("tv_confirm", MAX_MS));
        // A one-slot array lets the lambda hand back the cell it found in the same poll.
        View[] time = new View[1];
        assertTrue(trail(mHost), mHost.waitFor(() -> (time[0] = firstTime()) != null, MAX_MS));
        mHost.log().add("tap the first time");
        // Clicked directly because every slot's cell shares the same ids, so a tap by id name
        // could not single out the first.
        time[0].performClick();
        // the only seating that fits two is chosen by itself, and the table is held
        assertTrue(trail(mHost), mHost.waitFor(() -> mHost.top().findViewById(R.id.tv_reservation).isShown(), MAX_MS));
        // the summary names the time tapped, at which the table is held
        assertEquals(trail(mHost), ((TextView) time[0].findViewById(R.id.tv_text)).getText().toString(),
                ((TextView) mHost.top().findViewById(R.id.reservationAction).findViewById(R.id.tv_reservation_time)).getText().toString());
    }

    /** The first time slot of the list (the row's clickable cell), or null before the list is shown. */
    private View firstTime() {
        ViewGroup times = mHost.top().findViewById(R.id.reservationTimeView);
        // Null until the list is shown, which keeps waitFor polling.
        View cell = times.isShown() ? times.findViewById(R.id.vg_content) : null;
        // The click listener sits on an ancestor of vg_content, so this climbs until one has it.
        // The result is null if the climb reaches the root, whose parent is not a View.
        while (cell != null && !cell.hasOnClickListeners()) {
            cell = cell.getParent() instanceof View ? (View) cell.getParent() : null;
        }
        return cell;
    }

    /** My reservation at that restaurant, as the list shows it: "Upcoming 2026-12-15(Tue) PM 07:00". */
    private String stateOfMyReservationAt(String restaurant) {
        mHost.launch(ReservationListActivity.intent(mApp));
        mHost.settle(1000, MAX_MS);
        ViewGroup list = mHost.top().findViewById(R.id.recyclerView);
        // Only rows laid out are scanned. A restaurant scrolled out of view, or a missing list,
        // gives null.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.tv_name);
            if (name != null && restaurant.equals(name.getText().toString())) {
                return ((TextView) row.findViewById(R.id.tv_state)).getText() + " "
                        + ((TextView) row.findViewById(R.id.tv_reservation_date)).getText();
            }
        }
        return null;
    }

    @Test
    public void aTableBookedOnThePartnersPageIsAmongMyReservations() {
        holdTheFirstFreeTable();
        // the summary names the date and time held, which the list names again
        View summary = mHost.top().findViewById(R.id.reservationAction);
        // Read before tapping, since the tap leaves this screen. The list writes the date without
        // spaces, as in the example above, so spaces are dropped here to match it.
        String when = ((TextView) summary.findViewById(R.id.tv_reservation_date)).getText().toString().replace(" ", "")
                + " " + ((TextView) summary.findViewById(R.id.tv_reservation_time)).getText();
        // the user reads the summary first
        mHost.settle(1500, MAX_MS);
        assertTrue(trail(mHost), mHost.tap("tv_reservation", MAX_MS));
        mHost.settle(800, MAX_MS);
        assertTrue(trail(mHost), mHost.top() instanceof ReservationLinkActivity);

        // the partner's page confirms the booking, then closes
        WebView page = mHost.top().findViewById(R.id.webView);
        String url = shadowOf(page).getLastLoadedUrl();
        // The booking id is the URL's last path segment: ".../web/reservations/401" gives "401".
        String id = url.substring(url.lastIndexOf('/') + 1);
        // Drives the page's client as the partner's page would navigate: first the success with
        // that id, then the close.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "fenteno://webview/reservation/result/succeed?reservation_id=" + id);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "fenteno://webview/reservation/close");
        mHost.settle(800, MAX_MS);
        // The finish line in the log shows the booking screen was closed, not merely covered by
        // the list.
        assertTrue(trail(mHost), mHost.log().contains("finish: ReservationRestaurantActivity"));

        assertEquals(trail(mHost), mApp.getString(R.string.reservation_state_upcomming) + " " + when, stateOfMyReservationAt("Gangnam Galbi House"));
    }

    @Test
    public void leavingBeforeBookingGivesTheHeldTableBack() {
        holdTheFirstFreeTable();
        mHost.back();
        mHost.settle(800, MAX_MS);
        assertTrue(trail(mHost), mHost.log().contains("finish: ReservationRestaurantActivity"));

        // Only the state is checked here, not the date.
        assertTrue(trail(mHost), stateOfMyReservationAt("Gangnam Galbi House").startsWith(mApp.getString(R.string.reservation_state_canceled)));
    }
}
