/*
 * Arguments written by PopUpDialogBuilder are read twice: onCreate turns the stored type name into
 * mType, and onViewCreated reads the text resource ids and the analytics code. onViewCreated then
 * shows the layout matching mType, fills the texts and forwards each button's taps to its own
 * PublishSubject, which an accessor hands out as an Observable. A PublishSubject keeps no history,
 * so a subscriber added after a tap, or after onViewCreated has emitted, misses that event.
 * Subscriptions therefore belong before the popup is shown. No subject is ever completed here, so
 * subscribers dispose of their own subscriptions.
 */
package com.fenteno.fragment.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.util.StringUtil;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Full-screen popup over a dimmed background, in one of four button arrangements (Type). Built by
 * PopUpDialogBuilder; the texts travel in the arguments. Button taps are published as streams that
 * callers subscribe to once onViewCreated has emitted; the buttons never close the popup
 * themselves, callers call close(). A tap on the background closes it, and every close is
 * published by onDismiss.
 */
public class PopUpFragment extends BaseDialogFragment {

    /**
     * Constants travel by name in the arguments and come back through Type.valueOf, so renaming
     * one breaks arguments restored under the old name.
     */
    public enum Type {
        /** A title, one button and a close (done) icon. */
        ONE,
        /** A message with two buttons side by side. */
        TWO_HORIZONTAL,
        /** One button above a cancel button. */
        TWO_VERTICAL,
        /** Two buttons above a cancel button. */
        THREE_VERTICAL
    }

    @BindView(R.id.background_image) View mBackgroundImageView;
    @BindView(R.id.vertical_button_layout) LinearLayout mVerticalButtonLayout;
    @BindView(R.id.first_vertical_button) TextView mFirstVerticalButton;
    @BindView(R.id.second_vertical_button) TextView mSecondVerticalButton;
    @BindView(R.id.cancel_button) TextView mCancelButton;
    @BindView(R.id.horizontal_layout) RelativeLayout mHorizontalLayout;
    @BindView(R.id.title_text) TextView mTitleTextView;
    @BindView(R.id.content_text) TextView mContentText;
    @BindView(R.id.first_horizontal_button) TextView mFirstHorizontalButton;
    @BindView(R.id.second_horizontal_button) TextView mSecondHorizontalButton;
    @BindView(R.id.one_button_layout) RelativeLayout mOneButtonLayout;
    @BindView(R.id.one_title_text) TextView mOneTitleTextView;
    @BindView(R.id.one_button) TextView mOneButton;
    @BindView(R.id.done_button) ImageView mDoneButton;

    /**
     * These are final and created with the fragment, so each accessor returns the same subject for
     * the fragment's whole life, even if its view is recreated.
     */
    private final PublishSubject<PopUpFragment> mViewCreatedSubject = PublishSubject.create();
    private final PublishSubject<PopUpFragment> mDismissSubject = PublishSubject.create();
    private final PublishSubject<View> mFirstHorizontalClickSubject = PublishSubject.create();
    private final PublishSubject<View> mSecondHorizontalClickSubject = PublishSubject.create();
    private final PublishSubject<View> mFirstVerticalClickSubject = PublishSubject.create();
    private final PublishSubject<View> mSecondVerticalClickSubject = PublishSubject.create();
    private final PublishSubject<View> mCancelClickSubject = PublishSubject.create();
    private final PublishSubject<View> mOneButtonClickSubject = PublishSubject.create();
    private final PublishSubject<View> mDoneButtonClickSubject = PublishSubject.create();

