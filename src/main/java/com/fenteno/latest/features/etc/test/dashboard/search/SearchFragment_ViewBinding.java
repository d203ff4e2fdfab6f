/*
 * Binds SearchFragment's search, iv_image and vg_container fields from the given root view and
 * sends debounced clicks on search to onClickSearch. unbind clears the fields and removes the
 * listener.
 */
package com.fenteno.latest.features.etc.test.dashboard.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  private View searchView;

  /**
   * Only this constructor exists, so the caller must supply the root view to search.
   */
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClickSearch'");
    target.search = view;
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.vg_container = Utils.findRequiredViewAsType(source, R.id.vg_container, "field 'vg_container'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.iv_image = null;
    target.vg_container = null;

    // Removing the listener releases the fragment captured by the anonymous class.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
