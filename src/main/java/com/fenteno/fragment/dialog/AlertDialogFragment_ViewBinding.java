/*
 * Connects the views of AlertDialogFragment's layout to its fields and click handlers through
 * ButterKnife. The constructor resolves the required views iv_icon, tv_title, v_margin, tv_desc
 * and the two buttons, and assigns them onto target. It also attaches debounced click listeners
 * for the negative and positive buttons and the background. unbind clears the fields and listeners
 * and may run only once.
 */
package com.fenteno.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class AlertDialogFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind. A second unbind uses this to detect the earlier call.
     */
    private AlertDialogFragment target;

    private View negativeView;
    private View positiveView;
    private View backgroundView;

    public AlertDialogFragment_ViewBinding(final AlertDialogFragment target, View source) {
        this.target = target;

        // Each lookup fails at once, naming the field, if the view is absent or has the wrong
        // type.
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // v_margin is bound as a plain View, so only View methods can be used on it.
        target.v_margin = Utils.findRequiredView(source, R.id.v_margin, "field 'v_margin'");
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        View negative = Utils.findRequiredView(source, R.id.tv_negative, "field 'tv_negative' and method 'onClickedNegative'");
        target.tv_negative = Utils.castView(negative, R.id.tv_negative, "field 'tv_negative'", TextView.class);
        // Kept so that unbind can detach this view's listener.
        negativeView = negative;
        negative.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedNegative();
            }
        });
        View positive = Utils.findRequiredView(source, R.id.tv_positive, "field 'tv_positive' and method 'onClickedPositive'");
        target.tv_positive = Utils.castView(positive, R.id.tv_positive, "field 'tv_positive'", TextView.class);
        positiveView = positive;
        positive.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedPositive();
            }
        });
        // The background is looked up only to receive clicks and is not assigned to any target
        // field.
        View background = Utils.findRequiredView(source, R.id.v_background, "method 'onClickedBackground'");
        backgroundView = background;
        background.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedBackground();
            }
        });
    }

    @Override
    public void unbind() {
        AlertDialogFragment target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_icon = null;
        target.tv_title = null;
        target.v_margin = null;
        target.tv_desc = null;
        target.tv_negative = null;
        target.tv_positive = null;

        // Listeners are removed after the fields are cleared, so no handler can run against the
        // unbound fragment.
        negativeView.setOnClickListener(null);
        negativeView = null;
        positiveView.setOnClickListener(null);
        positiveView = null;
        backgroundView.setOnClickListener(null);
        backgroundView = null;
    }
}
