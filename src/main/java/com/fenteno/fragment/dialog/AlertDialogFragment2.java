/*
 * A modal alert dialog with an optional title, message, multi-line info block, extra text and
 * positive and negative buttons, all configured through Builder. Builder puts a Param into the
 * fragment arguments under "argument". onCreate reads it back, from the arguments or from saved
 * state, and chooses the dim or translucent theme. onViewCreated then fills the bound views and
 * hides any view whose text is absent. Click and back-press events go to listener interfaces
 * implemented by the parent fragment or, when there is none, by the host context. Screen tracking
 * is done on show and undone on dismiss when screenName is set.
 */
package com.fenteno.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.util.param.StringParam;

import org.parceler.Parcel;
import org.parceler.Parcels;

public class AlertDialogFragment2 extends BaseDialogFragment {

    /**
     * Every setting of one dialog. A null StringParam means that part of the dialog is hidden.
     */
    @Parcel
    public static class Param {
        boolean cancelable;
        boolean dim;
        StringParam title;
        StringParam message;
        StringParam info;
        StringParam etc;
        StringParam positive;
        StringParam negative;

        String screenName;
    }

    public interface OnClickPositiveListener {
        void onClickPositive(AlertDialogFragment2 dialogFragment);
    }

    public interface OnClickNegativeListener {
        void onClickNegative(AlertDialogFragment2 dialogFragment);
    }

    public interface OnCancelListener {
        void onCancel(AlertDialogFragment2 dialogFragment);
    }

    public interface OnDismissListener {
        void onDismiss(AlertDialogFragment2 dialogFragment);
    }

    /**
     * Fluent builder. Each setter replaces the previous value for its field, so the last call
     * wins.
     */
    public static class Builder {
        private final Param param;

        {
            // Defaults apply when the builder is created: the dialog is not cancelable and the
            // background is dimmed.
            param = new Param();
            param.cancelable = false;
            param.dim = true;
        }

        public Builder() {
        }

        public Builder title(@StringRes int stringId) {
            param.title = new StringParam(stringId);
            return this;
        }

        public Builder title(String string) {
            param.title = new StringParam(string);
            return this;
        }

        public Builder message(@StringRes int stringId) {
            param.message = new StringParam(stringId);
            return this;
        }

        public Builder message(String string) {
            param.message = new StringParam(string);
            return this;
        }

        public Builder message(Spannable spannable) {
            param.message = new StringParam(spannable);
            return this;
        }

        public Builder info(@StringRes int stringId) {
            param.info = new StringParam(stringId);
            return this;
        }

        public Builder info(String string) {
            param.info = new StringParam(string);
            return this;
        }

        public Builder info(Spannable spannable) {
            param.info = new StringParam(spannable);
            return this;
        }

        public Builder etc(@StringRes int stringId) {
            param.etc = new StringParam(stringId);
            return this;
        }

        public Builder etc(String string) {
            param.etc = new StringParam(string);
            return this;
        }

        public Builder etc(Spannable spannable) {
            param.etc = new StringParam(spannable);
            return this;
        }

        public Builder positive(@StringRes int stringId) {
            param.positive = new StringParam(stringId);
            return this;
        }

        public Builder positive(String string) {
            param.positive = new StringParam(string);
            return this;
        }

        public Builder negative(@StringRes int stringId) {
            param.negative = new StringParam(stringId);
            return this;
        }

        public Builder negative(String string) {
            param.negative = new StringParam(string);
            return this;
        }

        public Builder screenName(String string) {
            param.screenName = string;
            return this;
        }

        /**
         * Lets a back press or a tap on the background cancel the dialog. Without it, only the two
         * buttons close the dialog.
         */
        public Builder cancelable() {
            param.cancelable = true;
            return this;
        }

        /**
         * Clears dim, so onCreate picks the non-dark translucent theme.
         */
        public Builder translucent() {
            param.dim = false;
            return this;
        }

