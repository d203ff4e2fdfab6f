/*
 * Configures the report screen for an eat-deal inquiry under the contact-us title, keeping the
 * base hint of zero so the layout's hint stays; after sending it always shows a popup.
 */
package com.fenteno.latest.features.report.delegate;

import androidx.appcompat.app.AppCompatActivity;

import com.fenteno.R;
import com.fenteno.fragment.dialog.AlertDialogFragment;

import java.util.Map;

public class ReportDelegateEatDeal extends ReportDelegate {

    @Override
    public int getType() {
        // Matches case 7 in ReportDelegateFactory.
        return 7;
    }

    @Override
    public int getTitleResId() {
        return R.string.contact_us;
    }

    @Override
    public String getScreenName() {
        return "PG_REPORT";
    }

    @Override
    public void onCompleteReport(AppCompatActivity activity, Map<String, String> params, Runnable completed) {
        // The popup is cancelable, and OK, negative or cancel all run the callback, so completion
        // waits until the user dismisses it by any of those routes.
        AlertDialogFragment dialog = new AlertDialogFragment.Builder()
                .desc(R.string.completed_report_eat_deal)
                .positive(R.string.common_ok)
                .cancelable(true)
                .build();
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
    }
}
