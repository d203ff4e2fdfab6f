/*
 * Reports screens and events to Google Analytics through one Tracker under code 4. A screen
 * becomes a screen-view hit, and an event becomes an event hit with the screen as category, the
 * event as action, the JSON info as label and the given value.
 */
package com.fenteno.util.analytic.taget;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class GoggleAnalyticsTarget extends AnalyticsTarget {

    private Tracker tracker;

    public GoggleAnalyticsTarget(final Context context) {
        super("GA", 4);
        createTracker(context);
    }

    private void createTracker(final Context context) {

        final GoogleAnalytics analytics = GoogleAnalytics.getInstance(context);
        // Turning dry run off means hits are actually dispatched.
        analytics.setDryRun(false);
        analytics.getLogger().setLogLevel(3);

        tracker = analytics.newTracker("UA-XXXXXXXX-X");
    }

    @Override
    public void trackScreen(String screen) {
        // The screen name stays set on the tracker, so later hits from it also carry this screen.
        tracker.setScreenName(screen);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void trackEvent(String screen, String event,
                           String info, long value) {
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory(screen)
                .setAction(event)
                .setLabel(info)
                .setValue(value)
                .build());
    }

}
