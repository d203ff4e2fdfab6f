/*
 * Binds the category view's flexbox. The constructor looks up the FlexboxLayout by id in the
 * source view and stores it in the target's field, throwing if the view is absent or of another
 * type. unbind() nulls that field and the held target, and throws if called twice.
 */
package com.fenteno.latest.features.reservation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.fenteno.R;

public class ReservationRestaurantCategoryView_ViewBinding implements Unbinder {
  private ReservationRestaurantCategoryView target;

  public ReservationRestaurantCategoryView_ViewBinding(
      ReservationRestaurantCategoryView target) {
    // Uses the target as its own source, so the lookup searches the view's own inflated layout.
    this(target, target);
  }

  public ReservationRestaurantCategoryView_ViewBinding(ReservationRestaurantCategoryView target,
                                                       View source) {
    this.target = target;

    target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.flexboxLayout, "field 'flexboxLayout'", FlexboxLayout.class);
  }

  @Override
  public void unbind() {
    ReservationRestaurantCategoryView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flexboxLayout = null;
  }
}
