/*
 * Records the previous and current screen as Crashlytics custom keys, so crash reports show where
 * the user was; events are not recorded.
 */
package com.fenteno.util.analytic.taget;

import com.fenteno.util.firebase.FirebaseCrashlyticsWrapper;

public class FirebaseCrashlyticAnalyticsTarget extends AnalyticsTarget {

    public FirebaseCrashlyticAnalyticsTarget() {
        super("FirebaseCrashlytic", 0);
    }

    @Override
    public void trackScreen(String screen) {
        // The previous key is written only when non-null, so on the first screen it is left unset.
        if (getPreviousScreen() != null) FirebaseCrashlyticsWrapper.setCustomKey("PREVIOUS_SCREEN", getPreviousScreen());
        FirebaseCrashlyticsWrapper.setCustomKey("CURRENT_SCREEN", getCurrentScreen());
    }

    @Override
    public void trackEvent(String screen, String event, String info, long value) {

    }
}
