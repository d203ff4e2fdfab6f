/*
 * Configures the report screen for a closed-restaurant report and decides what follows a
 * successful send.
 */
package com.fenteno.latest.features.report.delegate;

import android.text.SpannableString;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenteno.R;
import com.fenteno.fragment.dialog.AlertDialogFragment;
import com.fenteno.util.style.StyleUtil;

import java.util.Map;

public class ReportDelegateClosed extends ReportDelegate {

    @Override
    public int getType() {
        return 4;
    }

    @Override
    public int getTitleResId() {
        return R.string.report_restaurant_close_title;
    }

    @Override
    public int getHintResId() {
        return R.string.report_restaurant_close_hint;
    }

    @Override
    public String getScreenName() {
        return "PG_REPORT_CLOSE";
    }

    @Override
    public void onCompleteReport(AppCompatActivity activity, Map<String, String> params, Runnable completed) {
        // With a "user" entry in params a popup names that user in bold and finishing waits for
        // the popup; otherwise a toast shows and the callback runs at once. ReportActivity passes
        // null params, so from there the toast path runs.
        if (params != null && params.containsKey("user")) {
            String user = params.get("user");
            // The user string is inserted into the popup text and then made bold where it appears
            // in that text.
            SpannableString desc = new SpannableString(activity.getString(R.string.report_restaurant_close_popup, user));
            StyleUtil.setBold(desc, user);

            AlertDialogFragment dialog = new AlertDialogFragment.Builder()
                    .icon(R.drawable.ic_toast_favorites_confirm)
                    .desc(desc)
                    .positive(R.string.common_ok)
                    .screenName("PG_REPORT_CLOSED_POPUP")
                    .build();
            // OK, the negative action and cancelling all run the callback, so every way out of the
            // popup completes the flow.
            dialog.setListener(new AlertDialogFragment.Listener() {
                @Override
                public void onClickedPositive(AlertDialogFragment dialog) {
                    completed.run();
                }

                @Override
                public void onClickedNegative(AlertDialogFragment dialog) {
                    completed.run();
                }

                @Override
                public void onCancel(AlertDialogFragment dialog) {
                    completed.run();
                }
            });
            dialog.show(activity.getSupportFragmentManager());
        } else {
            Toast.makeText(activity, R.string.report_feed_sent, Toast.LENGTH_SHORT).show();
            completed.run();
        }
    }

}
