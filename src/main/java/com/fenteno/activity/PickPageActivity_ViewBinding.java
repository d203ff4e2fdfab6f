/*
 * Binds the pick page's fragment frame by id with ButterKnife and releases it on unbind; the
 * one-argument form searches the window's decor view, so the layout must be set first.
 */
package com.fenteno.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class PickPageActivity_ViewBinding implements Unbinder {
  private PickPageActivity target;

  public PickPageActivity_ViewBinding(PickPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PickPageActivity_ViewBinding(PickPageActivity target, View source) {
    this.target = target;

    target.mFragmentView = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'mFragmentView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PickPageActivity target = this.target;
    // Unbinding twice throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragmentView = null;
  }
}
