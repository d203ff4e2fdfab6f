package com.fenteno.restaurant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fenteno.R;
import com.fenteno.latest.features.report.ReportActivity;
import com.fenteno.latest.features.report.vo.ReportFeed;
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

/** J20: reporting a review sends the user's note with a valid reply address, and nothing without one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReportTest {
    /**
     * Upper bound for each wait and settle; the shorter quiet periods below decide how long a step
     * really takes.
     */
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
        // The action id 1003 set here is what the first test later finds in the stored report.
        ReportFeed report = new ReportFeed();
        report.setRestaurantId(102);
        report.setActionId(1003);
        mHost.launch(ReportActivity.intent(mApp, report));
        // Waits until the task has been quiet for 1000 ms, so the screen's first load is done
        // before a test taps.
        mHost.settle(1000, MAX_MS);
    }

    @After
    public void tearDown() {
        mHost.stop();
    }

    /**
     * Failure message: the host's log and screen dump, plus everything the server has stored.
     */
    private String trail() {
        return mHost.trail() + "\nreports: " + mHost.server().store().reports();
    }

    @Test
    public void aReviewReportIsSentWithTheNoteAndTheUsersAddress() {
        // et_email is never typed in this test, so the address asserted below is what the screen
        // holds after SignIn.login.
        assertTrue(trail(), mHost.type("et_edit", "This review is copied from another site", MAX_MS));
        mHost.settle(300, MAX_MS);
        assertTrue(trail(), mHost.tap("tv_send", MAX_MS));
        mHost.settle(1500, MAX_MS);

        List<Map<String, String>> reports = mHost.server().store().reports();
        // Exactly one: a single tap must send a single report.
        assertEquals(trail(), 1, reports.size());
        String sent = reports.get(0).toString();
        assertTrue(trail(), sent.contains("This review is copied from another site"));
        assertTrue(trail(), sent.contains("mina@example.com"));
        assertTrue(trail(), sent.contains("1003"));
    }

    @Test
    public void anInvalidAddressKeepsSendOff() {
        assertTrue(trail(), mHost.type("et_edit", "Rude language", MAX_MS));
        assertTrue(trail(), mHost.type("et_email", "mina-at-example", MAX_MS));
        mHost.settle(300, MAX_MS);
        // With a malformed address, send stays disabled and the validity icon stays unselected.
        assertFalse(trail(), mHost.top().findViewById(R.id.tv_send).isEnabled());
        assertFalse(trail(), mHost.top().findViewById(R.id.iv_valid).isSelected());

        assertTrue(trail(), mHost.type("et_email", "mina@example.com", MAX_MS));
        mHost.settle(300, MAX_MS);
        assertTrue(trail(), mHost.top().findViewById(R.id.tv_send).isEnabled());
        // Send was enabled but never tapped, so nothing may have reached the server.
        assertTrue(trail(), mHost.server().store().reports().isEmpty());
    }
}
