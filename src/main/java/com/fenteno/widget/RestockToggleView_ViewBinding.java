/*
 * Finds the toggle's icon and label in source and stores them in the target's fields. unbind nulls
 * those fields again and may be called only once.
 */
package com.fenteno.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

/**
 * Binds the views and click handlers of RestockToggleView, as Butterknife generates it.
 */
public class RestockToggleView_ViewBinding implements Unbinder {
  private RestockToggleView target;

  @UiThread
  public RestockToggleView_ViewBinding(RestockToggleView target) {
    this(target, target);
  }

  @UiThread
  public RestockToggleView_ViewBinding(RestockToggleView target, View source) {
    this.target = target;

    // findRequiredViewAsType requires the id and also checks that the view is of the given class,
    // failing with the description if either check does not hold.
    target.iv_restock_icon = Utils.findRequiredViewAsType(source, R.id.iv_restock_icon, "field 'iv_restock_icon'", ImageView.class);
    target.tv_restock = Utils.findRequiredViewAsType(source, R.id.tv_restock, "field 'tv_restock'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestockToggleView target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_restock_icon = null;
    target.tv_restock = null;
  }
}
