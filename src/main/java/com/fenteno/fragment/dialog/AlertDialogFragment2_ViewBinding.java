/*
 * Connects the views of AlertDialogFragment2's layout to its fields and click handlers through
 * ButterKnife. The constructor looks up each required view in source, assigns the typed fields on
 * target, and attaches debounced click listeners that call onClickedNegative, onClickedPositive
 * and onClickedBackground. Each clickable view is kept in its own field so that unbind can remove
 * its listener, after clearing the target's fields. unbind may be called once only.
 */
package com.fenteno.fragment.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class AlertDialogFragment2_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private AlertDialogFragment2 target;

    private View negativeView;
    private View positiveView;
    private View backgroundView;

    public AlertDialogFragment2_ViewBinding(final AlertDialogFragment2 target, View source) {
        this.target = target;

        // A view that is missing or of the wrong type fails at bind time with the quoted field
        // name in the message, instead of leaving a null field.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.vg_info = Utils.findRequiredViewAsType(source, R.id.vg_info, "field 'vg_info'", ViewGroup.class);
        target.tv_etc = Utils.findRequiredViewAsType(source, R.id.tv_etc, "field 'tv_etc'", TextView.class);
        View negative = Utils.findRequiredView(source, R.id.tv_negative, "field 'tv_negative' and method 'onClickedNegative'");
        target.tv_negative = Utils.castView(negative, R.id.tv_negative, "field 'tv_negative'", TextView.class);
        // The clicked view is kept here only so that unbind can remove its listener later.
        negativeView = negative;
        // The debounced listener ignores a second click that arrives before clicks are re-enabled,
        // so a fast double tap does not run a handler twice.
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
        // The background has a click handler but no field on the target, so it is stored only
        // here.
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
        AlertDialogFragment2 target = this.target;
        // A second unbind throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_message = null;
        target.scrollView = null;
        target.vg_info = null;
        target.tv_etc = null;
        target.tv_negative = null;
        target.tv_positive = null;

        // Removing the listeners stops a later click from calling a handler on a fragment whose
        // fields are now null.
        negativeView.setOnClickListener(null);
        negativeView = null;
        positiveView.setOnClickListener(null);
        positiveView = null;
        backgroundView.setOnClickListener(null);
        backgroundView = null;
    }
}
