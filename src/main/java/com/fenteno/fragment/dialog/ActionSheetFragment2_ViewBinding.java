/*
 * Binds ActionSheetFragment2's view fields from an inflated layout and wires two click handlers
 * through debouncing listeners: the close icon to onClickClose and the background to
 * onClickBackground. The constructor assigns the fields and listeners, and unbind reverses both.
 * unbind may run only once.
 */
package com.fenteno.fragment.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class ActionSheetFragment2_ViewBinding implements Unbinder {
  private ActionSheetFragment2 target;

  /**
   * Kept so unbind can remove the close icon's click listener.
   */
  private View view7f09029b;

  /**
   * Kept so unbind can remove the background's click listener.
   */
  private View view7f0905ca;

  @UiThread
  public ActionSheetFragment2_ViewBinding(final ActionSheetFragment2 target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails when the view is missing, and the string names the field for that
    // failure message.
    target.vg_content = Utils.findRequiredViewAsType(source, R.id.vg_content, "field 'vg_content'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClickClose'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    view7f09029b = view;
    // The debouncing listener drops a further click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.v_background, "method 'onClickBackground'");
    view7f0905ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackground();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActionSheetFragment2 target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vg_content = null;
    target.iv_close = null;
    target.tv_title = null;
    target.tv_desc = null;
    target.recyclerView = null;

    view7f09029b.setOnClickListener(null);
    view7f09029b = null;
    view7f0905ca.setOnClickListener(null);
    view7f0905ca = null;
  }
}
