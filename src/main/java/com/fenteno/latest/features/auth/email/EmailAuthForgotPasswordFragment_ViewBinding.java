/*
 * Wires EmailAuthForgotPasswordFragment's views by id. The constructor fills the toolbar and
 * et_email fields and routes clicks on the send view to onClickSend through a
 * DebouncingOnClickListener, which ignores rapid repeat clicks. unbind reverses this and may run
 * only once: a second call throws because target has already been cleared.
 */
package com.fenteno.latest.features.auth.email;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.toolbar.CommonToolbar;

public class EmailAuthForgotPasswordFragment_ViewBinding implements Unbinder {

    private EmailAuthForgotPasswordFragment target;

    private View sendView;

    public EmailAuthForgotPasswordFragment_ViewBinding(EmailAuthForgotPasswordFragment target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
        target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClickSend'");
        sendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSend();
            }
        });
    }

    @Override
    public void unbind() {
        EmailAuthForgotPasswordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.et_email = null;

        // Removing the listener drops the anonymous class's captured reference to the fragment, so
        // the released view no longer keeps the fragment alive.
        sendView.setOnClickListener(null);
        sendView = null;
    }
}
