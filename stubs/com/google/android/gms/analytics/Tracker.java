// Stand-in for the Google Analytics classes of play-services-analytics (17.0.0 holds only AnalyticsJobService,
// AnalyticsReceiver and AnalyticsService; GoogleAnalytics, Tracker, HitBuilders and CampaignTrackingReceiver
// are in play-services-analytics-impl, which no registry serves): a tracker for one property. Sending hits
// is a service, so send() drops them.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
    }
}
