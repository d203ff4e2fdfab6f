/*
 * Binds the activity's v_background view by id and clears it again on unbind.
 */
package com.fenteno.latest.features.engagement;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class EgmtNavActivity_ViewBinding implements Unbinder {
  private EgmtNavActivity target;

  public EgmtNavActivity_ViewBinding(EgmtNavActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public EgmtNavActivity_ViewBinding(EgmtNavActivity target, View source) {
    this.target = target;

    target.v_background = Utils.findRequiredView(source, R.id.v_background, "field 'v_background'");
  }

  @Override
  public void unbind() {
    EgmtNavActivity target = this.target;
    // Each binder unbinds only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_background = null;
  }
}
