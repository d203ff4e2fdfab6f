/*
 * Binds StatusBarDummy's container field from a source view, the target itself by default. unbind
 * nulls the field and the stored target, so calling it twice throws IllegalStateException.
 */
package com.fenteno.widget.system;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class StatusBarDummy_ViewBinding implements Unbinder {
  private StatusBarDummy target;

  @UiThread
  public StatusBarDummy_ViewBinding(StatusBarDummy target) {
    this(target, target);
  }

  @UiThread
  public StatusBarDummy_ViewBinding(StatusBarDummy target, View source) {
    this.target = target;

    target.v_dummy_container = Utils.findRequiredView(source, R.id.v_dummy_container, "field 'v_dummy_container'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StatusBarDummy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the null check above catches any repeated unbind.
    this.target = null;

    target.v_dummy_container = null;
  }
}
