/*
 * Finds the progress bar in the activity's view tree, assigns it to the activity's field, and
 * nulls the field again on unbind.
 */
package com.fenteno.latest.features.etc.test.restaurant;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class NewRestaurantActivity_ViewBinding implements Unbinder {
  private NewRestaurantActivity target;

  @UiThread
  public NewRestaurantActivity_ViewBinding(NewRestaurantActivity target) {
    // With no root given, lookup starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewRestaurantActivity_ViewBinding(NewRestaurantActivity target, View source) {
    this.target = target;

    // The required lookup throws if the layout has no progress view of that type.
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRestaurantActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
  }
}
