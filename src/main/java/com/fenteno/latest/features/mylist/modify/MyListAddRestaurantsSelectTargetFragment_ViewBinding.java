/*
 * Binds the fragment's toolbar, refresh layout, list and scroll-top button from the inflated view,
 * and wires the button's click to onClickedScrollTop through a debouncing listener. unbind undoes
 * every binding and may be called only once.
 */
package com.fenteno.latest.features.mylist.modify;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.refresh.PullToRefreshLayout;
import com.fenteno.widget.toolbar.CommonToolbar;

public class MyListAddRestaurantsSelectTargetFragment_ViewBinding implements Unbinder {
  private MyListAddRestaurantsSelectTargetFragment target;

  private View ivScrollTopView;

  @UiThread
  public MyListAddRestaurantsSelectTargetFragment_ViewBinding(final MyListAddRestaurantsSelectTargetFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout change fails at bind time rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_scroll_top, "field 'iv_scroll_top' and method 'onClickedScrollTop'");
    target.iv_scroll_top = Utils.castView(view, R.id.iv_scroll_top, "field 'iv_scroll_top'", ImageView.class);
    ivScrollTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedScrollTop();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyListAddRestaurantsSelectTargetFragment target = this.target;
    // A second unbind fails because target was cleared on the first one; the click listener is
    // removed so the button no longer calls into the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.pullToRefreshView = null;
    target.recyclerView = null;
    target.iv_scroll_top = null;

    ivScrollTopView.setOnClickListener(null);
    ivScrollTopView = null;
  }
}
