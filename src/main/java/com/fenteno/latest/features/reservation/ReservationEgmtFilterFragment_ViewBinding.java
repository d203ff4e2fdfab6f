/*
 * Butter Knife binding for the filter fragment: the constructor finds each bound view in source,
 * assigns it to the fragment's field, and wires the search and close views to onSearch and onClose
 * through debounced click listeners. unbind nulls those fields, removes both listeners and clears
 * the target, and calling it a second time throws.
 */
package com.fenteno.latest.features.reservation;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class ReservationEgmtFilterFragment_ViewBinding implements Unbinder {
  private ReservationEgmtFilterFragment target;

  /**
   * Holds the search view so unbind can remove its click listener.
   */
  private View view7f090598;

  /**
   * Holds the close view, which has no field on the fragment but needs its listener removed in
   * unbind.
   */
  private View view7f0905d0;

  public ReservationEgmtFilterFragment_ViewBinding(ReservationEgmtFilterFragment target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is missing or the view has the wrong type, with a
    // message naming the field.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.v_toolbar_line = Utils.findRequiredView(source, R.id.v_toolbar_line, "field 'v_toolbar_line'");
    target.tv_section_title = Utils.findRequiredViewAsType(source, R.id.tv_section_title, "field 'tv_section_title'", TextView.class);
    target.reservationWheelView = Utils.findRequiredViewAsType(source, R.id.reservationWheelView, "field 'reservationWheelView'", ReservationWheelView.class);
    target.filterMetroView = Utils.findRequiredViewAsType(source, R.id.filterMetroView, "field 'filterMetroView'", ReservationEgmtFilterMetroView.class);
    target.v_guide_bottom = Utils.findRequiredView(source, R.id.v_guide_bottom, "field 'v_guide_bottom'");
    target.vg_progress = Utils.findRequiredView(source, R.id.vg_progress, "field 'vg_progress'");
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onSearch'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    view7f090598 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap calls onSearch only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_close, "method 'onClose'");
    view7f0905d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  public void unbind() {
    ReservationEgmtFilterFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.v_toolbar_line = null;
    target.tv_section_title = null;
    target.reservationWheelView = null;
    target.filterMetroView = null;
    target.v_guide_bottom = null;
    target.vg_progress = null;
    target.tv_search = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbinding.
    view7f090598.setOnClickListener(null);
    view7f090598 = null;
    view7f0905d0.setOnClickListener(null);
    view7f0905d0 = null;
  }
}
