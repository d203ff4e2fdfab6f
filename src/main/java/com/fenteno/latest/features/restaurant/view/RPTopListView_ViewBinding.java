/*
 * Finds the container of top list cards in the root and stores it into RPTopListView's vg_items;
 * unbind clears that field again and throws if repeated.
 */
package com.fenteno.latest.features.restaurant.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

/**
 * Binds the views and click handlers of RPTopListView, as Butterknife generates it.
 */
public class RPTopListView_ViewBinding implements Unbinder {
  private RPTopListView target;

  @UiThread
  public RPTopListView_ViewBinding(RPTopListView target) {
    // The custom view is its own root, so it is both target and source.
    this(target, target);
  }

  @UiThread
  public RPTopListView_ViewBinding(RPTopListView target, View source) {
    this.target = target;

    // Throws, naming the field, when the layout lacks the id or the view there is not a
    // LinearLayout.
    target.vg_items = Utils.findRequiredViewAsType(source, R.id.vg_items, "field 'vg_items'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RPTopListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vg_items = null;
  }
}
