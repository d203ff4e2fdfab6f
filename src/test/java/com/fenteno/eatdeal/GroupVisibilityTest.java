package com.fenteno.eatdeal;

import static com.fenteno.eatdeal.UserSteps.MAX_MS;
import static com.fenteno.eatdeal.UserSteps.shows;
import static com.fenteno.eatdeal.UserSteps.trail;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fenteno.latest.features.eatdeal.collection.EatDealCollectionActivity;
import com.fenteno.start.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A section the code hides takes its own views with it: a deal on sale in a collection shows no
 * restock action (the item's group_action is hidden for every status but sold out).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GroupVisibilityTest {
    /**
     * A new Host per test: setUp builds it and tearDown stops it, so no server or activity is
     * shared between tests.
     */
    private Host mHost;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        mHost = new Host(app);
        mHost.installPlayServices();
        mHost.setLocation(37.4979, 127.0276);
        mHost.startServer();
        mHost.launch(EatDealCollectionActivity.intent(app, "weekend-deals"));
    }

    @After
    public void tearDown() {
        mHost.stop();
    }

    @Test
    public void aDealOnSaleShowsNoRestockAction() {
        // the deals follow the collection's text block, below the first screen
        assertTrue(trail(mHost), shows(mHost, "Deals change every Friday.", MAX_MS));
        mHost.scroll();
        // The deal must be on screen before the absence check, or a missing "Restock" could just
        // mean the list had not loaded yet.
        assertTrue(trail(mHost), shows(mHost, "Galbi set for two", MAX_MS));
        // Only half a second: shows skips views that are not shown, so a hidden Restock never
        // matches and a longer wait would only slow the passing case.
        assertFalse(trail(mHost), shows(mHost, "Restock", 500));
    }
}
