/*
 * Binds the five views of one metro filter chip to the ItemView fields and releases them again.
 * The two-argument constructor looks up each view by id inside the source view and casts it.
 * unbind nulls the fields, so one binding can be released only once.
 */
package com.fenteno.latest.features.reservation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class ReservationEgmtFilterMetroView$ItemView_ViewBinding implements Unbinder {
  private ReservationEgmtFilterMetroView.ItemView target;

  @UiThread
  public ReservationEgmtFilterMetroView$ItemView_ViewBinding(ReservationEgmtFilterMetroView.ItemView target) {
    // The item view is its own lookup root, so its layout must already be inflated into it.
    this(target, target);
  }

  @UiThread
  public ReservationEgmtFilterMetroView$ItemView_ViewBinding(
      ReservationEgmtFilterMetroView.ItemView target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is absent or the view has another
    // type. The string names the field in that message.
    target.vg_content = Utils.findRequiredViewAsType(source, R.id.vg_content, "field 'vg_content'", ViewGroup.class);
    target.tv_benchmark_title = Utils.findRequiredViewAsType(source, R.id.tv_benchmark_title, "field 'tv_benchmark_title'", TextView.class);
    target.tv_benchmark_count = Utils.findRequiredViewAsType(source, R.id.tv_benchmark_count, "field 'tv_benchmark_count'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationEgmtFilterMetroView.ItemView target = this.target;
    // A second unbind finds the target already dropped and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vg_content = null;
    target.tv_benchmark_title = null;
    target.tv_benchmark_count = null;
    target.tv_title = null;
    target.tv_count = null;
  }
}
