/*
 * Opens the inspection notice bridge screen for a given url from any Context.
 */
package com.fenteno.executor;

import android.content.Context;
import android.content.Intent;

import com.fenteno.latest.features.notice.InspectionNoticeBridgeActivity;

public class InspectionNoticeExecutor implements Executor {
    private final Context context;
    private final String url;

    public InspectionNoticeExecutor(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void execute() {
        Intent intent = InspectionNoticeBridgeActivity.intent(context, url);
        // Android needs this flag when startActivity is called on a Context that is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