    /**
     * Set in onCreate and first read in onViewCreated, which the lifecycle runs later.
     */
    private Type mType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.Theme_Dialog_Translucent);

        final Bundle arguments = getArguments();
        // Absent arguments or an absent type fall back to TWO_HORIZONTAL; a name matching no
        // constant makes valueOf throw IllegalArgumentException.
        final String type = arguments == null ? null : arguments.getString("type");
        mType = type == null ? Type.TWO_HORIZONTAL : Type.valueOf(type);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment places the view in its dialog itself.
        return inflater.inflate(R.layout.fragment_pop_up, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getDialog() is null when the fragment is not shown as a dialog, so the animation is set
        // only when a window exists.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.getAttributes().windowAnimations = R.style.dialogAnimation;
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // An empty Bundle replaces missing arguments; getInt on an absent key then returns 0,
        // which setText treats as no text.
        final Bundle arguments = getArguments() == null ? new Bundle() : getArguments();

        // Exactly one of the three layouts is visible: TWO_HORIZONTAL uses the horizontal layout,
        // both vertical types share the vertical one, and ONE uses the one-button layout.
        mHorizontalLayout.setVisibility(mType == Type.TWO_HORIZONTAL ? View.VISIBLE : View.GONE);
        mVerticalButtonLayout.setVisibility(mType == Type.TWO_VERTICAL || mType == Type.THREE_VERTICAL ? View.VISIBLE : View.GONE);
        mOneButtonLayout.setVisibility(mType == Type.ONE ? View.VISIBLE : View.GONE);

        // Only the one-button type has a title of its own; the horizontal title stays hidden.
        mTitleTextView.setVisibility(View.GONE);

        // All seven texts are set whatever the type; those in hidden layouts go unseen, and an
        // unset id leaves the layout's own text.
        setText(mContentText, arguments.getInt("content_text"));
        setText(mFirstHorizontalButton, arguments.getInt("first_horizontal_button_text"));
        setText(mSecondHorizontalButton, arguments.getInt("second_horizontal_button_text"));
        setText(mFirstVerticalButton, arguments.getInt("first_vertical_button_text"));
        setText(mSecondVerticalButton, arguments.getInt("second_vertical_button_text"));
        setText(mOneTitleTextView, arguments.getInt("one_title_text"));
        setText(mOneButton, arguments.getInt("one_button_text"));

        // Two vertical buttons means one action and cancel.
        mSecondVerticalButton.setVisibility(mType == Type.THREE_VERTICAL ? View.VISIBLE : View.GONE);

        // Every button gets a listener, hidden ones included, since a GONE view takes no taps; the
        // tapped View itself is what subscribers receive.
        mFirstHorizontalButton.setOnClickListener(mFirstHorizontalClickSubject::onNext);
        mSecondHorizontalButton.setOnClickListener(mSecondHorizontalClickSubject::onNext);
        mFirstVerticalButton.setOnClickListener(mFirstVerticalClickSubject::onNext);
        mSecondVerticalButton.setOnClickListener(mSecondVerticalClickSubject::onNext);
        mCancelButton.setOnClickListener(mCancelClickSubject::onNext);
        mOneButton.setOnClickListener(mOneButtonClickSubject::onNext);
        mDoneButton.setOnClickListener(mDoneButtonClickSubject::onNext);

        // The screen is tracked only when the builder set a non-empty analytics code.
        final String screenName = arguments.getString("screen_analytics_code");
        if (StringUtil.isNotEmpty(screenName)) {
            getAnalyticsHelper().trackScreen(screenName);
        }

        // Emitted last, so a subscriber sees the texts filled and the buttons wired.
        mViewCreatedSubject.onNext(this);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // super.onDismiss runs first, letting DialogFragment finish its own dismiss handling
        // before subscribers react.
        super.onDismiss(dialog);
        mDismissSubject.onNext(this);
    }

    @OnClick(R.id.background_image)
    void goBack() {
        close();
    }

    public void close() {
        // dismissAllowingStateLoss does not throw the IllegalStateException that dismiss() raises
        // once the host has saved its state, so close() also works from late callbacks.
        dismissAllowingStateLoss();
    }

    /**
     * Shares its name with the lifecycle callback but takes no arguments; like the other
     * accessors, it returns the same subject on every call.
     */
    public Observable<PopUpFragment> onViewCreated() {
        return mViewCreatedSubject;
    }

    public Observable<PopUpFragment> onDismiss() {
        return mDismissSubject;
    }

    public Observable<View> onFirstHorizontalClick() {
        return mFirstHorizontalClickSubject;
    }

    public Observable<View> onSecondHorizontalClick() {
        return mSecondHorizontalClickSubject;
    }

    public Observable<View> onFirstVerticalClick() {
        return mFirstVerticalClickSubject;
    }

    public Observable<View> onSecondVerticalClick() {
        return mSecondVerticalClickSubject;
    }

    public Observable<View> onCancelClick() {
        return mCancelClickSubject;
    }

    public Observable<View> onOneButtonClick() {
        return mOneButtonClickSubject;
    }

    public Observable<View> onDoneButtonClick() {
        return mDoneButtonClickSubject;
    }

    /**
     * A text that was not set (0) leaves the layout's text.
     */
    private static void setText(TextView textView, @StringRes int resId) {
        // Android never assigns resource id 0, so 0 marks a text the builder did not set.
        if (resId != 0) {
            textView.setText(resId);
        }
    }

    /**
     * Each setter writes one Bundle key that onCreate or onViewCreated reads by the same literal,
     * so a key renamed on one side alone is silently ignored.
     */
    public static class PopUpDialogBuilder {
        private final Bundle mArguments = new Bundle();

        public PopUpDialogBuilder setType(Type type) {
            // Stored as the enum's name because onCreate reads it back with getString and valueOf.
            mArguments.putString("type", type.name());
            return this;
        }

        public PopUpDialogBuilder setScreenAnalyticsCode(String screenAnalyticsCode) {
            mArguments.putString("screen_analytics_code", screenAnalyticsCode);
            return this;
        }

        public PopUpDialogBuilder setContentText(@StringRes int resId) {
            mArguments.putInt("content_text", resId);
            return this;
        }

        public PopUpDialogBuilder setFirstHorizontalButtonText(@StringRes int resId) {
            mArguments.putInt("first_horizontal_button_text", resId);
            return this;
        }

        public PopUpDialogBuilder setSecondHorizontalButtonText(@StringRes int resId) {
            mArguments.putInt("second_horizontal_button_text", resId);
            return this;
        }

        public PopUpDialogBuilder setFirstVerticalButtonText(@StringRes int resId) {
            mArguments.putInt("first_vertical_button_text", resId);
            return this;
        }

        public PopUpDialogBuilder setSecondVerticalButtonText(@StringRes int resId) {
            mArguments.putInt("second_vertical_button_text", resId);
            return this;
        }

        public PopUpDialogBuilder setOneTitleTextId(@StringRes int resId) {
            mArguments.putInt("one_title_text", resId);
            return this;
        }

        public PopUpDialogBuilder setOneButtonTexId(@StringRes int resId) {
            mArguments.putInt("one_button_text", resId);
            return this;
        }

        public PopUpFragment build() {
            PopUpFragment fragment = new PopUpFragment();
            // The Bundle is copied, so later setter calls on this builder leave an already built
            // fragment unchanged, and each build gives an independent fragment.
            fragment.setArguments(new Bundle(mArguments));
            return fragment;
        }
    }
}
