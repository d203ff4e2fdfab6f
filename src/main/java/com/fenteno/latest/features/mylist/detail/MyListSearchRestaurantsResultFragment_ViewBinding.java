/*
 * Connects the fragment's annotated view fields to views in its inflated layout and routes taps on
 * the scroll-top image to onClickedScrollTop. The constructor looks up each required view by id
 * and fails if one is missing or of the wrong type. unbind reverses this once, clearing the fields
 * and the click listener.
 */
package com.fenteno.latest.features.mylist.detail;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.refresh.PullToRefreshLayout;
import com.fenteno.widget.toolbar.CommonToolbar;

public class MyListSearchRestaurantsResultFragment_ViewBinding implements Unbinder {
  private MyListSearchRestaurantsResultFragment target;

  /**
   * Kept only so unbind can detach the click listener from the same view.
   */
  private View view7f0902c6;

  public MyListSearchRestaurantsResultFragment_ViewBinding(
      final MyListSearchRestaurantsResultFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_scroll_top, "field 'iv_scroll_top' and method 'onClickedScrollTop'");
    target.iv_scroll_top = Utils.castView(view, R.id.iv_scroll_top, "field 'iv_scroll_top'", ImageView.class);
    view7f0902c6 = view;
    // Debouncing drops taps that follow too closely on a previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedScrollTop();
      }
    });
  }

  @Override
  public void unbind() {
    MyListSearchRestaurantsResultFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.pullToRefreshView = null;
    target.recyclerView = null;
    target.iv_scroll_top = null;

    view7f0902c6.setOnClickListener(null);
    view7f0902c6 = null;
  }
}
