/*
 * Stores the progress bar from a RequestMoreView's layout in the view's field and clears it on
 * unbind.
 */
package com.fenteno.widget;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

/**
 * Binds the views and click handlers of RequestMoreView, as Butterknife generates it.
 */
public class RequestMoreView_ViewBinding implements Unbinder {
  private RequestMoreView target;

  @UiThread
  public RequestMoreView_ViewBinding(RequestMoreView target) {
    // Searches the view's own inflated children.
    this(target, target);
  }

  @UiThread
  public RequestMoreView_ViewBinding(RequestMoreView target, View source) {
    this.target = target;

    // Throws if the layout has no ProgressBar with this id; setLoading relies on this field being
    // set.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestMoreView target = this.target;
    // Unbinding twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
  }
}
