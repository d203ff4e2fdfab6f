package com.fenteno.restaurant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fenteno.latest.features.restaurant.RestaurantFeedbackActivity;
import com.fenteno.start.Host;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J20: the "tell us" screen sends what the user marked as a report, and only when there is something to send. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RestaurantFeedbackTest {
    private static final long MAX_MS = 30000;

    private Application mApp;
    private Host mHost;

    @Before
    public void setUp() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        mHost = new Host(mApp);
        mHost.installPlayServices();
        mHost.setLocation(37.4979, 127.0276);
        mHost.startServer();
        SignIn.login(mHost);
        // Restaurant 101 is the value the first test finds in the stored report.
        mHost.launch(RestaurantFeedbackActivity.intent(mApp, 101));
        mHost.settle(1000, MAX_MS);
    }

    @After
    public void tearDown() {
        mHost.stop();
    }

    private String trail() {
        return mHost.trail() + "\nreports: " + mHost.server().store().reports();
    }

    @Test
    public void aClosedRestaurantIsReported() {
        assertTrue(trail(), mHost.tap("closed_restaurant_text", MAX_MS));
        mHost.settle(300, MAX_MS);
        assertTrue(trail(), mHost.tap("send_button", MAX_MS));
        mHost.settle(1000, MAX_MS);

        List<Map<String, String>> reports = mHost.server().store().reports();
        assertEquals(trail(), 1, reports.size());
        // containsValue matches whole values of the report map, so "101" and "4" must each be an
        // exact field value.
        assertTrue(trail(), reports.get(0).containsValue("101"));
        assertTrue(trail(), reports.get(0).containsValue("4"));
    }

    @Test
    public void somethingElseIsSentOnlyWithANote() {
        assertTrue(trail(), mHost.tap("incorrect_others_text", MAX_MS));
        mHost.settle(300, MAX_MS);
        // The free-text reason starts with send disabled, because there is no note yet.
        assertFalse(trail(), mHost.top().findViewById(com.fenteno.R.id.send_button).isEnabled());
        // Not asserted: Host.tap returns false on a disabled target and logs that nothing
        // happened.
        mHost.tap("send_button", MAX_MS);
        mHost.settle(500, MAX_MS);
        // The tap on the disabled button must not have sent anything.
        assertTrue(trail(), mHost.server().store().reports().isEmpty());

        assertTrue(trail(), mHost.type("edit_text", "It opens at noon now", MAX_MS));
        // Checked with no settle, so the button must be enabled by setText itself.
        assertTrue(trail(), mHost.top().findViewById(com.fenteno.R.id.send_button).isEnabled());
        mHost.tap("send_button", MAX_MS);
        mHost.settle(1000, MAX_MS);
        List<Map<String, String>> reports = mHost.server().store().reports();
        assertEquals(trail(), 1, reports.size());
        // Matched with toString, so the note may be in any field of the report.
        assertTrue(trail(), reports.get(0).toString().contains("It opens at noon now"));
    }
}
