/*
 * Configures the report screen for incorrect restaurant information and decides what follows a
 * successful send, in the same way as the closed-restaurant delegate but with its own texts.
 */
package com.fenteno.latest.features.report.delegate;

import android.text.SpannableString;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenteno.R;
import com.fenteno.fragment.dialog.AlertDialogFragment;
import com.fenteno.util.style.StyleUtil;

import java.util.Map;

public class ReportDelegateIncorrectInformation extends ReportDelegate {

    @Override
    public int getType() {
        return 5;
    }

    @Override
    public int getTitleResId() {
        return R.string.report_restaurant_info_title;
    }

    @Override
    public int getHintResId() {
        return R.string.report_restaurant_info_hint;
    }

    @Override
    public String getScreenName() {
        return "PG_REPORT_INCORRECT";
    }

    @Override
    public void onCompleteReport(AppCompatActivity activity, Map<String, String> params, Runnable completed) {
        // A "user" entry in params leads to a popup that names that user in bold, and finishing
        // waits for it; without it a toast shows and the callback runs at once. ReportActivity
        // passes null params, so it takes the toast path.
        if (params != null && params.containsKey("user")) {
            String user = params.get("user");
            SpannableString desc = new SpannableString(activity.getString(R.string.report_restaurant_info_pop, user));
            StyleUtil.setBold(desc, user);

            // The popup reports the screen name PG_REPORT_CLOSED_POPUP, the same one the
            // closed-restaurant popup uses.
            AlertDialogFragment dialog = new AlertDialogFragment.Builder()
                    .icon(R.drawable.ic_toast_favorites_confirm)
                    .desc(desc)
                    .positive(R.string.common_ok)
                    .screenName("PG_REPORT_CLOSED_POPUP")
                    .build();
            // Every exit from the popup, OK, negative or cancel, runs the callback.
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
