/*
 * Finds FindLatestToplistsView's recyclerView in a view tree, stores it in the field, and clears
 * it again on unbind.
 */
package com.fenteno.latest.features.find.addition;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

/**
 * Binds the views and click handlers of FindLatestToplistsView, as Butterknife generates it.
 */
public class FindLatestToplistsView_ViewBinding implements Unbinder {
  private FindLatestToplistsView target;

  @UiThread
  public FindLatestToplistsView_ViewBinding(FindLatestToplistsView target) {
    // The custom view is its own search root, so the recycler view must be among its descendants.
    this(target, target);
  }

  @UiThread
  public FindLatestToplistsView_ViewBinding(FindLatestToplistsView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindLatestToplistsView target = this.target;
    // Target is nulled before the field, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
