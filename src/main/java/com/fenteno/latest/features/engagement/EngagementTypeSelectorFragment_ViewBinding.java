/*
 * Connects the fragment's bound fields and click handlers to views found under source. The
 * constructor looks up each required view, assigns vg_background, iv_close and buttons, and
 * attaches a DebouncingOnClickListener to the close icon and to the five entries. Each view that
 * gets a listener is also kept in its own field, so unbind can detach the listener later. unbind
 * clears the target's fields, detaches those listeners and throws if it is called a second time.
 */
package com.fenteno.latest.features.engagement;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class EngagementTypeSelectorFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here is how a repeated unbind is detected.
     */
    private EngagementTypeSelectorFragment target;

    /**
     * Each of these fields holds one view that received a click listener, kept only so unbind can
     * remove that listener.
     */
    private View view2131296923;

    private View view2131297916;

    private View view2131297864;

    private View view2131297850;

    private View view2131297923;

    private View view2131297837;

    public EngagementTypeSelectorFragment_ViewBinding(final EngagementTypeSelectorFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description when the id is absent under source,
        // so a layout missing any of these ids fails at bind time.
        target.vg_background = Utils.findRequiredView(source, R.id.vg_background, "field 'vg_background'");
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClose'");
        target.iv_close = view;
        view2131296923 = view;
        // DebouncingOnClickListener filters rapid repeated clicks before they reach the handler,
        // in addition to the fragment's own requestDismiss guard.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClose();
            }
        });
        view = Utils.findRequiredView(source, R.id.vg_reservation, "method 'reservation'");
        view2131297916 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reservation();
            }
        });
        view = Utils.findRequiredView(source, R.id.vg_eat_deal, "method 'eatdeal'");
        view2131297864 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.eatdeal();
            }
        });
        view = Utils.findRequiredView(source, R.id.vg_checkin, "method 'checkin'");
        view2131297850 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkin();
            }
        });
        view = Utils.findRequiredView(source, R.id.vg_review, "method 'review'");
        view2131297923 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.review();
            }
        });
        view = Utils.findRequiredView(source, R.id.vg_add_restaurant, "method 'addRestaurant'");
        view2131297837 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addRestaurant();
            }
        });
        // The entries are looked up again for the list, in the fixed order reservation, eat deal,
        // checkin, review, add restaurant; the fragment staggers its enter animation in this
        // order.
        target.buttons = Utils.listFilteringNull(
            Utils.findRequiredView(source, R.id.vg_reservation, "field 'buttons'"),
            Utils.findRequiredView(source, R.id.vg_eat_deal, "field 'buttons'"),
            Utils.findRequiredView(source, R.id.vg_checkin, "field 'buttons'"),
            Utils.findRequiredView(source, R.id.vg_review, "field 'buttons'"),
            Utils.findRequiredView(source, R.id.vg_add_restaurant, "field 'buttons'")
        );
    }

    @Override
    public void unbind() {
        EngagementTypeSelectorFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Clearing the fields stops the fragment from holding views after they are unbound.
        target.vg_background = null;
        target.iv_close = null;
        target.buttons = null;

        // The listeners capture target, so detaching them means the views no longer reach the
        // fragment through them.
        view2131296923.setOnClickListener(null);
        view2131296923 = null;
        view2131297916.setOnClickListener(null);
        view2131297916 = null;
        view2131297864.setOnClickListener(null);
        view2131297864 = null;
        view2131297850.setOnClickListener(null);
        view2131297850 = null;
        view2131297923.setOnClickListener(null);
        view2131297923 = null;
        view2131297837.setOnClickListener(null);
        view2131297837 = null;
    }
}
