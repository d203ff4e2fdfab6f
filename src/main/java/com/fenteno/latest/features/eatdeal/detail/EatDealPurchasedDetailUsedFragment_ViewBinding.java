/*
 * Connects the fragment's view fields and click handlers to views found under a source view, and
 * undoes both in unbind. The constructor looks up each id as a required view, casts it to the
 * field's type, and wraps the handlers for tv_desc, tv_contact_us and v_review in
 * DebouncingOnClickListener. The three clickable views are kept in fields so that unbind can
 * detach their listeners. unbind works once; a second call throws.
 */
package com.fenteno.latest.features.eatdeal.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.latest.widget.InfoStatusView;
import com.fenteno.widget.toolbar.OverlayToolbar;

public class EatDealPurchasedDetailUsedFragment_ViewBinding implements Unbinder {
    /**
     * Cleared to null in unbind, which also marks the bindings as released.
     */
    private EatDealPurchasedDetailUsedFragment target;

    /**
     * These keep the clickable views only so that unbind can remove their listeners.
     */
    private View view2131297590;
    private View view2131297582;
    private View view2131297808;

    public EatDealPurchasedDetailUsedFragment_ViewBinding(final EatDealPurchasedDetailUsedFragment target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", OverlayToolbar.class);
        target.headerView = Utils.findRequiredViewAsType(source, R.id.headerView, "field 'headerView'", EatDealDetailUsedHeaderView.class);
        target.tv_show_it = Utils.findRequiredViewAsType(source, R.id.tv_show_it, "field 'tv_show_it'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // tv_desc is both a field and a click target, so it is found once as a plain View and then
        // cast.
        view = Utils.findRequiredView(source, R.id.tv_desc, "field 'tv_desc' and method 'onDescClicked'");
        target.tv_desc = Utils.castView(view, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        view2131297590 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDescClicked();
            }
        });
        target.eatDealDetailPaymentInfoView = Utils.findRequiredViewAsType(source, R.id.eatDealDetailPaymentInfoView, "field 'eatDealDetailPaymentInfoView'", EatDealDetailPaymentInfoView.class);
        // group_contact_us stays an untyped View, so no cast is needed.
        target.group_contact_us = Utils.findRequiredView(source, R.id.group_contact_us, "field 'group_contact_us'");
        target.vg_review = Utils.findRequiredViewAsType(source, R.id.vg_review, "field 'vg_review'", ViewGroup.class);
        target.infoStatusView = Utils.findRequiredViewAsType(source, R.id.infoStatusView, "field 'infoStatusView'", InfoStatusView.class);
        // tv_contact_us gets no field on the fragment; it is looked up here only to attach its
        // click listener.
        view = Utils.findRequiredView(source, R.id.tv_contact_us, "method 'onContactUsClicked'");
        view2131297582 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContactUsClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.v_review, "method 'onReviewClicked'");
        view2131297808 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onReviewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        EatDealPurchasedDetailUsedFragment target = this.target;
        // target is read and then cleared first, so a repeated unbind fails here rather than
        // touching null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.headerView = null;
        target.tv_show_it = null;
        target.tv_title = null;
        target.tv_desc = null;
        target.eatDealDetailPaymentInfoView = null;
        target.group_contact_us = null;
        target.vg_review = null;
        target.infoStatusView = null;

        // Each anonymous listener captures target, so detaching them stops the views from keeping
        // the fragment reachable after unbind.
        view2131297590.setOnClickListener(null);
        view2131297590 = null;
        view2131297582.setOnClickListener(null);
        view2131297582 = null;
        view2131297808.setOnClickListener(null);
        view2131297808 = null;
    }
}
