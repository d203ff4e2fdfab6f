/*
 * Connects FindFragment's annotated fields to views found by id in the inflated layout. It also
 * wires the scroll-to-top button to onClickScrollToTop. findRequiredView fails with an exception
 * naming the field when an id is missing. unbind reverses every assignment and can run only once.
 */
package com.fenteno.latest.features.find;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.FindFeedHeaderView;
import com.fenteno.widget.refresh.HomeRefreshLayout;
import com.fenteno.widget.tooltip.AnimationTooltip;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  private View view2131297357;

  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    View view;
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'mHeaderView'", FindFeedHeaderView.class);
    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", HomeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.v_frame = Utils.findRequiredView(source, R.id.v_frame, "field 'v_frame'");
    target.tooltip = Utils.findRequiredViewAsType(source, R.id.tooltip, "field 'tooltip'", AnimationTooltip.class);
    // One lookup serves both the field and the click method, so the same view is stored for
    // unbind.
    view = Utils.findRequiredView(source, R.id.scroll_to_top_button, "field 'mScrollToTopButton' and method 'onClickScrollToTop'");
    target.mScrollToTopButton = view;
    view2131297357 = view;
    // The debouncing listener ignores a click that follows another too closely, so rapid taps
    // cause a single scroll to top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScrollToTop();
      }
    });
  }

  @Override
  public void unbind() {
    FindFragment target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderView = null;
    target.pullToRefreshView = null;
    target.mRecyclerView = null;
    target.v_frame = null;
    target.tooltip = null;
    target.mScrollToTopButton = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    view2131297357.setOnClickListener(null);
    view2131297357 = null;
  }
}
