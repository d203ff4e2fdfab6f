// Stand-in for the Google Analytics classes of play-services-analytics (17.0.0 holds only AnalyticsJobService,
// AnalyticsReceiver and AnalyticsService; GoogleAnalytics, Tracker, HitBuilders and CampaignTrackingReceiver
// are in play-services-analytics-impl, which no registry serves): the receiver that reads an install referrer into
// campaign data. Campaign tracking is an analytics service, so this plain stand-in takes the broadcast
// and does nothing with it.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {

    /**
     * Drops the referrer; the real receiver stores it.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
