/*
 * Shows the outcome of a marketing push consent choice as a host dialog whose visible content is a
 * child AlertDialogFragment2. Back does not close the host dialog. create packs isAgree, isSupport
 * and timestamp into a Param stored under the "argument" key, and onCreate restores it from saved
 * state or from the arguments. onViewCreated shows the result alert tagged ALERT_PERMIT. A
 * positive click on that alert logs an event and, when the user agreed, checks device notification
 * permission, which can lead to a second alert tagged ALERT_DEVICE_ALARM_SETTING and then to the
 * system settings screen. Dismissal is reported to an attached context that implements
 * OnDismissListener.
 */
package com.fenteno.latest.features.policy.marketing;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.fragment.dialog.AlertDialogFragment2;
import com.fenteno.fragment.dialog.BaseDialogFragment;
import com.fenteno.latest.features.settings.NotificationDelegate;
import com.fenteno.util.DateTimeUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.analytic.AnalyticsParamBuilder;
import com.fenteno.util.style.StyleUtil;

import org.joda.time.DateTime;
import org.parceler.Parcel;
import org.parceler.Parcels;

public class MarketingPrPermitResultDialogFragment extends BaseDialogFragment implements AlertDialogFragment2.OnClickPositiveListener, AlertDialogFragment2.OnClickNegativeListener {
    /**
     * These are the tags of the two child alerts. The click callbacks switch on them, so a shown
     * alert needs one of these tags to be handled.
     */
    private static final String ALERT_PERMIT = "ALERT_PERMIT";
    private static final String ALERT_DEVICE_ALARM_SETTING = "ALERT_DEVICE_ALARM_SETTING";

    /**
     * The click handlers and dialog builders read this without a null check. It stays null only if
     * neither saved state nor the arguments hold a Param.
     */
    private Param param;

    @Nullable
    private OnDismissListener onDismissListener;

    public MarketingPrPermitResultDialogFragment() {
    }

    /**
     * The same "argument" key is used for saved state, so onCreate can read either source in the
     * same way.
     */
    public static MarketingPrPermitResultDialogFragment create(boolean isAgree, long timestamp, boolean isSupport) {
        MarketingPrPermitResultDialogFragment fragment = new MarketingPrPermitResultDialogFragment();
        Bundle arguments = new Bundle();

        Param param = new Param();
        param.isAgree = isAgree;
        param.timestamp = timestamp;
        param.isSupport = isSupport;
        arguments.putParcelable("argument", Parcels.wrap(param));

        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a context that implements OnDismissListener is notified, so with any other host the
        // dismissal goes unreported.
        if (context instanceof OnDismissListener) {
            this.onDismissListener = (OnDismissListener) context;
        }
    }

    @Override
    public void onDetach() {
        // Cleared here so that a detached fragment never calls back into its former host.
        this.onDismissListener = null;
        super.onDetach();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog_Translucent);

