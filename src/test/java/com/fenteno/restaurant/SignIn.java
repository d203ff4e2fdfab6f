package com.fenteno.restaurant;

import com.fenteno.eatdeal.UserSteps;
import com.fenteno.start.Host;

import org.robolectric.RuntimeEnvironment;

/** The e-mail sign-in of a seed user, done before a screen that needs a session is opened. */
public final class SignIn {
    /** Signs in as the seed user mina@example.com on the app's own (skippable) login screen. */
    public static void login(Host host) {
        // The same application each test's Host was built with.
        UserSteps.signIn(host, RuntimeEnvironment.getApplication(), "mina@example.com");
    }
}
