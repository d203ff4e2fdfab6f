/*
 * Checks that a closed event's detail page marks itself closed and hides its share option. Each
 * test builds a fresh Host, installs Play Services and then starts the server in setUp, and stops
 * the host in tearDown. The test opens the events list, taps an event by its title and inspects
 * the views of the detail activity that opens.
 */
package com.fenteno.profile;

import static com.fenteno.feed.SignIn.MAX_MS;
import static com.fenteno.feed.SignIn.check;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import com.fenteno.R;
import com.fenteno.activity.CampaignDetailActivity;
import com.fenteno.activity.CampaignListActivity;
import com.fenteno.feed.Screen;
import com.fenteno.start.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J21, the rule of a closed event: its page says it is closed and offers no sharing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CampaignRulesTest {
    private Application mApp;
    private Host mHost;

    @Before
    public void setUp() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        mHost = new Host(mApp);
        mHost.installPlayServices();
        mHost.startServer();
    }

    @After
    public void tearDown() {
        mHost.stop();
    }

    @Test
    public void closedEventSaysItIsClosedAndOffersNoSharing() {
        // the events list, as the profile's events row opens it
        mHost.launch(new Intent(mApp, CampaignListActivity.class));
        mHost.settle(1500, MAX_MS);
        // The event is chosen by its visible title, so renaming it in the server's data breaks
        // this step.
        check(mHost, Screen.tapText(mHost, "Winter soup stamp tour", MAX_MS));
        mHost.settle(1500, MAX_MS);

        check(mHost, mHost.top() instanceof CampaignDetailActivity);
        // The closed marker is polled for up to MAX_MS because it can appear only after the event
        // has loaded. Once it shows, the comment view is checked a single time.
        check(mHost, mHost.waitFor(() -> mHost.top().findViewById(R.id.closed_event).isShown(), MAX_MS));
        check(mHost, mHost.top().findViewById(R.id.closed_event_comment).isShown());
        ViewGroup options = mHost.top().findViewById(R.id.vg_toolbar_option);
        // Child 0 of the toolbar option group is the view that CampaignShareTest taps to share.
        // For a closed event it must not be shown.
        check(mHost, !options.getChildAt(0).isShown());
    }
}
