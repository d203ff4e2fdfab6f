/*
 * Sends screens and events to Firebase Analytics under code 8. A screen change becomes a
 * CHANGE_SCREEN event carrying the stored previous and current screen, and any other event is
 * logged under its own name with the JSON info and the screen.
 */
package com.fenteno.util.analytic.taget;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseAnalyticsTarget extends AnalyticsTarget {

    private FirebaseAnalytics firebaseAnalytics;

    public FirebaseAnalyticsTarget(final Context context) {
        super("FIREBASE", 8);
        createFirebaseAnalytics(context);
    }

    private void createFirebaseAnalytics(final Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public void trackScreen(String screen) {
        // Uses the stored pair rather than the screen argument, so it depends on AnalyticsHelper
        // setting the pair first.
        final Bundle bundle = new Bundle();
        bundle.putString("PREVIOUS_SCREEN", getPreviousScreen());
        bundle.putString("CURRENT_SCREEN", getCurrentScreen());
        firebaseAnalytics.logEvent("CHANGE_SCREEN", bundle);
    }

    @Override
    public void trackEvent(String screen,
                           String event,
                           String info,
                           long value) {
        // The value argument is not sent.
        final Bundle bundle = new Bundle();
        bundle.putString("EVENT_INFO", info);
        bundle.putString("CURRENT_SCREEN", screen);
        firebaseAnalytics.logEvent(event, bundle);
    }
}
