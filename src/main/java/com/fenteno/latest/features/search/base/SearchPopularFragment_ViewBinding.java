/*
 * Copies the popular-keyword recycler view and error view of an inflated layout into the
 * fragment's fields and nulls them on unbind. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.fenteno.latest.features.search.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.recycler.SearchPopularKeywordRecyclerView;

public class SearchPopularFragment_ViewBinding implements Unbinder {
  private SearchPopularFragment target;

  public SearchPopularFragment_ViewBinding(SearchPopularFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SearchPopularKeywordRecyclerView.class);
    // The error view is looked up as a plain View, so any view type under this id works.
    target.mErrorView = Utils.findRequiredView(source, R.id.error, "field 'mErrorView'");
  }

  @Override
  public void unbind() {
    SearchPopularFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRecyclerView = null;
    target.mErrorView = null;
  }
}
