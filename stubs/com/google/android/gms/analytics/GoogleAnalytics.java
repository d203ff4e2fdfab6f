// Stand-in for the Google Analytics classes of play-services-analytics (17.0.0 holds only AnalyticsJobService,
// AnalyticsReceiver and AnalyticsService; GoogleAnalytics, Tracker, HitBuilders and CampaignTrackingReceiver
// are in play-services-analytics-impl, which no registry serves): the analytics singleton that makes trackers. Analytics is
// a service, so this is a plain stand-in: hits are built but go nowhere.
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;

    /**
     * Ignores the level, unlike the SDK's logger.
     */
    private final Logger logger = level -> { };

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public void setDryRun(boolean dryRun) {
    }

    public Logger getLogger() {
        return logger;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
