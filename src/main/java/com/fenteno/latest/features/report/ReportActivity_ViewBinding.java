/*
 * Wires a ReportActivity to its layout: the constructor looks up each view in the given root (the
 * window's decor view by default), stores it in the activity's fields, and attaches listeners that
 * forward to the activity's handlers. Views and listeners are also kept here so unbind() can
 * detach them and clear the activity's fields; unbind() may run only once.
 */
package com.fenteno.latest.features.report;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.toolbar.CommonToolbar;

public class ReportActivity_ViewBinding implements Unbinder {
    private ReportActivity target;
    private View etEmailView;
    private TextWatcher etEmailTextWatcher;
    private View etEditView;
    private TextWatcher etEditTextWatcher;
    private View tvSendView;

    public ReportActivity_ViewBinding(ReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReportActivity_ViewBinding(final ReportActivity target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
        // The description string names the field and handlers that depend on this view, for the
        // error raised when a required view is missing.
        View emailView = Utils.findRequiredView(source, R.id.et_email, "field 'et_email', method 'onChangedEmail', and method 'onChangedValidSend'");
        target.et_email = Utils.castView(emailView, R.id.et_email, "field 'et_email'", EditText.class);
        etEmailView = emailView;
        // Each email change first updates the validity icon and then recomputes the send button,
        // so both follow the same text; the before and after callbacks do nothing.
        etEmailTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onChangedEmail(p0);
                target.onChangedValidSend(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) emailView).addTextChangedListener(etEmailTextWatcher);
        target.iv_valid = Utils.findRequiredViewAsType(source, R.id.iv_valid, "field 'iv_valid'", ImageView.class);
        View editView = Utils.findRequiredView(source, R.id.et_edit, "field 'et_edit' and method 'onChangedValidSend'");
        target.et_edit = Utils.castView(editView, R.id.et_edit, "field 'et_edit'", EditText.class);
        etEditView = editView;
        // The comment field only affects the send button and its length label.
        etEditTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onChangedValidSend(p0);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) editView).addTextChangedListener(etEditTextWatcher);
        View sendView = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onClickedSendReport'");
        target.tv_send = Utils.castView(sendView, R.id.tv_send, "field 'tv_send'", TextView.class);
        tvSendView = sendView;
        // The debouncing listener ignores a click that arrives before the previous one's reset has
        // run, which keeps a quick double tap from sending twice.
        sendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedSendReport();
            }
        });
    }

    @Override
    public void unbind() {
        ReportActivity target = this.target;
        // Clearing target first makes a second unbind() fail with IllegalStateException instead of
        // detaching again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Activity fields are nulled first; listeners are then removed through the views kept in
        // this object, since the activity no longer holds them.
        target.toolbar = null;
        target.et_email = null;
        target.iv_valid = null;
        target.et_edit = null;
        target.tv_send = null;

        ((TextView) etEmailView).removeTextChangedListener(etEmailTextWatcher);
        etEmailTextWatcher = null;
        etEmailView = null;
        ((TextView) etEditView).removeTextChangedListener(etEditTextWatcher);
        etEditTextWatcher = null;
        etEditView = null;
        tvSendView.setOnClickListener(null);
        tvSendView = null;
    }
}
