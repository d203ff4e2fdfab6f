/*
 * Finds the text view that RPInfoTextView shows its note in and stores it in the target. unbind
 * clears it once; a second call throws because target is already null.
 */
package com.fenteno.latest.features.restaurant.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

/**
 * Binds the views and click handlers of RPInfoTextView, as Butterknife generates it.
 */
public class RPInfoTextView_ViewBinding implements Unbinder {
  private RPInfoTextView target;

  @UiThread
  public RPInfoTextView_ViewBinding(RPInfoTextView target) {
    this(target, target);
  }

  @UiThread
  public RPInfoTextView_ViewBinding(RPInfoTextView target, View source) {
    this.target = target;

    // Fails with the quoted field name if the layout lacks the view.
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RPInfoTextView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_info = null;
  }
}
