// Stand-in for the Google Analytics classes of play-services-analytics (17.0.0 holds only AnalyticsJobService,
// AnalyticsReceiver and AnalyticsService; GoogleAnalytics, Tracker, HitBuilders and CampaignTrackingReceiver
// are in play-services-analytics-impl, which no registry serves): the SDK's log level.
package com.google.android.gms.analytics;

public interface Logger {

    void setLogLevel(int level);
}
