package com.fenteno.receiver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.analytics.CampaignTrackingReceiver;
import com.fenteno.service.InstallReferrerService;

/**
 * A simple BroadcastReceiver that handles the Install Referral broadcast
 * This receiver passes the install referrer to the Google Analytics campaign tracking receiver
 * and then enqueues work for the InstallReferrerService
 */
public class InstallReferrerReceiver extends BroadcastReceiver {

    private static final String INSTALL_REFERRER = "com.android.vending.INSTALL_REFERRER";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Pass the intent to the campaign tracking receiver before handling it here
        new CampaignTrackingReceiver().onReceive(context, intent);
        String referrer = intent.getStringExtra("referrer");
        // Work is queued only when the action is the Play Store install-referrer broadcast and a
        // referrer extra exists; the analytics receiver above sees every intent either way.
        if (referrer != null && INSTALL_REFERRER.equals(intent.getAction())) {
            // The component is rewritten to the service class so the same intent, with its
            // referrer extra, is delivered to InstallReferrerService.
            InstallReferrerService.enqueueWork(
                    context,
                    intent.setComponent(new ComponentName(
                            context.getPackageName(),
                            InstallReferrerService.class.getName()
                    ))
            );

        }
    }
}
