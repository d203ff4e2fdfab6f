/*
 * Finds the title text and the flexbox tag group in the root and stores them into RPTagView's
 * fields; unbind clears both and can run only once.
 */
package com.fenteno.latest.features.restaurant.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Binds the views and click handlers of RPTagView, as Butterknife generates it.
 */
public class RPTagView_ViewBinding implements Unbinder {
  private RPTagView target;

  @UiThread
  public RPTagView_ViewBinding(RPTagView target) {
    // The custom view is its own root, so it is both target and source.
    this(target, target);
  }

  @UiThread
  public RPTagView_ViewBinding(RPTagView target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.vg_tags = Utils.findRequiredViewAsType(source, R.id.vg_tags, "field 'vg_tags'", FlexboxLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RPTagView target = this.target;
    // Reached on a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.vg_tags = null;
  }
}
