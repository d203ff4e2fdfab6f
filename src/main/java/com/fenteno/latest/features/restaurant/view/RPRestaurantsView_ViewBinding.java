/*
 * Binds RPRestaurantsView's root_layout field from a source view and fails if that view is
 * missing; unbind clears the field. A second unbind throws, because the first one nulls target.
 */
package com.fenteno.latest.features.restaurant.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class RPRestaurantsView_ViewBinding implements Unbinder {
  private RPRestaurantsView target;

  public RPRestaurantsView_ViewBinding(RPRestaurantsView target) {
    this(target, target);
  }

  public RPRestaurantsView_ViewBinding(RPRestaurantsView target, View source) {
    this.target = target;

    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RPRestaurantsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLayout = null;
  }
}
