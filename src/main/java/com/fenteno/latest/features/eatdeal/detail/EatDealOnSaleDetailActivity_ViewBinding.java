/*
 * Looks up every view the on-sale deal detail activity uses from one root view, stores each in the
 * activity's fields, and attaches click handlers to the restock button and the action text. A view
 * must exist for each id, because the required-lookup helpers throw when one is missing, so
 * construction has to come after the activity's layout is in place. unbind undoes both halves: it
 * nulls the fields and detaches the two listeners. unbind may run only once.
 */
package com.fenteno.latest.features.eatdeal.detail;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.latest.features.eatdeal.common.EatDealRestaurantNavView;
import com.fenteno.latest.features.eatdeal.common.EatDealRestockButton;
import com.fenteno.latest.widget.InfoStatusView;
import com.fenteno.widget.toolbar.OverlayToolbar;

/**
 * Binds the views and click handlers of EatDealOnSaleDetailActivity, as Butterknife generates it.
 */
public class EatDealOnSaleDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null is how a second
   * unbind is caught.
   */
  private EatDealOnSaleDetailActivity target;

  /**
   * The restock button is kept here as well as in the activity's field, so unbind can still reach
   * it to remove its listener after the activity's fields are nulled.
   */
  private View view7f0906bb;

  /**
   * Same role for the action text view and its click listener.
   */
  private View view7f0906c6;

  /**
   * Uses the window's decor view as the search root, so the whole content hierarchy is searched
   * for each id.
   */
  @UiThread
  public EatDealOnSaleDetailActivity_ViewBinding(EatDealOnSaleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EatDealOnSaleDetailActivity_ViewBinding(final EatDealOnSaleDetailActivity target,
      View source) {
    this.target = target;

    // Scratch slot reused for the two views that need both a field and a listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", OverlayToolbar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.headerView, "field 'headerView'", EatDealDetailPagerHeaderView.class);
    target.eatDealRestaurantNavView = Utils.findRequiredViewAsType(source, R.id.eatDealRestaurantNavView, "field 'eatDealRestaurantNavView'", EatDealRestaurantNavView.class);
    // The description names both the field and the method, so a missing id fails with a message
    // saying which binding needed it; castView then checks that the same view is an
    // EatDealRestockButton.
    view = Utils.findRequiredView(source, R.id.eatDealRestockButton, "field 'eatDealRestockButton' and method 'onNotificationClicked'");
    target.eatDealRestockButton = Utils.castView(view, R.id.eatDealRestockButton, "field 'eatDealRestockButton'", EatDealRestockButton.class);
    view7f0906bb = view;
    // The debouncing listener drops taps that arrive before it re-enables itself, so a quick
    // double tap calls onNotificationClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificationClicked();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_period = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tv_period'", TextView.class);
    target.tv_sales_price = Utils.findRequiredViewAsType(source, R.id.tv_sales_price, "field 'tv_sales_price'", TextView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    target.tv_original_price = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tv_original_price'", TextView.class);
    target.tv_no_refund = Utils.findRequiredViewAsType(source, R.id.tv_no_refund, "field 'tv_no_refund'", TextView.class);
    target.eatDealDetailSectionListView = Utils.findRequiredViewAsType(source, R.id.eatDealDetailSectionListView, "field 'eatDealDetailSectionListView'", EatDealDetailSectionListView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.v_related_line = Utils.findRequiredView(source, R.id.v_related_line, "field 'v_related_line'");
    target.eatDealDetailRelatedView = Utils.findRequiredViewAsType(source, R.id.eatDealDetailRelatedView, "field 'eatDealDetailRelatedView'", EatDealDetailRelatedView.class);
    // Same field-plus-listener pattern as the restock button, here routing taps to
    // onActionClicked.
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'tv_action' and method 'onActionClicked'");
    target.tv_action = Utils.castView(view, R.id.tv_action, "field 'tv_action'", TextView.class);
    view7f0906c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClicked();
      }
    });
    target.tv_available_sales_count = Utils.findRequiredViewAsType(source, R.id.tv_available_sales_count, "field 'tv_available_sales_count'", TextView.class);
    target.infoStatusView = Utils.findRequiredViewAsType(source, R.id.infoStatusView, "field 'infoStatusView'", InfoStatusView.class);
  }

  /**
   * Nulls target first so a repeated call throws, then releases every bound view.
   */
  @Override
  @CallSuper
  public void unbind() {
    EatDealOnSaleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.scrollView = null;
    target.headerView = null;
    target.eatDealRestaurantNavView = null;
    target.eatDealRestockButton = null;
    target.tv_title = null;
    target.tv_desc = null;
    target.tv_period = null;
    target.tv_sales_price = null;
    target.tv_discount = null;
    target.tv_original_price = null;
    target.tv_no_refund = null;
    target.eatDealDetailSectionListView = null;
    target.v_related_line = null;
    target.eatDealDetailRelatedView = null;
    target.tv_action = null;
    target.tv_available_sales_count = null;
    target.infoStatusView = null;

    // The anonymous listeners hold the activity, so removing them keeps these views from
    // referencing it after unbind.
    view7f0906bb.setOnClickListener(null);
    view7f0906bb = null;
    view7f0906c6.setOnClickListener(null);
    view7f0906c6 = null;
  }
}
