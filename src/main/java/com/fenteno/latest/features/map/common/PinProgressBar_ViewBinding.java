/*
 * Binds PinProgressBar's child views by id and clears them in unbind. By default the bar itself is
 * the search root. Every lookup is required, so a layout missing one of these ids throws.
 */
package com.fenteno.latest.features.map.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class PinProgressBar_ViewBinding implements Unbinder {
  private PinProgressBar target;

  @UiThread
  public PinProgressBar_ViewBinding(PinProgressBar target) {
    this(target, target);
  }

  @UiThread
  public PinProgressBar_ViewBinding(PinProgressBar target, View source) {
    this.target = target;

    target.v_background = Utils.findRequiredView(source, R.id.v_background, "field 'v_background'");
    target.v_action = Utils.findRequiredView(source, R.id.v_action, "field 'v_action'");
    target.vg_progress = Utils.findRequiredView(source, R.id.vg_progress, "field 'vg_progress'");
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    // The dots are collected in v_dot_1, v_dot_2, v_dot_3 order, which is the order their bounce
    // animation runs.
    target.dots = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.v_dot_1, "field 'dots'"), Utils.findRequiredView(source, R.id.v_dot_2, "field 'dots'"), Utils.findRequiredView(source, R.id.v_dot_3, "field 'dots'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    PinProgressBar target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_background = null;
    target.v_action = null;
    target.vg_progress = null;
    target.tv_text = null;
    target.dots = null;
  }
}
