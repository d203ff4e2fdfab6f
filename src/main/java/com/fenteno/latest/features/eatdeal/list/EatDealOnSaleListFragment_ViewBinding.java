/*
 * Fills EatDealOnSaleListFragment's view fields from a root view and routes clicks on the
 * scroll-top button to onScrollTopClicked; unbind undoes both. Each lookup goes through a
 * findRequired helper, which throws when the id is missing or the view has the wrong type.
 */
package com.fenteno.latest.features.eatdeal.list;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.latest.features.eatdeal.common.EatDealOnSaleListFilterView;
import com.fenteno.widget.refresh.PullToRefreshLayout;
import com.fenteno.widget.tooltip.FloatingAnimationTooltip;

public class EatDealOnSaleListFragment_ViewBinding implements Unbinder {
  private EatDealOnSaleListFragment target;

  /**
   * Holds the scroll-top view so unbind can remove its click listener after the fragment's field
   * is cleared.
   */
  private View view7f0902c6;

  @UiThread
  public EatDealOnSaleListFragment_ViewBinding(final EatDealOnSaleListFragment target, View source) {
    this.target = target;

    View view;
    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.filterView = Utils.findRequiredViewAsType(source, R.id.filterView, "field 'filterView'", EatDealOnSaleListFilterView.class);
    target.tooltip = Utils.findRequiredViewAsType(source, R.id.tooltip, "field 'tooltip'", FloatingAnimationTooltip.class);
    view = Utils.findRequiredView(source, R.id.iv_scroll_top, "field 'iv_scroll_top' and method 'onScrollTopClicked'");
    target.iv_scroll_top = Utils.castView(view, R.id.iv_scroll_top, "field 'iv_scroll_top'", ImageView.class);
    view7f0902c6 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScrollTopClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EatDealOnSaleListFragment target = this.target;
    // A second call throws, because the target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullToRefreshView = null;
    target.recyclerView = null;
    target.filterView = null;
    target.tooltip = null;
    target.iv_scroll_top = null;

    // Removing the listener stops the view from keeping this binding and its fragment reachable.
    view7f0902c6.setOnClickListener(null);
    view7f0902c6 = null;
  }
}
