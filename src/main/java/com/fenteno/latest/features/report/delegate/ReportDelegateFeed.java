/*
 * Sets the title, hint and screen name for a feed report; after sending it shows the shared
 * report_feed_sent toast and runs the callback right away.
 */
package com.fenteno.latest.features.report.delegate;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenteno.R;

import java.util.Map;

public class ReportDelegateFeed extends ReportDelegate {

    @Override
    public int getType() {
        // Matches case 6 in ReportDelegateFactory.
        return 6;
    }

    @Override
    public int getTitleResId() {
        return R.string.report_feed_title;
    }

    @Override
    public int getHintResId() {
        return R.string.report_feed_hint;
    }

    @Override
    public String getScreenName() {
        return "PG_REPORT_FEED";
    }

    @Override
    public void onCompleteReport(AppCompatActivity activity, Map<String, String> params, Runnable completed) {
        Toast.makeText(activity, R.string.report_feed_sent, Toast.LENGTH_SHORT).show();
        completed.run();
    }
}
