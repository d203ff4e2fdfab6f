/*
 * Copies the list and background views of an inflated search-hint layout into the fragment's
 * fields and nulls them again on unbind. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.fenteno.latest.features.search.base;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class SearchHintFragment_ViewBinding implements Unbinder {
  private SearchHintFragment target;

  public SearchHintFragment_ViewBinding(SearchHintFragment target, View source) {
    this.target = target;

    // Lookup fails if the layout lacks this id or it has another view type, so both views must
    // exist.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mListView'", ListView.class);
    target.mBackgroundLayout = Utils.findRequiredViewAsType(source, R.id.bg_layout, "field 'mBackgroundLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchHintFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mListView = null;
    target.mBackgroundLayout = null;
  }
}