        // Saved state takes precedence over the arguments, and both hold the same wrapped Param.
        if (savedInstanceState != null) {
            param = Parcels.unwrap(savedInstanceState.getParcelable("argument"));

        } else if (getArguments() != null) {
            param = Parcels.unwrap(getArguments().getParcelable("argument"));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("argument", Parcels.wrap(param));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Back is swallowed, so the user leaves only through the child alerts' buttons or a call
        // to dismiss.
        return new Dialog(requireActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fragment_activity, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                // The animation style is written into the window attributes here, after the dialog
                // and its window exist.
                window.getAttributes().windowAnimations = R.style.dialogAnimation;
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AlertDialogFragment2 dialogFragment = createResultDialogFragment(view.getContext());
        // The alert is shown through the child fragment manager under ALERT_PERMIT, the tag that
        // onClickPositive switches on.
        dialogFragment.show(getChildFragmentManager(), ALERT_PERMIT);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (onDismissListener != null) {
            // The listener is told before the base class completes the dismissal.
            onDismissListener.onDismiss(this);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 13: returning from the device notification settings screen
        if (requestCode == Constants.RequestCode.NOTIFICATION) {
            // The result code from the settings screen is ignored, and returning from that screen
            // simply closes this dialog.
            dismiss();

        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClickPositive(AlertDialogFragment2 dialog) {
        final String tag = dialog.getTag();
        if (tag == null) {
            return;
        }

        switch (tag) {
            case ALERT_PERMIT:
                // This event is logged on every positive click of the result alert, before the
                // branch on isAgree.
                trackMarketingEvent();
                if (param.isAgree) {
                    // When the user agreed, the helper checks device notification permission. Its
                    // lambda shows the returned prompt under ALERT_DEVICE_ALARM_SETTING, and
                    // dismiss is passed in as a callback.
                    NotificationDelegate.checkDeviceNotificationAllow(requireContext(),
                            dialogFragment -> dialogFragment.show(getChildFragmentManager(), ALERT_DEVICE_ALARM_SETTING),
                            false, this::dismiss
                    );
                } else {
                    dismiss();
                }
                break;

            case ALERT_DEVICE_ALARM_SETTING:
                trackResultEvent("CLICK_DEVICE_NOTI_SETTINGS");
                // Dismissal for this path waits for onActivityResult with the same request code.
                startActivityForResult(NotificationDelegate.getIntent(requireContext()), Constants.RequestCode.NOTIFICATION);
                break;
        }
    }

    @Override
    public void onClickNegative(AlertDialogFragment2 dialog) {
        final String tag = dialog.getTag();
        if (tag == null) {
            return;
        }

        // Only the settings prompt has a handled negative action, so a negative click on the
        // result alert does nothing here.
        switch (tag) {
            case ALERT_DEVICE_ALARM_SETTING:
                trackResultEvent("CLICK_CANCEL");
                dismiss();
                break;
        }
    }

    private AlertDialogFragment2 createResultDialogFragment(Context context) {
        // When the user agreed and isSupport is set, a short confirmation with a date is shown;
        // every other case gets the detailed info and usage text. For example, isAgree true with
        // isSupport false gives the PU_MARKETING_NOTI_ON screen with the agree title and info text
        // dated from param.timestamp.
        if (param.isAgree && param.isSupport) {
            // This date comes from the current time, whereas the detailed branch formats
            // param.timestamp.
            String dateString = DateTimeUtil.getFromDateTime(DateTime.now(), 1);
            return new AlertDialogFragment2.Builder()
                    .screenName("PU_MARKETING_NOTI_ON")
                    .title(R.string.notification_permit_complete_marketing_pr_permit_title)
                    .message(getString(R.string.notification_permit_complete_marketing_pr_permit_description, dateString))
                    .positive(R.string.common_confirm_2)
                    .build();
        }

        String screenName = param.isAgree ? "PU_MARKETING_NOTI_ON" : "PU_MARKETING_NOTI_OFF";
        @StringRes int title = param.isAgree ? R.string.marketing_policy_result_agree_title : R.string.marketing_policy_result_disagree_title;
        return new AlertDialogFragment2.Builder()
                .screenName(screenName)
                .title(title)
                .info(getInfoText(context, param.timestamp, param.isAgree))
                .etc(getEtcText(context))
                .positive(R.string.common_confirm_2)
                .build();
    }

    /**
     * 마케팅 수신 동의 정보
     * @param context context
     * @param dateTime 날짜 정보
     * @param isAgree 동의 여부
     * @return SpannableString
     */
    private SpannableString getInfoText(Context context, long dateTime, boolean isAgree) {
        // The whole text is first drawn bold in a half-alpha gray. The company name, the date and
        // the highlight phrase are then recolored to full gray so that they stand out.
        int mainTextColor = ContextCompat.getColor(context, R.color.mango_gray31);
        int mainSeriousTextColor = StaticMethods.adjustAlpha(mainTextColor, 0.5f);
        // The stored timestamp is taken as epoch milliseconds and formatted the same way as the
        // date in the short branch.
        String dateTimeText = DateTimeUtil.getFromDateTime(new DateTime(dateTime), 1);
        String infoText = context.getString(isAgree ? R.string.marketing_policy_result_agree_message : R.string.marketing_policy_result_disagree_message, dateTimeText);
        String companyName = context.getString(R.string.common_company_name);
        String marketingAgreeText = context.getString(isAgree
                ? R.string.marketing_policy_result_agree_message_highlight
                : R.string.marketing_policy_result_disagree_message_highlight);

        SpannableString infoSpannable = new SpannableString(infoText);
        StyleUtil.setForegroundColor(infoSpannable, infoText, mainSeriousTextColor);
        StyleUtil.setBold(infoSpannable, infoText);
        StyleUtil.setForegroundColor(infoSpannable, companyName, mainTextColor);
        StyleUtil.setForegroundColor(infoSpannable, dateTimeText, mainTextColor);
        StyleUtil.setForegroundColor(infoSpannable, marketingAgreeText, mainTextColor);
        return infoSpannable;
    }

    /**
     * 마케팅 푸시 수신 동의 후 기기 설정에 따른 서비스 이용안내
     * @param context context
     * @return SpannableString
     */
    private SpannableString getEtcText(Context context) {
        // Only the highlight phrase within the usage text is made bold.
        String usageText = context.getString(R.string.marketing_policy_result_usage);
        String usageGuideText = context.getString(R.string.marketing_policy_result_usage_highlight);

        SpannableString etcTextSpannable = new SpannableString(usageText);
        StyleUtil.setBold(etcTextSpannable, usageGuideText);
        return etcTextSpannable;
    }

    private void trackMarketingEvent() {
        // The user's marketing choice is recorded together with the device notification setting as
        // it is at the moment of the click, plus the login state and user ID.
        trackEvent("CLICK_CONFIRM", AnalyticsParamBuilder.create()
                .put("marketing", String.valueOf(param.isAgree))
                .put("device", String.valueOf(NotificationDelegate.areNotificationsEnabled(requireContext())))
                .put("is_login", String.valueOf(getSessionManager().isLoggedIn()))
                .put("member_uuid", String.valueOf(getSessionManager().getUserID()))
                .get()
        );
    }

    private void trackResultEvent(String eventName) {
        // Sends the same device and marketing pair as trackMarketingEvent, under the given event
        // name.
        trackEvent(eventName, AnalyticsParamBuilder.create()
                .put("device", String.valueOf(NotificationDelegate.areNotificationsEnabled(requireContext())))
                .put("marketing", String.valueOf(param.isAgree))
                .get()
        );
    }

    /**
     * The fields are package-private so that the Parcelable wrapper in this package can read and
     * write them directly.
     */
    @Parcel
    public static class Param {
        boolean isAgree;
        boolean isSupport;
        long timestamp;
    }

    /**
     * A hosting context implements this to learn that the dialog has been dismissed.
     */
    public interface OnDismissListener {
        void onDismiss(MarketingPrPermitResultDialogFragment dialogFragment);
    }
}
