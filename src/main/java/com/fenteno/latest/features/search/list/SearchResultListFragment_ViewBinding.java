/*
 * Binds the three views from the fragment's inflated layout onto its fields and routes clicks on
 * the scroll-to-top button to scrollToTop. unbind sets those fields to null, removes the click
 * listener, and may run only once.
 */
package com.fenteno.latest.features.search.list;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.FilterStatusView;

public class SearchResultListFragment_ViewBinding implements Unbinder {
  private SearchResultListFragment target;

  /**
   * Holds the button so unbind can remove its click listener.
   */
  private View view7f09044d;

  public SearchResultListFragment_ViewBinding(final SearchResultListFragment target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw if the id is missing or the view has the wrong type.
    // The quoted text names the field in that error.
    target.mSearchResultListView = Utils.findRequiredViewAsType(source, R.id.search_result_list, "field 'mSearchResultListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.scroll_to_top_button, "field 'mScrollToTopButton' and method 'scrollToTop'");
    target.mScrollToTopButton = Utils.castView(view, R.id.scroll_to_top_button, "field 'mScrollToTopButton'", ImageView.class);
    view7f09044d = view;
    // DebouncingOnClickListener drops extra clicks that arrive before it re-enables itself, so a
    // quick double tap calls scrollToTop only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.scrollToTop();
      }
    });
    target.mFilterStatusView = Utils.findRequiredViewAsType(source, R.id.filter_status_view, "field 'mFilterStatusView'", FilterStatusView.class);
  }

  @Override
  public void unbind() {
    SearchResultListFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the state reads as unbound from this point.
    this.target = null;

    target.mSearchResultListView = null;
    target.mScrollToTopButton = null;
    target.mFilterStatusView = null;

    view7f09044d.setOnClickListener(null);
    view7f09044d = null;
  }
}
