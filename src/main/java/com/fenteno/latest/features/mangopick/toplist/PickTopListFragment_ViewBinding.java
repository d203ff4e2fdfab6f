/*
 * Looks up the refresh button, the list and the scroll-to-top button inside the source view and
 * stores them on the fragment. Each button's clicks are routed to a fragment method. The
 * constructor fills the target and the two held button views, and unbind clears all of them. So
 * unbind is meant to run once, after construction.
 */
package com.fenteno.latest.features.mangopick.toplist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

/**
 * Binds the views and click handlers of PickTopListFragment, as Butterknife generates it.
 */
public class PickTopListFragment_ViewBinding implements Unbinder {
  private PickTopListFragment target;

  /**
   * Keeps the refresh button so unbind can still remove its listener after the fragment's field
   * has been nulled.
   */
  private View view7f090896;

  private View view7f090899;

  @UiThread
  public PickTopListFragment_ViewBinding(final PickTopListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from source; the description text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.refresh_button, "field 'mRefreshButton' and method 'onClickRefreshButton'");
    target.mRefreshButton = view;
    view7f090896 = view;
    // The debouncing listener drops a repeated click that comes right after a handled one, so a
    // quick double tap runs onClickRefreshButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRefreshButton();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.scroll_to_top_button, "field 'mScrollToTopButton' and method 'onScrollTopClicked'");
    target.mScrollToTopButton = view;
    view7f090899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScrollTopClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PickTopListFragment target = this.target;
    // A second unbind stops here instead of clearing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshButton = null;
    target.recyclerView = null;
    target.mScrollToTopButton = null;

    // The anonymous listeners hold the fragment, so they are removed from the views as well as the
    // fields being nulled.
    view7f090896.setOnClickListener(null);
    view7f090896 = null;
    view7f090899.setOnClickListener(null);
    view7f090899 = null;
  }
}
