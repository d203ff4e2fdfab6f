/*
 * Wires a LocationSelectorActivity to its toolbar, tab layout, pager, and Apply and Clear text
 * views, all found by id under the window's decor view. Taps on Apply and Clear are routed to
 * onApply() and onClear(). The two clickable views are also kept in their own fields,
 * view2131297556 and view2131297574, so unbind() can detach their listeners after clearing the
 * activity's fields. Calling unbind() twice throws.
 */
package com.fenteno.latest.features.filter.location;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.SlidingTabLayout;
import com.fenteno.widget.toolbar.PopupToolbar;
import com.fenteno.widget.viewpager.SwipeableViewPager;

public class LocationSelectorActivity_ViewBinding implements Unbinder {
  private LocationSelectorActivity target;

  private View view2131297556;

  private View view2131297574;

  @UiThread
  public LocationSelectorActivity_ViewBinding(LocationSelectorActivity target) {
    // The decor view is the root of the window, so views from setContentView are found under it;
    // binding therefore has to come after the content view exists.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationSelectorActivity_ViewBinding(final LocationSelectorActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", PopupToolbar.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", SwipeableViewPager.class);
    // The view is first found as a plain View, so the same instance serves both the field cast and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tv_apply' and method 'onApply'");
    target.tv_apply = Utils.castView(view, R.id.tv_apply, "field 'tv_apply'", TextView.class);
    view2131297556 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // on Apply does not run onApply() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApply();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tv_clear' and method 'onClear'");
    target.tv_clear = Utils.castView(view, R.id.tv_clear, "field 'tv_clear'", TextView.class);
    view2131297574 = view;
    // Clear gets the same debounced listener, calling onClear() on the target captured as final
    // above.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationSelectorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.slidingTabLayout = null;
    target.viewPager = null;
    target.tv_apply = null;
    target.tv_clear = null;

    // Removing the listeners stops these views from calling into the released activity.
    view2131297556.setOnClickListener(null);
    view2131297556 = null;
    view2131297574.setOnClickListener(null);
    view2131297574 = null;
  }
}
