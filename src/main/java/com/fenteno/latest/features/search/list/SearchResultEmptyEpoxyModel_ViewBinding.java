/*
 * Connects the add-restaurant button in the empty-result view to the target's
 * onClickAddRestaurantButton through ButterKnife, and removes that link again in unbind.
 */
package com.fenteno.latest.features.search.list;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class SearchResultEmptyEpoxyModel_ViewBinding implements Unbinder {
  private SearchResultEmptyEpoxyModel target;

  private View view7f090052;

  public SearchResultEmptyEpoxyModel_ViewBinding(final SearchResultEmptyEpoxyModel target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the view has no add_restaurant_button.
    // The debouncing listener ignores clicks that follow too closely after one just handled.
    view = Utils.findRequiredView(source, R.id.add_restaurant_button, "method 'onClickAddRestaurantButton'");
    view7f090052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAddRestaurantButton();
      }
    });
  }

  @Override
  public void unbind() {
    // unbind may run only once, because a second call finds target null and throws. Clearing the
    // listener drops the view's reference to the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090052.setOnClickListener(null);
    view7f090052 = null;
  }
}
