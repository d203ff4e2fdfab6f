/*
 * Binds FollowView's single tv_follow TextView and attaches no listener, because the owner handles
 * taps. setFollowing dereferences this field, so the field must be bound before setFollowing is
 * first called. unbind nulls the field and throws if it is called a second time.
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
 * Binds the views and click handlers of FollowView, as Butterknife generates it.
 */
public class FollowView_ViewBinding implements Unbinder {
  private FollowView target;

  @UiThread
  public FollowView_ViewBinding(FollowView target) {
    this(target, target);
  }

  @UiThread
  public FollowView_ViewBinding(FollowView target, View source) {
    this.target = target;

    // Finds and casts in one step. It throws if tv_follow is missing or is not a TextView.
    target.tv_follow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tv_follow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_follow = null;
  }
}
