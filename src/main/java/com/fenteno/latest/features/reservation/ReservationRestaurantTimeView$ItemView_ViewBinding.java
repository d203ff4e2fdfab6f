/*
 * Binds one time cell's children. The constructor stores the content container as a plain View and
 * the label as a TextView, and each lookup throws if its id is missing from the source. unbind()
 * nulls both fields and the target, and a second call throws.
 */
package com.fenteno.latest.features.reservation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class ReservationRestaurantTimeView$ItemView_ViewBinding implements Unbinder {
  private ReservationRestaurantTimeView.ItemView target;

  public ReservationRestaurantTimeView$ItemView_ViewBinding(
      ReservationRestaurantTimeView.ItemView target) {
    this(target, target);
  }

  public ReservationRestaurantTimeView$ItemView_ViewBinding(
      ReservationRestaurantTimeView.ItemView target, View source) {
    this.target = target;

    // No type check here, since the field is declared as a plain View.
    target.vg_content = Utils.findRequiredView(source, R.id.vg_content, "field 'vg_content'");
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
  }

  @Override
  public void unbind() {
    ReservationRestaurantTimeView.ItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vg_content = null;
    target.tv_text = null;
  }
}
