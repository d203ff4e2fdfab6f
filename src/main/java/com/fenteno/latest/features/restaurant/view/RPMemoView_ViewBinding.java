/*
 * Finds RPMemoView's three required views by id, stores them in its fields, and nulls them again
 * on unbind. No click listeners are attached here, and unbind throws IllegalStateException if the
 * bindings were already cleared.
 */
package com.fenteno.latest.features.restaurant.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class RPMemoView_ViewBinding implements Unbinder {
  private RPMemoView target;

  public RPMemoView_ViewBinding(RPMemoView target) {
    // Uses the view itself as the search root for the ids.
    this(target, target);
  }

  public RPMemoView_ViewBinding(RPMemoView target, View source) {
    this.target = target;

    target.vg_content = Utils.findRequiredView(source, R.id.vg_content, "field 'vg_content'");
    target.tv_memo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tv_memo'", TextView.class);
    target.vg_blink = Utils.findRequiredViewAsType(source, R.id.vg_blink, "field 'vg_blink'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    RPMemoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vg_content = null;
    target.tv_memo = null;
    target.vg_blink = null;
  }
}
