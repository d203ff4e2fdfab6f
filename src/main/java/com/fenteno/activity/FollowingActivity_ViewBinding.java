/*
 * Binds a FollowingActivity's toolbar, pull-to-refresh layout and RecyclerView by id from a root
 * view into its fields, and unbind clears them again. A missing view or a view of the wrong type
 * makes the constructor throw, and a second unbind throws as well.
 */
package com.fenteno.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.refresh.PullToRefreshLayout;
import com.fenteno.widget.toolbar.CommonToolbar;

public class FollowingActivity_ViewBinding implements Unbinder {
  private FollowingActivity target;

  public FollowingActivity_ViewBinding(FollowingActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public FollowingActivity_ViewBinding(FollowingActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'mRefreshView'", PullToRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FollowingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mRefreshView = null;
    target.mRecyclerView = null;
  }
}
