/*
 * Finds the menu row container and the last-checked date text in the root and stores them into
 * RestaurantMenuHeaderView's fields; unbind clears both, once.
 */
package com.fenteno.latest.features.restaurant.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

/**
 * Binds the views and click handlers of RestaurantMenuHeaderView, as Butterknife generates it.
 */
public class RestaurantMenuHeaderView_ViewBinding implements Unbinder {
  private RestaurantMenuHeaderView target;

  @UiThread
  public RestaurantMenuHeaderView_ViewBinding(RestaurantMenuHeaderView target) {
    // The custom view is its own root, so it is both target and source.
    this(target, target);
  }

  @UiThread
  public RestaurantMenuHeaderView_ViewBinding(RestaurantMenuHeaderView target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view there has another
    // type.
    target.vg_menu_items = Utils.findRequiredViewAsType(source, R.id.vg_menu_items, "field 'vg_menu_items'", LinearLayout.class);
    target.tv_last_validate_date = Utils.findRequiredViewAsType(source, R.id.tv_last_validate_date, "field 'tv_last_validate_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantMenuHeaderView target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vg_menu_items = null;
    target.tv_last_validate_date = null;
  }
}
