/*
 * Binds NavigationBarDummy's container field by finding its id inside a source view, which is the
 * target itself when none is given. unbind clears the field and drops the target, so a second
 * unbind throws IllegalStateException.
 */
package com.fenteno.widget.system;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class NavigationBarDummy_ViewBinding implements Unbinder {
  private NavigationBarDummy target;

  @UiThread
  public NavigationBarDummy_ViewBinding(NavigationBarDummy target) {
    this(target, target);
  }

  @UiThread
  public NavigationBarDummy_ViewBinding(NavigationBarDummy target, View source) {
    this.target = target;

    // The description string names the field in the error if the id is missing.
    target.v_dummy_container = Utils.findRequiredView(source, R.id.v_dummy_container, "field 'v_dummy_container'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationBarDummy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_dummy_container = null;
  }
}
