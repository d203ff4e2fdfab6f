/*
 * Binds HeaderTabItemView's title and count TextViews. Neither view gets a listener, so unbind
 * only has to null the two fields.
 */
package com.fenteno.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

/**
 * Binds the views and click handlers of HeaderTabItemView, as Butterknife generates it.
 */
public class HeaderTabItemView_ViewBinding implements Unbinder {
  private HeaderTabItemView target;

  @UiThread
  public HeaderTabItemView_ViewBinding(HeaderTabItemView target) {
    this(target, target);
  }

  @UiThread
  public HeaderTabItemView_ViewBinding(HeaderTabItemView target, View source) {
    this.target = target;

    // The two lookups run in order, so a missing tv_title throws before tv_count is looked up.
    // Either lookup also throws if its view is not a TextView.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderTabItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_count = null;
  }
}
