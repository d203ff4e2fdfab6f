/*
 * Butter Knife binding that looks up the toolbar and recycler views by id and stores them in the
 * activity's fields. unbind clears both fields and the target, and only one unbind call is allowed
 * per binding.
 */
package com.fenteno.latest.features.restaurant.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.toolbar.CommonToolbar;

public class RestaurantMenuActivity_ViewBinding implements Unbinder {
  private RestaurantMenuActivity target;

  public RestaurantMenuActivity_ViewBinding(RestaurantMenuActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RestaurantMenuActivity_ViewBinding(RestaurantMenuActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, so a
    // layout change surfaces here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RestaurantMenuActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mRecyclerView = null;
  }
}
