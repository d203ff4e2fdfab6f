/*
 * ButterKnife binding for ReservationRestaurantActionView. It looks up the view's child views by
 * id, assigns them to its fields and wires the reservation button to onClickedReservation. unbind
 * reverses this.
 */
package com.fenteno.latest.features.reservation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class ReservationRestaurantActionView_ViewBinding implements Unbinder {
  private ReservationRestaurantActionView target;

  /**
   * Stored so that unbind can remove the click listener it set.
   */
  private View view2131297665;

  public ReservationRestaurantActionView_ViewBinding(
      ReservationRestaurantActionView target) {
    this(target, target);
  }

  /**
   * Every lookup is required, so a layout that lacks any of these ids fails here with an error
   * that names the field or method.
   */
  public ReservationRestaurantActionView_ViewBinding(
      final ReservationRestaurantActionView target, View source) {
    this.target = target;

    View view;
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.vg_deposit = Utils.findRequiredView(source, R.id.vg_deposit, "field 'vg_deposit'");
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_reservation_date = Utils.findRequiredViewAsType(source, R.id.tv_reservation_date, "field 'tv_reservation_date'", TextView.class);
    target.tv_reservation_time = Utils.findRequiredViewAsType(source, R.id.tv_reservation_time, "field 'tv_reservation_time'", TextView.class);
    target.tv_reservation_person = Utils.findRequiredViewAsType(source, R.id.tv_reservation_person, "field 'tv_reservation_person'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reservation, "method 'onClickedReservation'");
    view2131297665 = view;
    // The debouncing listener filters rapid repeated taps before the click is passed to the view's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedReservation();
      }
    });
  }

  @Override
  public void unbind() {
    ReservationRestaurantActionView target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_desc = null;
    target.vg_deposit = null;
    target.tv_total_price = null;
    target.tv_price = null;
    target.tv_reservation_date = null;
    target.tv_reservation_time = null;
    target.tv_reservation_person = null;

    // The click listener is removed so that the button no longer refers to the released view.
    view2131297665.setOnClickListener(null);
    view2131297665 = null;
  }
}
