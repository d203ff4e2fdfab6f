/*
 * Lets the user report a problem with one restaurant, identified by the id passed through
 * intent(). Each reason is a text/icon pair, and the pair's selected state is the only record of
 * the choice. The click handlers flip those states, keep "closed" exclusive of the incorrect
 * reasons, and call updateSendButton after every change. send reads the same states to pick the
 * report subclass and build the comment. It then posts the report's params through the repository
 * behind a progress dialog and hands success to a delegate chosen by report type.
 */
package com.fenteno.latest.features.restaurant;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.dto.User;
import com.fenteno.latest.features.report.delegate.ReportDelegate;
import com.fenteno.latest.features.report.delegate.ReportDelegateFactory;
import com.fenteno.latest.features.report.vo.Report;
import com.fenteno.latest.features.report.vo.ReportIncorrectInformation;
import com.fenteno.latest.features.report.vo.ReportRestaurant;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.widget.toolbar.CommonToolbar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * "Tell us" about a restaurant: the user marks what is wrong (closed, or which information is
 * incorrect), may add a note, and sends it as a report. A closed restaurant is reported alone
 * (type 4); the other reasons go together as incorrect information (type 5).
 */
public class RestaurantFeedbackActivity extends BaseActivity {
    private static final String TAG = "RestaurantFeedbackActivity";

    private static final String EXTRA_RESTAURANT_ID = "restaurant_id";
    /**
     * Only the closed branch of send calls setType; the other branch leaves the type to
     * ReportIncorrectInformation itself.
     */
    private static final int TYPE_CLOSED = 4;

    @BindView(R.id.toolbar) CommonToolbar toolbar;
    @BindView(R.id.scrollView) ScrollView scrollView;
    @BindView(R.id.send_button) View mSendButton;
    @BindView(R.id.edit_text) EditText mEditText;

    @BindView(R.id.closed_restaurant_text) TextView mClosedRestaurantTextView;
    @BindView(R.id.incorrect_name_text) TextView mIncorrectNameTextView;
    @BindView(R.id.incorrect_address_text) TextView mIncorrectAddressTextView;
    @BindView(R.id.incorrect_phone_number_text) TextView mIncorrectPhoneNumberTextView;
    @BindView(R.id.incorrect_location_text) TextView mIncorrectLocationTextView;
    @BindView(R.id.incorrect_off_days_text) TextView mIncorrectOffdaysTextView;
    @BindView(R.id.incorrect_price_text) TextView mIncorrectPriceTextView;
    @BindView(R.id.incorrect_menu_text) TextView mIncorrectMenuTextView;
    @BindView(R.id.incorrect_others_text) TextView mIncorrectOthersTextView;

    @BindView(R.id.closed_restaurant_icon) ImageView mClosedRestaurantIconView;
    @BindView(R.id.incorrect_name_icon) ImageView mIncorrectNameIconView;
    @BindView(R.id.incorrect_address_icon) ImageView mIncorrectAddressIconView;
    @BindView(R.id.incorrect_phone_number_icon) ImageView mIncorrectPhoneNumberIconView;
    @BindView(R.id.incorrect_location_icon) ImageView mIncorrectLocationIconView;
    @BindView(R.id.incorrect_off_days_icon) ImageView mIncorrectOffdaysIconView;
    @BindView(R.id.incorrect_price_icon) ImageView mIncorrectPriceIconView;
    @BindView(R.id.incorrect_menu_icon) ImageView mIncorrectMenuIconView;
    @BindView(R.id.incorrect_others_icon) ImageView mIncorrectOthersIconView;

    /**
     * Restaurant id from the intent; onCreate rejects 0 and closes the screen.
     */
    private long mRestaurantId;

