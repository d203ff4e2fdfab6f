/*
 * Binds the views of EatDealCollectionActivity's layout into its fields and routes clicks on
 * iv_scroll_top to onScrollTopClicked. The constructor looks up each view by id under the given
 * root and fails on any missing one. unbind clears those fields and the click listener. It can run
 * only once, because it nulls its target.
 */
package com.fenteno.latest.features.eatdeal.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.latest.features.eatdeal.common.EatDealOnSaleListFilterView;
import com.fenteno.latest.widget.InfoStatusView;
import com.fenteno.widget.toolbar.OverlayToolbar;
import com.fenteno.widget.tooltip.FloatingAnimationTooltip;

public class EatDealCollectionActivity_ViewBinding implements Unbinder {
  private EatDealCollectionActivity target;

  /**
   * Kept so that unbind can detach the click listener from the iv_scroll_top view.
   */
  private View view7f0902c6;

  @UiThread
  public EatDealCollectionActivity_ViewBinding(EatDealCollectionActivity target) {
    // When no root is given, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EatDealCollectionActivity_ViewBinding(final EatDealCollectionActivity target,
      View source) {
    this.target = target;

    View view;
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.v_dummy = Utils.findRequiredView(source, R.id.v_dummy, "field 'v_dummy'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", OverlayToolbar.class);
    target.filterView = Utils.findRequiredViewAsType(source, R.id.filterView, "field 'filterView'", EatDealOnSaleListFilterView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Fetched first as a plain View so the same reference serves both the typed field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_scroll_top, "field 'iv_scroll_top' and method 'onScrollTopClicked'");
    target.iv_scroll_top = Utils.castView(view, R.id.iv_scroll_top, "field 'iv_scroll_top'", ImageView.class);
    view7f0902c6 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a burst of taps does not call
    // onScrollTopClicked many times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScrollTopClicked();
      }
    });
    target.tooltip = Utils.findRequiredViewAsType(source, R.id.tooltip, "field 'tooltip'", FloatingAnimationTooltip.class);
    target.infoStatusView = Utils.findRequiredViewAsType(source, R.id.infoStatusView, "field 'infoStatusView'", InfoStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EatDealCollectionActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.v_dummy = null;
    target.toolbar = null;
    target.filterView = null;
    target.recyclerView = null;
    target.iv_scroll_top = null;
    target.tooltip = null;
    target.infoStatusView = null;

    // Removing the listener stops the view from keeping a reference, through the anonymous
    // listener, to the activity.
    view7f0902c6.setOnClickListener(null);
    view7f0902c6 = null;
  }
}
