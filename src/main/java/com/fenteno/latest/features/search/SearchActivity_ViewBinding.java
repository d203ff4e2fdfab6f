/*
 * Looks up SearchActivity's toolbar and keyword widget in its view tree and sends back-button
 * clicks to goBack through a debouncing listener; unbind clears these references and throws if it
 * is called twice.
 */
package com.fenteno.latest.features.search;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.KeywordEditView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Kept so unbind can remove the click listener from the back button.
   */
  private View view7f090078;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when an id is missing or has another view type, so the layout
    // must keep both ids and types.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", RelativeLayout.class);
    target.mKeywordEditView = Utils.findRequiredViewAsType(source, R.id.search_keyword, "field 'mKeywordEditView'", KeywordEditView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'goBack'");
    view7f090078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mKeywordEditView = null;

    view7f090078.setOnClickListener(null);
    view7f090078 = null;
  }
}
