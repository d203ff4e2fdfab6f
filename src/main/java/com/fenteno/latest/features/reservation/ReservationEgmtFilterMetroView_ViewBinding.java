/*
 * Sets and clears the flexboxLayout field of the metro filter view. Construction finds the layout
 * by id within the source view, and unbind nulls it. A second unbind throws IllegalStateException
 * because the target was already dropped.
 */
package com.fenteno.latest.features.reservation;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.fenteno.R;

public class ReservationEgmtFilterMetroView_ViewBinding implements Unbinder {
  private ReservationEgmtFilterMetroView target;

  @UiThread
  public ReservationEgmtFilterMetroView_ViewBinding(ReservationEgmtFilterMetroView target) {
    // The filter view is its own lookup root, so its layout must already be inflated for the
    // lookup to succeed.
    this(target, target);
  }

  @UiThread
  public ReservationEgmtFilterMetroView_ViewBinding(ReservationEgmtFilterMetroView target,
      View source) {
    this.target = target;

    target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.flexboxLayout, "field 'flexboxLayout'", FlexboxLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationEgmtFilterMetroView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flexboxLayout = null;
  }
}
