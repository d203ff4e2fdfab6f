/*
 * Looks up the view pager in a MapRestaurantsListView's inflated layout and stores it in the
 * view's field; unbind clears that field again.
 */
package com.fenteno.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

/**
 * Binds the views and click handlers of MapRestaurantsListView, as Butterknife generates it.
 */
public class MapRestaurantsListView_ViewBinding implements Unbinder {
  private MapRestaurantsListView target;

  @UiThread
  public MapRestaurantsListView_ViewBinding(MapRestaurantsListView target) {
    // The view itself is the root searched for the pager.
    this(target, target);
  }

  @UiThread
  public MapRestaurantsListView_ViewBinding(MapRestaurantsListView target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a ViewPager, naming the
    // field in the message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapRestaurantsListView target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
