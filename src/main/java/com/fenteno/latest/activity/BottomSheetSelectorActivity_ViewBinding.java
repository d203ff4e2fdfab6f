/*
 * Fills BottomSheetSelectorActivity's vg_items field and sends clicks on the background and the
 * cancel view to onClickedCancel, then undoes all of it in unbind. The one-argument constructor
 * searches the activity window's decor view.
 */
package com.fenteno.latest.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class BottomSheetSelectorActivity_ViewBinding implements Unbinder {
  private BottomSheetSelectorActivity target;

  /**
   * Each clicked view is kept only so unbind can remove its listener.
   */
  private View view7f0906b0;

  private View view7f0906b2;

  @UiThread
  public BottomSheetSelectorActivity_ViewBinding(BottomSheetSelectorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BottomSheetSelectorActivity_ViewBinding(final BottomSheetSelectorActivity target,
      View source) {
    this.target = target;

    View view;
    target.vg_items = Utils.findRequiredViewAsType(source, R.id.vg_items, "field 'vg_items'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.v_background, "method 'onClickedCancel'");
    view7f0906b0 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on the background calls
    // onClickedCancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickedCancel'");
    view7f0906b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomSheetSelectorActivity target = this.target;
    // A second unbind throws instead of nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vg_items = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity.
    view7f0906b0.setOnClickListener(null);
    view7f0906b0 = null;
    view7f0906b2.setOnClickListener(null);
    view7f0906b2 = null;
  }
}
