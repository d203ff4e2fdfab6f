/*
 * Binds the quantity dialog's content group and count text and wires four click targets to the
 * fragment's handlers through debouncing listeners. unbind undoes all of it.
 */
package com.fenteno.latest.features.eatdeal.purchase;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class EatDealPurchaseQuantityFragment_ViewBinding implements Unbinder {
  private EatDealPurchaseQuantityFragment target;

  /**
   * These view references are kept only so that unbind can remove their listeners.
   */
  private View view7f0905ca;

  private View view7f090600;

  private View view7f090604;

  private View view7f090579;

  public EatDealPurchaseQuantityFragment_ViewBinding(EatDealPurchaseQuantityFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or, for typed fields, the view has another type.
    target.vg_content = Utils.findRequiredViewAsType(source, R.id.vg_content, "field 'vg_content'", ViewGroup.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.v_background, "method 'onBackgroundClicked'");
    view7f0905ca = view;
    // The debouncing listener drops a click that follows another too closely, so a rapid double
    // tap runs a handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackgroundClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_minus, "method 'onMinusClicked'");
    view7f090600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMinusClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_plus, "method 'onPlusClicked'");
    view7f090604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlusClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purchase, "method 'onPurchaseClicked'");
    view7f090579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPurchaseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EatDealPurchaseQuantityFragment target = this.target;
    // A second call throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vg_content = null;
    target.tv_count = null;

    // Clearing each listener drops the anonymous listener that holds the fragment as target.
    view7f0905ca.setOnClickListener(null);
    view7f0905ca = null;
    view7f090600.setOnClickListener(null);
    view7f090600 = null;
    view7f090604.setOnClickListener(null);
    view7f090604 = null;
    view7f090579.setOnClickListener(null);
    view7f090579 = null;
  }
}