    /**
     * Builds the launch intent; a restaurantId of 0 makes onCreate show an error and finish.
     */
    public static Intent intent(Context context, long restaurantId) {
        Intent intent = new Intent(context, RestaurantFeedbackActivity.class);
        intent.putExtra(EXTRA_RESTAURANT_ID, restaurantId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getLongExtra returns 0 when the extra is absent, so 0 stands for "no id" and a real id
        // of 0 is rejected too.
        mRestaurantId = getIntent().getLongExtra(EXTRA_RESTAURANT_ID, 0L);
        if (mRestaurantId == 0L) {
            StaticMethods.showError(this);
            finish();
            // Returning before setContentView leaves the layout uninstalled, so nothing that uses
            // the views may run after this early exit.
            return;
        }

        setCurrentScreen("PG_RESTAURANT_FEEDBACK");
        setContentView(R.layout.activity_restaurant_feedback);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        toolbar.setTitle(R.string.restaurant_feedback_title);
        toolbar.setOnBackClickListener(this::finish);

        // Sets the first button state. With nothing selected and an empty note, hasReason is false
        // and the button starts disabled.
        updateSendButton();
    }

    @OnClick(R.id.send_button)
    void onClickSendButton() {
        // The enabled state is the one gate for sending, so a click while disabled is dropped and
        // send never runs without a reason.
        if (!mSendButton.isEnabled()) {
            return;
        }
        trackEvent("CLICK_SEND");
        send();
    }

    @OnTextChanged(R.id.edit_text)
    void onChangedFeedbackText(CharSequence text) {
        // Typing matters because "others" counts as a reason only once the note has non-blank
        // text.
        updateSendButton();
    }

    /**
     * Closed excludes every other reason, and any other reason clears closed.
     */
    @OnClick({R.id.closed_restaurant_text, R.id.closed_restaurant_icon})
    void onClickClosedRestaurantButton() {
        // Read before anything is cleared: the new closed state is the opposite of the old one. A
        // second tap therefore unselects closed and leaves no reason selected.
        boolean selected = !mClosedRestaurantTextView.isSelected();
        for (View[] reason : getIncorrectReasons()) {
            setSelected(reason, false);
        }
        setSelected(new View[]{mClosedRestaurantTextView, mClosedRestaurantIconView}, selected);
        updateSendButton();
    }

    @OnClick({R.id.incorrect_name_text, R.id.incorrect_name_icon})
    void onClickIncorrectNameButton() {
        toggleIncorrect(mIncorrectNameTextView, mIncorrectNameIconView);
    }

    @OnClick({R.id.incorrect_address_text, R.id.incorrect_address_icon})
    void onClickIncorrectAddressButton() {
        toggleIncorrect(mIncorrectAddressTextView, mIncorrectAddressIconView);
    }

    @OnClick({R.id.incorrect_phone_number_text, R.id.incorrect_phone_number_icon})
    void onClickIncorrectPhoneNumberButton() {
        toggleIncorrect(mIncorrectPhoneNumberTextView, mIncorrectPhoneNumberIconView);
    }

    @OnClick({R.id.incorrect_location_text, R.id.incorrect_location_icon})
    void onClickIncorrectLocationButton() {
        toggleIncorrect(mIncorrectLocationTextView, mIncorrectLocationIconView);
    }

    @OnClick({R.id.incorrect_off_days_text, R.id.incorrect_off_days_icon})
    void onClickIncorrectOffDaysButton() {
        toggleIncorrect(mIncorrectOffdaysTextView, mIncorrectOffdaysIconView);
    }

    @OnClick({R.id.incorrect_price_text, R.id.incorrect_price_icon})
    void onClickIncorrectPriceButton() {
        toggleIncorrect(mIncorrectPriceTextView, mIncorrectPriceIconView);
    }

    @OnClick({R.id.incorrect_menu_text, R.id.incorrect_menu_icon})
    void onClickIncorrectMenuButton() {
        toggleIncorrect(mIncorrectMenuTextView, mIncorrectMenuIconView);
    }

    @OnClick({R.id.incorrect_others_text, R.id.incorrect_others_icon})
    void onClickIncorrectOthersButton() {
        toggleIncorrect(mIncorrectOthersTextView, mIncorrectOthersIconView);
        // True only if this tap just turned "others" on; turning it off neither scrolls nor opens
        // the keyboard.
        if (mIncorrectOthersTextView.isSelected()) {
            // "Others" needs words, so the note field is brought into view.
            scrollView.post(() -> scrollView.smoothScrollTo(0, mEditText.getBottom()));
            StaticMethods.showKeyboard(this, mEditText);
        }
    }

    private void toggleIncorrect(TextView textView, ImageView iconView) {
        // Any incorrect reason drops closed first, so the two kinds are never selected together.
        setSelected(new View[]{mClosedRestaurantTextView, mClosedRestaurantIconView}, false);
        // The new state is read from the text view, and text and icon are always set together, so
        // either one tells the pair's state.
        setSelected(new View[]{textView, iconView}, !textView.isSelected());
        updateSendButton();
    }

    private void setSelected(View[] views, boolean selected) {
        for (View view : views) {
            view.setSelected(selected);
        }
    }

    /**
     * Built fresh on each call in display order, which is also the order of lines in the comment.
     * Element 0 of each pair is the TextView, which updateSendButton and createComment rely on.
     * Closed is not in this list and is handled separately.
     */
    private List<View[]> getIncorrectReasons() {
        List<View[]> reasons = new ArrayList<>();
        reasons.add(new View[]{mIncorrectNameTextView, mIncorrectNameIconView});
        reasons.add(new View[]{mIncorrectAddressTextView, mIncorrectAddressIconView});
        reasons.add(new View[]{mIncorrectPhoneNumberTextView, mIncorrectPhoneNumberIconView});
        reasons.add(new View[]{mIncorrectLocationTextView, mIncorrectLocationIconView});
        reasons.add(new View[]{mIncorrectOffdaysTextView, mIncorrectOffdaysIconView});
        reasons.add(new View[]{mIncorrectPriceTextView, mIncorrectPriceIconView});
        reasons.add(new View[]{mIncorrectMenuTextView, mIncorrectMenuIconView});
        reasons.add(new View[]{mIncorrectOthersTextView, mIncorrectOthersIconView});
        return reasons;
    }

    /**
     * Sending needs a reason; "others" alone also needs a note.
     */
    private void updateSendButton() {
        // trim makes a note of only spaces count as empty.
        boolean hasText = StringUtil.isNotEmpty(mEditText.getText().toString().trim());
        boolean hasReason = mClosedRestaurantTextView.isSelected();
        for (View[] reason : getIncorrectReasons()) {
            // "Others" is skipped here and checked below, since it counts only with text. Example:
            // only "others" selected with note "  " gives false; typing "wrong hours" makes it
            // true.
            if (reason[0] != mIncorrectOthersTextView && reason[0].isSelected()) {
                hasReason = true;
            }
        }
        if (mIncorrectOthersTextView.isSelected() && hasText) {
            hasReason = true;
        }

        mSendButton.setEnabled(hasReason);
    }

    /**
     * The chosen reasons go first in the comment, one per line, then the note.
     */
    private String createComment() {
        // Example: with address and price selected and the note " moved ", the result is the two
        // reason labels and "moved", joined by newlines. Nothing selected and no note gives an
        // empty string.
        List<String> lines = new ArrayList<>();
        if (mClosedRestaurantTextView.isSelected()) {
            lines.add(mClosedRestaurantTextView.getText().toString());
        }
        for (View[] reason : getIncorrectReasons()) {
            if (reason[0].isSelected()) {
                // The label shown on screen is what gets sent, so the comment carries whatever
                // text the layout displays.
                lines.add(((TextView) reason[0]).getText().toString());
            }
        }

        String note = mEditText.getText().toString().trim();
        if (StringUtil.isNotEmpty(note)) {
            lines.add(note);
        }
        return TextUtils.join("\n", lines);
    }

    private void send() {
        Report report;
        // Only one report kind is built; closed is checked first, and the click handlers keep it
        // exclusive of the other reasons.
        if (mClosedRestaurantTextView.isSelected()) {
            ReportRestaurant closed = new ReportRestaurant();
            closed.setType(TYPE_CLOSED);
            closed.setRestaurantId(mRestaurantId);
            report = closed;
        } else {
            ReportIncorrectInformation incorrect = new ReportIncorrectInformation();
            incorrect.setRestaurantId(mRestaurantId);
            report = incorrect;
        }

        User user = getSessionManager().getUser();
        // Email is put only when the user has one; otherwise the params have no email key at all.
        if (user != null && user.getEmail() != null) {
            report.setEmail(user.getEmail());
        }
        report.setComment(createComment());

        // The thank-you popup names the user when there is one.
        Map<String, String> completeParams = null;
        if (user != null && StringUtil.isNotEmpty(user.getName())) {
            completeParams = new HashMap<>();
            completeParams.put("user", user.getName());
        }
        // Copied to a final local so the lambda below can capture it; it stays null when there is
        // no named user.
        final Map<String, String> params = completeParams;
        // The delegate is chosen by the report's type, so closed and incorrect-information reports
        // can finish differently after a successful send.
        final ReportDelegate delegate = ReportDelegateFactory.get(report.getType());

        StaticMethods.hideKeyboard(this, mEditText);
        // The dialog is closed by doOnNext on success and by doOnError on failure. Both run on the
        // main thread before the subscriber's own handlers.
        Dialog dialog = StaticMethods.showProgressDialog(this);
        addSubscription(getRepository()
                .sendReport(report.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(sent -> dialog.dismiss())
                .doOnError(throwable -> dialog.dismiss())
                .subscribe(sent -> delegate.onCompleteReport(this, params, this::finish),
                        e -> {
                            // On failure the screen stays open with its selections, so the user
                            // can send again.
                            LogUtil.e(TAG, e);
                            StaticMethods.showError(this, e);
                        }));
    }
}
