/*
 * Butter Knife view binding that sets the activity's vg_content field from the layout and clears
 * it again on unbind.
 */
package com.fenteno.latest.features.eatdeal.detail;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class EatDealPurchasedDetailActivity_ViewBinding implements Unbinder {
  private EatDealPurchasedDetailActivity target;

  /**
   * With no source view given, views are looked up from the activity window's decor view.
   */
  public EatDealPurchasedDetailActivity_ViewBinding(EatDealPurchasedDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EatDealPurchasedDetailActivity_ViewBinding(EatDealPurchasedDetailActivity target,
      View source) {
    this.target = target;

    target.vg_content = Utils.findRequiredViewAsType(source, R.id.vg_content, "field 'vg_content'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    EatDealPurchasedDetailActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vg_content = null;
  }
}
