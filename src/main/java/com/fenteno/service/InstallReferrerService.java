package com.fenteno.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.core.app.JobIntentService;

import com.fenteno.R;
import com.fenteno.dagger.Injector;
import com.fenteno.model.UtmModel;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.analytic.AnalyticsHelper;

import javax.inject.Inject;

/**
 * An {@link JobIntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class InstallReferrerService extends JobIntentService {
    @Inject AnalyticsHelper mAnalyticsHelper;

    public static void enqueueWork(Context context, Intent intent) {
        // Every caller shares the one job id from R.id.gcm_service_id. JobIntentService needs the
        // same id each time for this service class.
        enqueueWork(context, InstallReferrerService.class, R.id.gcm_service_id, intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Injector.INSTANCE.getApplicationComponent().inject(this);
    }

    /**
     * Saves the install referrer to the install referrer preferences and reports it to analytics.
     */
    @Override
    protected void onHandleWork(Intent intent) {
        // The referrer may be null; it is still written to preferences and passed to UtmModel.
        String referrer = intent.getStringExtra("referrer");

        SharedPreferences.Editor editor = StaticMethods.getInstallReferrerPrefs(this).edit();
        editor.putString("referrer", referrer);
        // apply() writes to disk in the background, so the analytics call below does not wait for
        // the save.
        editor.apply();

        UtmModel utm = new UtmModel(referrer);
        mAnalyticsHelper.trackReferral(utm);
    }
}
