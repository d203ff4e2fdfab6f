/*
 * Connects a ReservationWheelView to its layout: each annotated field gets the view with the
 * matching id under a source view. Clicks on tv_confirm and vg_reservation_info go to onConfirm
 * and onReservationInfo through DebouncingOnClickListener, which filters rapid repeated clicks.
 * unbind reverses all of this, once.
 */
package com.fenteno.latest.features.reservation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.WheelView;

public class ReservationWheelView_ViewBinding implements Unbinder {
  private ReservationWheelView target;

  private View tvConfirmView;

  private View vgReservationInfoView;

  /**
   * Uses the view itself as the root for the id lookups.
   */
  public ReservationWheelView_ViewBinding(ReservationWheelView target) {
    this(target, target);
  }

  public ReservationWheelView_ViewBinding(final ReservationWheelView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type, so the layout must
    // contain every bound id.
    target.tv_reservation_date = Utils.findRequiredViewAsType(source, R.id.tv_reservation_date, "field 'tv_reservation_date'", TextView.class);
    target.tv_reservation_count = Utils.findRequiredViewAsType(source, R.id.tv_reservation_count, "field 'tv_reservation_count'", TextView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.vg_reservation_wheel = Utils.findRequiredView(source, R.id.vg_reservation_wheel, "field 'vg_reservation_wheel'");
    target.vg_content = Utils.findRequiredViewAsType(source, R.id.vg_content, "field 'vg_content'", ViewGroup.class);
    target.wheelView_date = Utils.findRequiredViewAsType(source, R.id.wheelView_date, "field 'wheelView_date'", WheelView.class);
    target.wheelView_time = Utils.findRequiredViewAsType(source, R.id.wheelView_time, "field 'wheelView_time'", WheelView.class);
    target.wheelView_person = Utils.findRequiredViewAsType(source, R.id.wheelView_person, "field 'wheelView_person'", WheelView.class);
    View view;
    // One view serves both as a field and as the onConfirm click source, so it is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onConfirm'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_reservation_info, "method 'onReservationInfo'");
    vgReservationInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReservationInfo();
      }
    });
  }

  @Override
  public void unbind() {
    ReservationWheelView target = this.target;
    // A second unbind throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_reservation_date = null;
    target.tv_reservation_count = null;
    target.iv_arrow = null;
    target.vg_reservation_wheel = null;
    target.vg_content = null;
    target.wheelView_date = null;
    target.wheelView_time = null;
    target.wheelView_person = null;
    target.tv_confirm = null;

    // Removing the click listeners drops the references that lead back to the target.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    vgReservationInfoView.setOnClickListener(null);
    vgReservationInfoView = null;
  }
}
