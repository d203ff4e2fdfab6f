/*
 * Connects the title, description and switch fields of a SwitchPrefView to the child views with
 * matching ids, and clears them on unbind.
 */
package com.fenteno.latest.features.etc.common;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class SwitchPrefView_ViewBinding implements Unbinder {
  private SwitchPrefView target;

  /**
   * The view serves as its own search root.
   */
  public SwitchPrefView_ViewBinding(SwitchPrefView target) {
    this(target, target);
  }

  public SwitchPrefView_ViewBinding(SwitchPrefView target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    // Each lookup fails immediately if the id is missing or the view has the wrong type.
    target.sw_check = Utils.findRequiredViewAsType(source, R.id.sw_check, "field 'sw_check'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    SwitchPrefView target = this.target;
    // Clearing the stored target before the fields makes any later unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once unbound, the view's setters would reach null fields, so the view should not be updated
    // after this.
    target.tv_title = null;
    target.tv_desc = null;
    target.sw_check = null;
  }
}
