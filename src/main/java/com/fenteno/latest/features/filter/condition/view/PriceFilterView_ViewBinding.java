/*
 * Fills a PriceFilterView's message and four tier-item fields from its layout, and sends taps on
 * each item to its onClick. Each item is found as a View, cast to PriceFilterItemView, stored and
 * given a debouncing listener. The four views are also kept here so unbind can detach the
 * listeners after clearing the target's fields. unbind throws if called twice.
 */
package com.fenteno.latest.features.filter.condition.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class PriceFilterView_ViewBinding implements Unbinder {
  private PriceFilterView target;

  /**
   * Held only so unbind can remove the listener, as with the three fields below.
   */
  private View lessThan10kItemClickView;

  private View item10kClickView;

  private View item20kClickView;

  private View item30kClickView;

  @UiThread
  public PriceFilterView_ViewBinding(PriceFilterView target) {
    // Searches the view's own hierarchy.
    this(target, target);
  }

  @UiThread
  public PriceFilterView_ViewBinding(final PriceFilterView target, View source) {
    this.target = target;

    View view;
    target.mPriceSelectionMsg = Utils.findRequiredViewAsType(source, R.id.price_selection_msg, "field 'mPriceSelectionMsg'", TextView.class);
    // The message names both the field and the method, so a missing id points at everything that
    // depends on it.
    view = Utils.findRequiredView(source, R.id.price_less_than_10k_item, "field 'mLessThan10kItemView' and method 'onClick'");
    // Throws if the view with this id is not a PriceFilterItemView, which is the type onClick
    // relies on.
    target.mLessThan10kItemView = Utils.castView(view, R.id.price_less_than_10k_item, "field 'mLessThan10kItemView'", PriceFilterItemView.class);
    lessThan10kItemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so onClick can read that item's price; the debouncing listener
        // drops taps that come in quick succession.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_10k_item, "field 'm10kItemView' and method 'onClick'");
    target.m10kItemView = Utils.castView(view, R.id.price_10k_item, "field 'm10kItemView'", PriceFilterItemView.class);
    item10kClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_20k_item, "field 'm20kItemView' and method 'onClick'");
    target.m20kItemView = Utils.castView(view, R.id.price_20k_item, "field 'm20kItemView'", PriceFilterItemView.class);
    item20kClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_30k_item, "field 'm30kItemView' and method 'onClick'");
    target.m30kItemView = Utils.castView(view, R.id.price_30k_item, "field 'm30kItemView'", PriceFilterItemView.class);
    item30kClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceFilterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind fails the null check instead of acting on stale bindings.
    this.target = null;

    target.mPriceSelectionMsg = null;
    target.mLessThan10kItemView = null;
    target.m10kItemView = null;
    target.m20kItemView = null;
    target.m30kItemView = null;

    // Listeners are detached through the kept views because the target's item fields are already
    // null.
    lessThan10kItemClickView.setOnClickListener(null);
    lessThan10kItemClickView = null;
    item10kClickView.setOnClickListener(null);
    item10kClickView = null;
    item20kClickView.setOnClickListener(null);
    item20kClickView = null;
    item30kClickView.setOnClickListener(null);
    item30kClickView = null;
  }
}
