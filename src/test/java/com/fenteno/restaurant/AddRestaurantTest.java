/*
 * Checks adding a restaurant through the form, first against a running server and then against a
 * stopped one. setUp signs in before each test, and each test types an address and taps the
 * register button.
 */
package com.fenteno.restaurant;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.fenteno.activity.AddRestaurantActivity;
import com.fenteno.activity.AddedRestaurantActivity;
import com.fenteno.fragment.dialog.ProgressDialogFragment;
import com.fenteno.start.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J7: a restaurant the user adds is sent to the server and then listed among the user's added restaurants. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AddRestaurantTest {
    /**
     * The longest any wait in this class may take, in milliseconds.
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
        // Runs after startServer so that the sign-in can reach the server.
        SignIn.login(mHost);
    }

    @After
    public void tearDown() {
        mHost.stop();
    }

    private String trail() {
        return mHost.trail();
    }

    @Test
    public void anAddedRestaurantIsListedAmongTheAddedOnes() {
        mHost.launch(AddRestaurantActivity.intent(mApp, "Corner Dumplings"));
        mHost.settle(1000, MAX_MS);
        assertTrue(trail(), mHost.type("location_edit", "12 Teheran-ro, Gangnam-gu", MAX_MS));
        assertTrue(trail(), mHost.tap("register_restaurant", MAX_MS));
        mHost.settle(1500, MAX_MS);
        // The trail is kept before the next launch replaces the screen, so a failure message shows
        // both the register step and the list.
        String afterRegister = trail();

        // Opening the added-restaurants list directly checks what the server stored, not what the
        // form showed.
        mHost.launch(AddedRestaurantActivity.intent(mApp, 1));
        mHost.settle(1500, MAX_MS);
        assertTrue(afterRegister + "\n=====\n" + trail(), mHost.dumpScreen().contains("Corner Dumplings"));
    }

    @Test
    public void aFailedRegistrationLeavesNoSpinner() {
        mHost.launch(AddRestaurantActivity.intent(mApp, "Corner Dumplings"));
        mHost.settle(1000, MAX_MS);
        assertTrue(trail(), mHost.type("location_edit", "12 Teheran-ro, Gangnam-gu", MAX_MS));
        // The server is stopped after typing but before the tap, so only the registration request
        // fails.
        mHost.server().stop();
        assertTrue(trail(), mHost.tap("register_restaurant", MAX_MS));
        mHost.settle(1500, MAX_MS);

        // After the failure the form must stay open.
        assertTrue(trail(), mHost.top() instanceof AddRestaurantActivity);
        // Also, no ProgressDialogFragment may be left among the fragments, so the spinner shown
        // during the request must have been dismissed.
        assertFalse(trail(), ((AppCompatActivity) mHost.top()).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ProgressDialogFragment));
    }
}
