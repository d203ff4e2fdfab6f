/*
 * Looks up the liked-users screen's toolbar, pull-to-refresh layout and list in a view tree,
 * stores them in the activity's fields, and clears those fields again on unbind.
 */
package com.fenteno.latest.features.feed;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.refresh.PullToRefreshLayout;
import com.fenteno.widget.toolbar.CommonToolbar;

public class FeedLikedUsersActivity_ViewBinding implements Unbinder {
  private FeedLikedUsersActivity target;

  @UiThread
  public FeedLikedUsersActivity_ViewBinding(FeedLikedUsersActivity target) {
    // With no source given, the activity window's decor view is searched, so the content view must
    // already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedLikedUsersActivity_ViewBinding(FeedLikedUsersActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'mRefreshView'", PullToRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedLikedUsersActivity target = this.target;
    // Target is nulled before the fields, so only the first unbind succeeds and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mRefreshView = null;
    target.mRecyclerView = null;
  }
}
