/*
 * Sets the title, hint and screen name for a comment report; after sending it shows the
 * comment-sent toast and runs the callback right away, without waiting for the toast.
 */
package com.fenteno.latest.features.report.delegate;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenteno.R;

import java.util.Map;

public class ReportDelegateComment extends ReportDelegate {

    @Override
    public int getType() {
        // Matches case 8 in ReportDelegateFactory.
        return 8;
    }

    @Override
    public int getTitleResId() {
        return R.string.report_comment_title;
    }

    @Override
    public int getHintResId() {
        return R.string.report_comment_hint;
    }

    @Override
    public String getScreenName() {
        return "PG_REPORT_COMMENT";
    }

    @Override
    public void onCompleteReport(AppCompatActivity activity, Map<String, String> params, Runnable completed) {
        Toast.makeText(activity, R.string.report_comment_sent, Toast.LENGTH_SHORT).show();
        completed.run();
    }
}
