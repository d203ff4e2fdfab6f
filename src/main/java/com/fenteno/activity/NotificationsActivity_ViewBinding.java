/*
 * Binds NotificationsActivity's toolbar, pull-to-refresh layout, list and empty-state text to
 * views found under a root view, and clears those fields again on unbind. The one-argument
 * constructor searches the activity window's decor view. unbind may run only once, because a
 * second call throws.
 */
package com.fenteno.activity;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fenteno.R;
import com.fenteno.widget.refresh.PullToRefreshLayout;
import com.fenteno.widget.toolbar.CommonToolbar;

public class NotificationsActivity_ViewBinding implements Unbinder {
  private NotificationsActivity target;

  public NotificationsActivity_ViewBinding(NotificationsActivity target) {
    // The decor view holds the whole window content, so every id from setContentView can be found
    // under it; the layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationsActivity_ViewBinding(NotificationsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class; the quoted field name appears in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationsActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here instead of quietly nulling fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.pullToRefreshView = null;
    target.recyclerView = null;
    target.tv_empty = null;
  }
}
