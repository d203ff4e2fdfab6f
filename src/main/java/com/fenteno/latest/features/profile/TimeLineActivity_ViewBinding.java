/*
 * Binds TimeLineActivity's toolbar, pull-to-refresh layout, filter status view, list and
 * scroll-to-top button by id. Clicks on that button go through a debounced listener to
 * onScrollTopClicked, and unbind reverses both steps once.
 */
package com.fenteno.latest.features.profile;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.FilterStatusView;
import com.fenteno.widget.refresh.PullToRefreshLayout;
import com.fenteno.widget.toolbar.CommonToolbar;

public class TimeLineActivity_ViewBinding implements Unbinder {
  private TimeLineActivity target;

  private View scrollTopRef;

  /**
   * Searches the window's decor view, so it must run after the activity has set its layout;
   * otherwise the required lookups throw.
   */
  public TimeLineActivity_ViewBinding(TimeLineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TimeLineActivity_ViewBinding(final TimeLineActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshLayout.class);
    target.filterStatusView = Utils.findRequiredViewAsType(source, R.id.filter_status_view, "field 'filterStatusView'", FilterStatusView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The button is kept both in the activity field and as scrollTopRef so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_scroll_top, "field 'iv_scroll_top' and method 'onScrollTopClicked'");
    target.iv_scroll_top = Utils.castView(view, R.id.iv_scroll_top, "field 'iv_scroll_top'", ImageView.class);
    scrollTopRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScrollTopClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a second call, because the first call cleared target.
    TimeLineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.pullToRefreshView = null;
    target.filterStatusView = null;
    target.recyclerView = null;
    target.iv_scroll_top = null;

    // Removing the listener drops the activity that the anonymous listener captured, so the view
    // no longer holds it.
    scrollTopRef.setOnClickListener(null);
    scrollTopRef = null;
  }
}
