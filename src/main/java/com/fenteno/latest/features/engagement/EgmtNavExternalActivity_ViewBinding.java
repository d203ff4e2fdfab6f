/*
 * Binds and unbinds v_background on EgmtNavExternalActivity for ButterKnife. The one-argument
 * constructor searches the activity's decor view, and findRequiredView throws if the layout lacks
 * the view.
 */
package com.fenteno.latest.features.engagement;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class EgmtNavExternalActivity_ViewBinding implements Unbinder {
  private EgmtNavExternalActivity target;

  @UiThread
  public EgmtNavExternalActivity_ViewBinding(EgmtNavExternalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EgmtNavExternalActivity_ViewBinding(EgmtNavExternalActivity target, View source) {
    this.target = target;

    target.v_background = Utils.findRequiredView(source, R.id.v_background, "field 'v_background'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EgmtNavExternalActivity target = this.target;
    // unbind clears the target first, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_background = null;
  }
}
