/*
 * Butter Knife binding for SearchBaseFragment. The constructor finds the tab bar and the tab
 * content container in the inflated view by id and assigns them to the fragment's fields, failing
 * if either is absent or has the wrong type. unbind clears both fields and the target, so a second
 * unbind throws.
 */
package com.fenteno.latest.features.search.base;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.SearchTabBarView;

public class SearchBaseFragment_ViewBinding implements Unbinder {
  private SearchBaseFragment target;

  public SearchBaseFragment_ViewBinding(SearchBaseFragment target, View source) {
    this.target = target;

    target.mSearchTabBarView = Utils.findRequiredViewAsType(source, R.id.search_tab_bar, "field 'mSearchTabBarView'", SearchTabBarView.class);
    target.mTabContent = Utils.findRequiredViewAsType(source, R.id.tab_content, "field 'mTabContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SearchBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchTabBarView = null;
    target.mTabContent = null;
  }
}
