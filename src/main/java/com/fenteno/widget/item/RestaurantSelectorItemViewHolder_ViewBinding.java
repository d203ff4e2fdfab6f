/*
 * Sets the holder's two text views from the views found by id in source, throwing if either is
 * missing or is not a TextView. unbind nulls them again and throws if it is called a second time.
 */
package com.fenteno.widget.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

/**
 * Binds the views and click handlers of RestaurantSelectorItemViewHolder, as Butterknife generates it.
 */
public class RestaurantSelectorItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks this binding as used.
   */
  private RestaurantSelectorItemViewHolder target;

  @UiThread
  public RestaurantSelectorItemViewHolder_ViewBinding(RestaurantSelectorItemViewHolder target,
      View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantSelectorItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_info = null;
  }
}
