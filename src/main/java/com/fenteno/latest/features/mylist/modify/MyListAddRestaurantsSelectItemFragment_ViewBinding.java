/*
 * Connects the fragment's five view fields to views in its inflated layout and sends clicks on the
 * scroll-top and done views to the fragment's handlers. unbind undoes this by setting the fields
 * to null and removing both click listeners. The constructor needs the inflated layout, and unbind
 * can run only once.
 */
package com.fenteno.latest.features.mylist.modify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.refresh.PullToRefreshLayout;
import com.fenteno.widget.toolbar.CommonToolbar;

public class MyListAddRestaurantsSelectItemFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null means the bindings were already cleared.
   */
  private MyListAddRestaurantsSelectItemFragment target;

  /**
   * Kept so that unbind can remove the click listeners after the fragment's fields have been set
   * to null.
   */
  private View ivScrollTopView;
  private View tvDoneView;

  public MyListAddRestaurantsSelectItemFragment_ViewBinding(
      final MyListAddRestaurantsSelectItemFragment target, View source) {
    this.target = target;

    View view;
    // Fails when the id is missing from the layout or the view has another type, and the message
    // names the field that was expected.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_scroll_top, "field 'iv_scroll_top' and method 'onClickedScrollTop'");
    target.iv_scroll_top = Utils.castView(view, R.id.iv_scroll_top, "field 'iv_scroll_top'", ImageView.class);
    ivScrollTopView = view;
    // The debouncing listener ignores taps that come in quick succession, so a double tap sends
    // only one click to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedScrollTop();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tv_done' and method 'onClickedDone'");
    target.tv_done = Utils.castView(view, R.id.tv_done, "field 'tv_done'", TextView.class);
    tvDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedDone();
      }
    });
  }

  @Override
  public void unbind() {
    MyListAddRestaurantsSelectItemFragment target = this.target;
    // A second call to unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.pullToRefreshView = null;
    target.recyclerView = null;
    target.iv_scroll_top = null;
    target.tv_done = null;

    // Removing the listeners drops their references to the fragment, so the views no longer hold
    // it.
    ivScrollTopView.setOnClickListener(null);
    ivScrollTopView = null;
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
  }
}
