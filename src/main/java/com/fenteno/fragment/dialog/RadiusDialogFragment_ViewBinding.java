/*
 * Binds RadiusDialogFragment's dialog area, radius bar and radius text views by id, and nulls them
 * on unbind.
 */
package com.fenteno.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.DiscreteRadiusBar;

public class RadiusDialogFragment_ViewBinding implements Unbinder {
  private RadiusDialogFragment target;

  public RadiusDialogFragment_ViewBinding(RadiusDialogFragment target, View source) {
    this.target = target;

    // Found as a plain View with no type check, while the next two lookups throw unless the views
    // are a DiscreteRadiusBar and a TextView.
    target.mDialogView = Utils.findRequiredView(source, R.id.dialog, "field 'mDialogView'");
    target.mDiscreteRadiusBar = Utils.findRequiredViewAsType(source, R.id.radius_bar, "field 'mDiscreteRadiusBar'", DiscreteRadiusBar.class);
    target.mRadiusText = Utils.findRequiredViewAsType(source, R.id.radius_text, "field 'mRadiusText'", TextView.class);
  }

  @Override
  public void unbind() {
    RadiusDialogFragment target = this.target;
    // A null target means unbind already ran, so a second call throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDialogView = null;
    target.mDiscreteRadiusBar = null;
    target.mRadiusText = null;
  }
}
