/*
 * Connects the fragment's annotated fields and click methods to its inflated layout. The
 * constructor looks up each required id in the source view, casts it and stores it in the matching
 * field. tv_action and v_contact_us also get debouncing click listeners that call onActionClicked
 * and onContactUsClicked. Those two views are kept so unbind can detach their listeners; unbind
 * then nulls every field, so the fragment's view fields cannot be used after it.
 */
package com.fenteno.latest.features.eatdeal.detail;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.latest.features.eatdeal.common.EatDealRestaurantNavView;
import com.fenteno.latest.widget.InfoStatusView;
import com.fenteno.widget.toolbar.OverlayToolbar;

public class EatDealPurchasedDetailCanUseFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; this is how a second unbind is detected.
     */
    private EatDealPurchasedDetailCanUseFragment target;

    /**
     * view7f09050e holds the tv_action view and view7f0905d2 holds the v_contact_us view. Both are
     * kept only so unbind can clear their click listeners.
     */
    private View view7f09050e;
    private View view7f0905d2;

    public EatDealPurchasedDetailCanUseFragment_ViewBinding(final EatDealPurchasedDetailCanUseFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup fails when the id is missing or has another type, and the quoted field name
        // appears in the message. Layout changes must keep these ids and types.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", OverlayToolbar.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.headerView = Utils.findRequiredViewAsType(source, R.id.headerView, "field 'headerView'", EatDealDetailPagerHeaderView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
        target.tv_period = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tv_period'", TextView.class);
        target.eatDealDetailPaymentInfoView = Utils.findRequiredViewAsType(source, R.id.eatDealDetailPaymentInfoView, "field 'eatDealDetailPaymentInfoView'", EatDealDetailPaymentInfoView.class);
        target.eatDealRestaurantNavView = Utils.findRequiredViewAsType(source, R.id.eatDealRestaurantNavView, "field 'eatDealRestaurantNavView'", EatDealRestaurantNavView.class);
        target.eatDealDetailSectionListView = Utils.findRequiredViewAsType(source, R.id.eatDealDetailSectionListView, "field 'eatDealDetailSectionListView'", EatDealDetailSectionListView.class);
        target.eatDealDetailRelatedView = Utils.findRequiredViewAsType(source, R.id.eatDealDetailRelatedView, "field 'eatDealDetailRelatedView'", EatDealDetailRelatedView.class);
        // tv_action is looked up once and serves both the field and the click binding. The
        // debouncing listener drops repeat taps in quick succession.
        view = Utils.findRequiredView(source, R.id.tv_action, "field 'tv_action' and method 'onActionClicked'");
        target.tv_action = Utils.castView(view, R.id.tv_action, "field 'tv_action'", TextView.class);
        view7f09050e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActionClicked();
            }
        });
        target.infoStatusView = Utils.findRequiredViewAsType(source, R.id.infoStatusView, "field 'infoStatusView'", InfoStatusView.class);
        // v_contact_us has no field; it is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.v_contact_us, "method 'onContactUsClicked'");
        view7f0905d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContactUsClicked();
            }
        });
    }

    @Override
    public void unbind() {
        EatDealPurchasedDetailCanUseFragment target = this.target;
        // The target reference is cleared right after this check, so any later unbind call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.scrollView = null;
        target.headerView = null;
        target.tv_title = null;
        target.tv_desc = null;
        target.tv_period = null;
        target.eatDealDetailPaymentInfoView = null;
        target.eatDealRestaurantNavView = null;
        target.eatDealDetailSectionListView = null;
        target.eatDealDetailRelatedView = null;
        target.tv_action = null;
        target.infoStatusView = null;

        // Removing the listeners stops these views from holding the fragment through the anonymous
        // listener classes.
        view7f09050e.setOnClickListener(null);
        view7f09050e = null;
        view7f0905d2.setOnClickListener(null);
        view7f0905d2 = null;
    }
}
