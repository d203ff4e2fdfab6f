/*
 * Looks up the tab cell's label and icon by id, assigns them to its fields, and clears them again
 * on unbind.
 */
package com.fenteno.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class TabBarItemView_ViewBinding implements Unbinder {
  private TabBarItemView target;

  @UiThread
  public TabBarItemView_ViewBinding(TabBarItemView target) {
    // Searches the view's own hierarchy for both ids.
    this(target, target);
  }

  @UiThread
  public TabBarItemView_ViewBinding(TabBarItemView target, View source) {
    this.target = target;

    target.mLabelTextView = Utils.findRequiredViewAsType(source, R.id.label, "field 'mLabelTextView'", TextView.class);
    target.mIconView = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIconView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabBarItemView target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabelTextView = null;
    target.mIconView = null;
  }
}
