/*
 * Copies the recent-keyword recycler view and empty-state layout of an inflated layout into the
 * fragment's fields and nulls them again on unbind. unbind works only once; a second call throws
 * IllegalStateException because the target is already cleared.
 */
package com.fenteno.latest.features.search.base;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.recycler.SearchRecentKeywordRecyclerView;

public class SearchRecentKeywordFragment_ViewBinding implements Unbinder {
  private SearchRecentKeywordFragment target;

  public SearchRecentKeywordFragment_ViewBinding(SearchRecentKeywordFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SearchRecentKeywordRecyclerView.class);
    target.mEmpty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchRecentKeywordFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRecyclerView = null;
    target.mEmpty = null;
  }
}
