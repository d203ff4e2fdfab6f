package com.fenteno.feed;

import static org.junit.Assert.fail;

import android.app.Application;

import com.fenteno.activity.MainActivity;
import com.fenteno.start.Host;

/** The user opens the app and signs in by e-mail on the app's first-run login screen. */
public final class SignIn {
    /**
     * This is the upper bound for every wait in the feed tests: 30000 ms, or 30 s.
     */
    public static final long MAX_MS = 30000;
    public static final String PASSWORD = "mango1234";

    private SignIn() {
    }

    /** Launches MainActivity, signs in with a seed user and comes to the tabs. */
    public static MainActivity asUser(Host host, Application app, String email) {
        host.launch(MainActivity.intentForLauncher(app));
        host.settle(1500, MAX_MS);
        check(host, host.signInByEmail(email, PASSWORD, MAX_MS));
        host.settle(500, MAX_MS);
        // the location terms, then the marketing consent and its result, if the app asks for them
        for (int i = 0; i < 3 && host.tap("tv_positive", 2000); i++) {
            host.settle(1500, MAX_MS);
        }
        // MainActivity can be on top before its tabs show, so the wait holds out for a shown tab
        // bar.
        check(host, host.waitFor(() -> host.top() instanceof MainActivity
                && host.top().findViewById(com.fenteno.R.id.tab_bar) != null
                && host.top().findViewById(com.fenteno.R.id.tab_bar).isShown(), MAX_MS));
        // The check above fails first unless the top activity is MainActivity.
        return (MainActivity) host.top();
    }

    /** Fails with what happened and what the screen shows, when ok is false. */
    public static void check(Host host, boolean ok) {
        if (!ok) {
            fail(trail(host));
        }
    }

    public static String trail(Host host) {
        return host.trail();
    }
}
