/*
 * A lab page whose rows each start one activity directly. Some rows build their intent with the
 * activity's static intent helper, and others use an explicit Intent for the activity class. Every
 * intent is built from requireContext when its row is tapped, so the page must be attached at that
 * moment.
 */
package com.fenteno.latest.features.etc;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.fenteno.latest.activity.RatingAppActivity;
import com.fenteno.latest.features.auth.sms.SmsAuthActivity;
import com.fenteno.latest.features.etc.common.TextPrefsPageFragment;
import com.fenteno.latest.features.feed.ReviewOfTheDayActivity;
import com.fenteno.latest.features.policy.marketing.MarketingPrPermitActivity;
import com.fenteno.latest.features.settings.NotificationSettingActivity;

/**
 * Lab page that opens single features directly, without the route the app normally takes to
 * them.
 */
public class FeaturePageFragment extends TextPrefsPageFragment {

    public static Fragment create() {
        return new FeaturePageFragment();
    }

    @Override
    protected void onInit(Context context) {
        // Rows with a subtitle use the three-argument addPref; the notification and
        // review-of-the-day rows pass only a title.
        addPref("SMS authentication", "phone number verification page",
                () -> startActivity(SmsAuthActivity.intent(requireContext())));
        addPref("Marketing agreement", "marketing notification consent",
                () -> startActivity(MarketingPrPermitActivity.intent(requireContext())));
        // These two activities are started with a plain class Intent, so no extras are passed.
        addPref("Notification settings",
                () -> startActivity(new Intent(requireContext(), NotificationSettingActivity.class)));
        addPref("Review of the day",
                () -> startActivity(new Intent(requireContext(), ReviewOfTheDayActivity.class)));
        addPref("App rating", "store rating popup",
                () -> startActivity(RatingAppActivity.intent(requireContext())));
    }
}
