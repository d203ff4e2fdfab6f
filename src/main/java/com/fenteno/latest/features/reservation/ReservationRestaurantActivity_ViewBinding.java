/*
 * ButterKnife binding for ReservationRestaurantActivity. It assigns the activity's scroll view,
 * title, reservation sub-views and progress container from the layout, and wires the back button
 * to onBack. unbind clears every assigned field and the click listener, and it may be called only
 * once.
 */
package com.fenteno.latest.features.reservation;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class ReservationRestaurantActivity_ViewBinding implements Unbinder {
  private ReservationRestaurantActivity target;

  /**
   * Back-button view, kept so that unbind can detach its listener.
   */
  private View view2131296795;

  public ReservationRestaurantActivity_ViewBinding(ReservationRestaurantActivity target) {
    // For an activity, views are searched from the window's decor view, so this constructor is
    // meant for use after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required, and the typed lookups also check the view class. A missing id or a
   * wrong widget type fails at bind time rather than at first use.
   */
  public ReservationRestaurantActivity_ViewBinding(
      final ReservationRestaurantActivity target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.v_toolbar_line = Utils.findRequiredView(source, R.id.v_toolbar_line, "field 'v_toolbar_line'");
    target.tv_restaurant_name = Utils.findRequiredViewAsType(source, R.id.tv_restaurant_name, "field 'tv_restaurant_name'", TextView.class);
    target.reservationWheelView = Utils.findRequiredViewAsType(source, R.id.reservationWheelView, "field 'reservationWheelView'", ReservationWheelView.class);
    target.reservationTimeView = Utils.findRequiredViewAsType(source, R.id.reservationTimeView, "field 'reservationTimeView'", ReservationRestaurantTimeView.class);
    target.reservationCategoryView = Utils.findRequiredViewAsType(source, R.id.reservationCategoryView, "field 'reservationCategoryView'", ReservationRestaurantCategoryView.class);
    target.v_guide_bottom = Utils.findRequiredView(source, R.id.v_guide_bottom, "field 'v_guide_bottom'");
    target.vg_progress = Utils.findRequiredView(source, R.id.vg_progress, "field 'vg_progress'");
    target.reservationAction = Utils.findRequiredViewAsType(source, R.id.reservationAction, "field 'reservationAction'", ReservationRestaurantActionView.class);
    // Back taps go through a debouncing listener, so a quick double tap does not call onBack
    // twice.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBack'");
    view2131296795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    ReservationRestaurantActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.tv_title = null;
    target.v_toolbar_line = null;
    target.tv_restaurant_name = null;
    target.reservationWheelView = null;
    target.reservationTimeView = null;
    target.reservationCategoryView = null;
    target.v_guide_bottom = null;
    target.vg_progress = null;
    target.reservationAction = null;

    // The listener is detached and the reference dropped, so the view no longer keeps the activity
    // alive.
    view2131296795.setOnClickListener(null);
    view2131296795 = null;
  }
}
