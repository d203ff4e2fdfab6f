/*
 * Finds the RecyclerView in source and stores it in the target's field, failing if it is absent or
 * of another class. unbind nulls the field and throws if it is called again.
 */
package com.fenteno.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

/**
 * Binds the views and click handlers of SearchRelatedContentView, as Butterknife generates it.
 */
public class SearchRelatedContentView_ViewBinding implements Unbinder {
  private SearchRelatedContentView target;

  @UiThread
  public SearchRelatedContentView_ViewBinding(SearchRelatedContentView target) {
    this(target, target);
  }

  @UiThread
  public SearchRelatedContentView_ViewBinding(SearchRelatedContentView target, View source) {
    this.target = target;

    // The description string is what the failure reports if the id is missing.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRelatedContentView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so a second unbind hits the check above.
    this.target = null;

    target.recyclerView = null;
  }
}
