/*
 * Binds the splash activity's progress bar from its window and releases it on unbind.
 */
package com.fenteno.latest.features.etc.test.splash;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class NewSplashActivity_ViewBinding implements Unbinder {
  private NewSplashActivity target;

  @UiThread
  public NewSplashActivity_ViewBinding(NewSplashActivity target) {
    // This form searches the whole window decor view, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewSplashActivity_ViewBinding(NewSplashActivity target, View source) {
    this.target = target;

    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSplashActivity target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progress = null;
  }
}
