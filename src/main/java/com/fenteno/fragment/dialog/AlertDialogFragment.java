/*
 * Shows a modal alert with an optional icon, title and description, plus positive and negative
 * labels, all described by a Param that Builder fills and stores in the arguments Bundle under
 * "argument". onCreate unwraps that Param, or the copy saved by onSaveInstanceState when the
 * fragment is restored, and onViewCreated binds it to the views. Button, background and back-key
 * actions notify a Listener and then dismiss the dialog. The Listener comes from the host context
 * in onAttach or from setListener. The cancelable flag governs only the background tap and the
 * back key; the two buttons always close the dialog.
 */
package com.fenteno.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.util.style.ParcelableStyle;
import com.fenteno.util.style.ParcelableStyleConverter;

import org.parceler.Parcel;
import org.parceler.Parcels;

public class AlertDialogFragment extends BaseDialogFragment {

    /**
     * Stays null when no arguments were supplied; the back-key and background handlers then treat
     * the dialog as cancelable.
     */
    private Param param;
    /**
     * onDetach clears this field even when it was set through setListener, so a listener set that
     * way does not survive detach.
     */
    private Listener listener;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_negative)
    TextView tv_negative;
    @BindView(R.id.tv_positive)
    TextView tv_positive;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.v_margin)
    View v_margin;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Listener) {
            this.listener = (Listener) context;
        }
    }

    @Override
    public void onDetach() {
        this.listener = null;
        super.onDetach();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The back key is overridden without calling the default handler, so a non-cancelable
        // dialog ignores back presses entirely.
        return new Dialog(requireActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                if (param == null || param.cancelable) {
                    if (listener != null) {
                        listener.onCancel(AlertDialogFragment.this);
                    }
                    dismissAllowingStateLoss();
                }
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set here, before onCreateDialog builds the Dialog, so the translucent theme
        // returned by getTheme is the one applied.
        setStyle(STYLE_NORMAL, R.style.Theme_Dialog_Translucent_Dark);
        // A restored fragment reads the Param that onSaveInstanceState stored, not its original
        // arguments.
        if (savedInstanceState == null) {
            Bundle arguments = getArguments();
            if (arguments != null) {
                param = Parcels.unwrap(arguments.getParcelable("argument"));
            } else {
                // Without arguments, param stays null, and onViewCreated repeats the error and
                // dismissal if the view is still created.
                StaticMethods.showError(requireContext());
                dismissAllowingStateLoss();
            }
        } else {
            param = Parcels.unwrap(savedInstanceState.getParcelable("argument"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (param != null) {
            outState.putParcelable("argument", Parcels.wrap(param));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_alert, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.getAttributes().windowAnimations = R.style.dialogAnimation;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (param == null) {
            StaticMethods.showError(requireContext());
            dismissAllowingStateLoss();
            return;
        }
        Context context = view.getContext();
        if (StringUtil.isNotEmpty(param.screenName)) {
            getAnalyticsHelper().trackScreen(param.screenName);
        }
        // The margin view becomes visible when an icon or a title is present; a resource id of 0
        // means no icon.
        if (param.iconResId != 0) {
            iv_icon.setVisibility(View.VISIBLE);
            v_margin.setVisibility(View.VISIBLE);
            iv_icon.setBackgroundResource(param.iconResId);
        }
        if (param.title != null) {
            tv_title.setVisibility(View.VISIBLE);
            v_margin.setVisibility(View.VISIBLE);
            tv_title.setText(getText(context, param.title));
        }
        // A styled description wins over the plain one whatever order the builder calls came in.
        // For example, desc(R.string.x) followed by desc(spannable) shows the spannable, and so
        // does the reverse order.
        if (param.descStyle == null) {
            String desc = getText(context, param.desc);
            tv_desc.setText(desc);
        } else {
            tv_desc.setText(ParcelableStyleConverter.unWrap(param.descStyle));
        }
        tv_positive.setText(getText(context, param.positive));
        String negative = getText(context, param.negative);
        // The negative label is shown only when StringUtil.isNotEmpty accepts its resolved text,
        // while the positive label above is always left visible.
        tv_negative.setVisibility(StringUtil.isNotEmpty(negative) ? View.VISIBLE : View.GONE);
        tv_negative.setText(negative);
    }

    @OnClick(R.id.lv_background)
    void onClickedBackground() {
        // Applies the same cancelable rule as the back key, but closes with dismiss rather than
        // dismissAllowingStateLoss.
        if (param == null || param.cancelable) {
            if (listener != null) {
                listener.onCancel(this);
            }
            dismiss();
        }
    }

    @OnClick(R.id.tv_positive)
    void onClickedPositive() {
        if (listener != null) {
            listener.onClickedPositive(this);
        }
        // The buttons close the dialog regardless of cancelable, after the listener has been told
        // which one was pressed.
        dismiss();
    }

    @OnClick(R.id.tv_negative)
    void onClickedNegative() {
        if (listener != null) {
            listener.onClickedNegative(this);
        }
        dismiss();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Resolves an optional StringParam, returning null when that part was not configured.
     */
    private String getText(Context context, StringParam param) {
        return param == null ? null : param.get(context);
    }

    public interface Listener {
        void onClickedPositive(AlertDialogFragment fragment);
        void onClickedNegative(AlertDialogFragment fragment);
        void onCancel(AlertDialogFragment fragment);
    }

    @Parcel
    public static class Param {

        /**
         * The fields are package-private so the Parcel converter and Builder in this package can
         * read and assign them directly.
         */
        int iconResId;
        StringParam title;
        StringParam desc;
        ParcelableStyle descStyle;
        StringParam positive;
        StringParam negative;
        /**
         * A bare Param has false here; Builder starts it at true.
         */
        boolean cancelable;
        String screenName;
    }

    @Parcel
    public static class StringParam {

        int resId;
        String text;

        String get(Context context) {
            // text takes priority over resId whenever StringUtil.isNotEmpty accepts it. Otherwise
            // a nonzero resId is looked up, and with neither set the result is null.
            if (StringUtil.isNotEmpty(text)) {
                return text;
            } else if (resId != 0) {
                return context.getString(resId);
            }
            return null;
        }
    }

    public static class Builder {

        /**
         * Each setter changes this one Param, and build wraps it into the fragment's arguments.
         */
        private Param param = new Param();

        public Builder() {
            // Dialogs from the builder are cancelable unless cancelable(false) is called.
            this.param.cancelable = true;
        }

        public Builder icon(int resId) {
            this.param.iconResId = resId;
            return this;
        }

        /**
         * Each title call replaces the whole StringParam, so a later title(int) discards earlier
         * text, and the reverse holds too. The desc, positive and negative setters behave the same
         * way.
         */
        public Builder title(String text) {
            this.param.title = new StringParam();
            this.param.title.text = text;
            return this;
        }

        public Builder title(int resId) {
            this.param.title = new StringParam();
            this.param.title.resId = resId;
            return this;
        }

        public Builder desc(String text) {
            this.param.desc = new StringParam();
            this.param.desc.text = text;
            return this;
        }

        /**
         * Only descStyle is set, so any plain desc stays in place but unused, since onViewCreated
         * prefers descStyle.
         */
        public Builder desc(Spannable spannable) {
            this.param.descStyle = ParcelableStyleConverter.wrap(spannable);
            return this;
        }

        public Builder desc(int resId) {
            this.param.desc = new StringParam();
            this.param.desc.resId = resId;
            return this;
        }

        public Builder positive(String text) {
            this.param.positive = new StringParam();
            this.param.positive.text = text;
            return this;
        }

        public Builder positive(int resId) {
            this.param.positive = new StringParam();
            this.param.positive.resId = resId;
            return this;
        }

        public Builder negative(String text) {
            this.param.negative = new StringParam();
            this.param.negative.text = text;
            return this;
        }

        public Builder negative(int resId) {
            this.param.negative = new StringParam();
            this.param.negative.resId = resId;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.param.cancelable = cancelable;
            return this;
        }

        public Builder screenName(String screenName) {
            this.param.screenName = screenName;
            return this;
        }

        public AlertDialogFragment build() {
            AlertDialogFragment dialogFragment = new AlertDialogFragment();
            Bundle arguments = new Bundle();
            // This key must match the one onCreate reads and onSaveInstanceState writes.
            arguments.putParcelable("argument", Parcels.wrap(this.param));
            dialogFragment.setArguments(arguments);
            return dialogFragment;
        }
    }
}