        public AlertDialogFragment2 build() {
            AlertDialogFragment2 fragment = new AlertDialogFragment2();

            Bundle args = new Bundle();
            // The key "argument" must match the key onCreate reads from the arguments.
            args.putParcelable("argument", Parcels.wrap(param));
            fragment.setArguments(args);

            return fragment;
        }
    }

    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_message) TextView tv_message;
    @BindView(R.id.scrollView) ScrollView scrollView;
    @BindView(R.id.vg_info) ViewGroup vg_info;
    @BindView(R.id.tv_etc) TextView tv_etc;
    @BindView(R.id.tv_negative) TextView tv_negative;
    @BindView(R.id.tv_positive) TextView tv_positive;

    /**
     * Null when no arguments were supplied. The back-press and background handlers then treat the
     * dialog as cancelable.
     */
    private AlertDialogFragment2.Param param;
    private AlertDialogFragment2.OnClickPositiveListener onClickPositiveListener;
    private AlertDialogFragment2.OnClickNegativeListener onClickNegativeListener;
    private AlertDialogFragment2.OnCancelListener onCancelListener;
    private AlertDialogFragment2.OnDismissListener onDismissListener;

    public AlertDialogFragment2() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // A parent fragment takes priority. The context is checked only when the dialog is not
        // nested, and each interface is wired on its own, so a host may implement any subset.
        Fragment fragment = getParentFragment();
        if (fragment == null) {
            if (context instanceof OnClickPositiveListener) {
                onClickPositiveListener = (OnClickPositiveListener) context;
            }
            if (context instanceof OnClickNegativeListener) {
                onClickNegativeListener = (OnClickNegativeListener) context;
            }
            if (context instanceof OnCancelListener) {
                onCancelListener = (OnCancelListener) context;
            }
            if (context instanceof OnDismissListener) {
                onDismissListener = (OnDismissListener) context;
            }
        } else {
            if (fragment instanceof OnClickPositiveListener) {
                onClickPositiveListener = (OnClickPositiveListener) fragment;
            }
            if (fragment instanceof OnClickNegativeListener) {
                onClickNegativeListener = (OnClickNegativeListener) fragment;
            }
            if (fragment instanceof OnCancelListener) {
                onCancelListener = (OnCancelListener) fragment;
            }
            if (fragment instanceof OnDismissListener) {
                onDismissListener = (OnDismissListener) fragment;
            }
        }
    }

    @Override
    public void onDetach() {
        // Listeners are dropped so the dialog keeps no reference to a host that is going away.
        onClickPositiveListener = null;
        onClickNegativeListener = null;
        onCancelListener = null;
        onDismissListener = null;
        super.onDetach();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                // A back press is ignored unless the dialog is cancelable. On cancel, the cancel
                // listener runs before the dismiss, and onDismiss then calls the dismiss listener
                // as well.
                if (param == null || param.cancelable) {
                    if (onCancelListener != null) {
                        onCancelListener.onCancel(AlertDialogFragment2.this);
                    }
                    dismissAllowingStateLoss();
                }
            }
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On first creation the Param comes from the arguments. After recreation it comes from the
        // state that onSaveInstanceState wrote under the same key.
        if (savedInstanceState == null) {
            Bundle arguments = getArguments();
            if (arguments != null) {
                param = Parcels.unwrap(arguments.getParcelable("argument"));
            } else {
                // With no arguments, param stays null. onViewCreated then repeats the error and
                // returns before touching any view.
                StaticMethods.showError(requireContext());

                dismissAllowingStateLoss();
            }
        } else {
            param = Parcels.unwrap(savedInstanceState.getParcelable("argument"));
        }

        int style = DialogFragment.STYLE_NORMAL;
        // The dark theme is used only when param exists and dim is true. A null param falls back
        // to the plain translucent theme.
        int theme = param != null && param.dim ? R.style.Theme_Dialog_Translucent_Dark : R.style.Theme_Dialog_Translucent;
        setStyle(style, theme);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Param is saved only when present, so a dialog with no param restores with a null param
        // again.
        if (param != null) {
            outState.putParcelable("argument", Parcels.wrap(param));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_alert2, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                // The window animation is set only when both the dialog and its window exist.
                window.getAttributes().windowAnimations = R.style.dialogAnimation;
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The base class binds the views here, so this call must come before any tv_ field is used
        // below.
        super.onViewCreated(view, savedInstanceState);

        if (param == null) {
            StaticMethods.showError(requireContext());

            dismissAllowingStateLoss();
            return;
        }

        // The dialog is tracked as its own screen only when screenName is non-empty. onDismiss
        // undoes this under the same condition.
        if (StringUtil.isNotEmpty(param.screenName)) {
            getAnalyticsHelper().trackScreen(param.screenName);
        }

        setText(tv_title, param.title);
        setText(tv_message, param.message);
        // Info is split into one view per line instead of being set as a single text.
        setInfo(param.info);
        setText(tv_etc, param.etc);
        setText(tv_negative, param.negative);
        setText(tv_positive, param.positive);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Re-tracks the screen that was current before this dialog, but only if this dialog
        // tracked itself on show.
        if (param != null && StringUtil.isNotEmpty(param.screenName)) {
            String screenName = getAnalyticsHelper().getPreviousScreen();
            if (StringUtil.isNotEmpty(screenName)) {
                getAnalyticsHelper().trackScreen(screenName);
            }
        }
        // Runs on every dismissal path, including the button handlers and cancels, after any click
        // or cancel callback has already fired.
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
        super.onDismiss(dialog);
    }

    @OnClick(R.id.v_background)
    void onClickedBackground() {
        // Tapping outside the content behaves like a back press: it is ignored unless the dialog
        // is cancelable.
        if (param == null || param.cancelable) {
            if (onCancelListener != null) {
                onCancelListener.onCancel(this);
            }
            dismiss();
        }
    }

    @OnClick(R.id.tv_positive)
    void onClickedPositive() {
        // The buttons close the dialog whether or not it is cancelable, and the listener runs
        // first.
        if (onClickPositiveListener != null) {
            onClickPositiveListener.onClickPositive(this);
        }
        dismiss();
    }

    @OnClick(R.id.tv_negative)
    void onClickedNegative() {
        if (onClickNegativeListener != null) {
            onClickNegativeListener.onClickNegative(this);
        }
        dismiss();
    }

    private CharSequence getCharSequence(Context context, StringParam stringParam) {
        // A null StringParam gives a null CharSequence, which the callers treat as hidden.
        return stringParam == null ? null : stringParam.getCharSequence(context);
    }

    private void setText(TextView textView, StringParam stringParam) {
        // A null result sets the view to GONE, so it takes no layout space. Any non-null text
        // makes the view visible again.
        CharSequence charSequence = getCharSequence(textView.getContext(), stringParam);
        if (charSequence == null) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(charSequence);
        }
    }

    /**
     * Renders info as one TextView per line inside vg_info, with a 6 dp gap between lines, and
     * hides the scroll container when there is no info.
     */
    private void setInfo(StringParam infoParam) {
        Context context = requireContext();

        CharSequence infoSequence = getCharSequence(context, infoParam);
        if (infoSequence == null) {
            scrollView.setVisibility(View.GONE);
        } else {
            scrollView.setVisibility(View.VISIBLE);

            // Old line views are cleared first, so calling this again does not stack duplicates.
            vg_info.removeAllViews();
            // split drops trailing empty strings, so text ending in newlines adds no empty line
            // views at the end.
            String[] splits = infoSequence.toString().split("\n");
            // offset of the current line in the original sequence, so its spans are kept
            int count = 0;

            int infoColor = ContextCompat.getColor(context, R.color.mango_gray31);
            int infoGap = ScreenUtil.getPixelFromDip(context, 6f);

            for (String split : splits) {
                int length = split.length();
                TextView textView = new TextView(context);
                // Lines are cut from the original sequence, not from the split strings, so spans
                // survive. For "ab\ncd", the first view gets subSequence(0, 2) = "ab", and count
                // becomes 3. The second view gets subSequence(3, 5) = "cd".
                textView.setText(infoSequence.subSequence(count, count + length));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
                textView.setTextColor(infoColor);

                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Count is 0 only for the first line, so every later line, even an empty one, gets
                // the top gap.
                if (count > 0) {
                    layoutParams.topMargin = infoGap;
                }
                vg_info.addView(textView, layoutParams);

                // The +1 steps over the newline that split removed.
                count += (length + 1);
            }
        }
    }
}
