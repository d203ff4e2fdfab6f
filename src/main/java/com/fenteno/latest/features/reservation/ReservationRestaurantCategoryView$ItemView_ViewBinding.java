/*
 * Binds one category row's children. The constructor looks up the label and check box in the
 * source view and stores them in the row's fields. Each lookup fails if the view is missing or has
 * the wrong type. unbind() nulls both fields and the held target, and a second call throws.
 */
package com.fenteno.latest.features.reservation;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class ReservationRestaurantCategoryView$ItemView_ViewBinding implements Unbinder {
  private ReservationRestaurantCategoryView.ItemView target;

  public ReservationRestaurantCategoryView$ItemView_ViewBinding(
      ReservationRestaurantCategoryView.ItemView target) {
    // Uses the row itself as the source, so the lookups search the row's own inflated layout.
    this(target, target);
  }

  public ReservationRestaurantCategoryView$ItemView_ViewBinding(
      ReservationRestaurantCategoryView.ItemView target, View source) {
    this.target = target;

    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ReservationRestaurantCategoryView.ItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_text = null;
    target.checkBox = null;
  }
}
