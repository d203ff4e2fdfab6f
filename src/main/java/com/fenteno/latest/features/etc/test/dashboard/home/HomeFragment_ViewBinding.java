/*
 * Gives HomeFragment its list. The constructor writes the RecyclerView with id recyclerView under
 * source into the fragment, and unbind sets it back to null so the fragment no longer holds the
 * view.
 */
package com.fenteno.latest.features.etc.test.dashboard.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

/**
 * Binds the list of HomeFragment, as Butterknife 10.2.3 generates it.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns any repeated unbind into an IllegalStateException.
    this.target = null;

    target.recyclerView = null;
  }
}
