/*
 * Fills the fragment's five view fields from a root view by id and clears them again on unbind.
 * Utils.findRequiredView and findRequiredViewAsType fail with an exception when an id is missing
 * or the view has the wrong type, so the layout must contain all five views. unbind() may run only
 * once per binding.
 */
package com.fenteno.latest.features.etc.test.restaurant.normal;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.toolbar.OverlayToolbar;

public class NewNormalRestaurantFragment_ViewBinding implements Unbinder {
  private NewNormalRestaurantFragment target;

  @UiThread
  public NewNormalRestaurantFragment_ViewBinding(NewNormalRestaurantFragment target,
      View source) {
    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.v_dummy = Utils.findRequiredView(source, R.id.v_dummy, "field 'v_dummy'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", OverlayToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv_scroll_top = Utils.findRequiredViewAsType(source, R.id.iv_scroll_top, "field 'iv_scroll_top'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewNormalRestaurantFragment target = this.target;
    // A second unbind() finds target already null and throws, because the reference is dropped
    // below before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
    target.v_dummy = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.iv_scroll_top = null;
  }
}
