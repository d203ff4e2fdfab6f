/*
 * Assigns RPCouponView's vg_description and recyclerView from views found by id in the source
 * view, and nulls them again on unbind. A second unbind throws IllegalStateException because
 * target is cleared on the first.
 */
package com.fenteno.latest.features.restaurant.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class RPCouponView_ViewBinding implements Unbinder {
  private RPCouponView target;

  @UiThread
  public RPCouponView_ViewBinding(RPCouponView target) {
    // The view itself is the lookup root, so both ids must be inside its own layout.
    this(target, target);
  }

  @UiThread
  public RPCouponView_ViewBinding(RPCouponView target, View source) {
    this.target = target;

    target.vg_description = Utils.findRequiredView(source, R.id.vg_description, "field 'vg_description'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RPCouponView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vg_description = null;
    target.recyclerView = null;
  }
}
