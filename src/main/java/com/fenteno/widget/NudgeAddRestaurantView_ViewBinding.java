/*
 * Connects the add-restaurant button in a NudgeAddRestaurantView's layout to the view's click
 * method; unbind detaches that listener again.
 */
package com.fenteno.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

/**
 * Binds the views and click handlers of NudgeAddRestaurantView, as Butterknife generates it.
 */
public class NudgeAddRestaurantView_ViewBinding implements Unbinder {
  private NudgeAddRestaurantView target;

  /**
   * Kept so unbind can remove the listener from the same button it was set on.
   */
  private View view7f090078;

  @UiThread
  public NudgeAddRestaurantView_ViewBinding(NudgeAddRestaurantView target) {
    this(target, target);
  }

  @UiThread
  public NudgeAddRestaurantView_ViewBinding(final NudgeAddRestaurantView target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.bt_add_restaurant, "method 'onClickAddRestaurant'");
    view7f090078 = view;
    // The debouncing listener drops further taps until the main thread has moved past the first,
    // so a quick double tap calls onClickAddRestaurant once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddRestaurant();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090078.setOnClickListener(null);
    view7f090078 = null;
  }
}
