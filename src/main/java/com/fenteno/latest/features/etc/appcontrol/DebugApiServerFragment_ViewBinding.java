/*
 * Connects a DebugApiServerFragment to its inflated layout. The constructor assigns the text and
 * edit views and attaches debounced click listeners to the background, remove, cancel and done
 * views, which forward to the matching fragment methods. Those four views are kept in private
 * fields so unbind can detach their listeners. unbind nulls the fragment's view fields and works
 * only once.
 */
package com.fenteno.latest.features.etc.appcontrol;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

/**
 * A null target means the binding has already been cleared.
 */
public class DebugApiServerFragment_ViewBinding implements Unbinder {
  private DebugApiServerFragment target;

  private View viewBackground;

  private View viewRemove;

  private View viewCancel;

  private View viewDone;

  /**
   * Each lookup throws if its id is missing from the source view, so the layout must contain all
   * six ids.
   */
  public DebugApiServerFragment_ViewBinding(final DebugApiServerFragment target, View source) {
    this.target = target;

    View view;
    target.tv_domain = Utils.findRequiredViewAsType(source, R.id.tv_domain, "field 'tv_domain'", TextView.class);
    target.et_edit = Utils.findRequiredViewAsType(source, R.id.et_edit, "field 'et_edit'", EditText.class);
    // The four clickable views are looked up only for their handlers and are not assigned to
    // fragment fields.
    view = Utils.findRequiredView(source, R.id.v_background, "method 'onClickedBackground'");
    viewBackground = view;
    // The debouncing listener suppresses rapid repeat taps, so Done or Remove does not run twice
    // on one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedBackground();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remove, "method 'onClickedRemove'");
    viewRemove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedRemove();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClickedCancel'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "method 'onClickedDone'");
    viewDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedDone();
      }
    });
  }

  @Override
  public void unbind() {
    DebugApiServerFragment target = this.target;
    // A second call throws rather than touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_domain = null;
    target.et_edit = null;

    // Removing the listeners drops their hold on the fragment after the view is torn down.
    viewBackground.setOnClickListener(null);
    viewBackground = null;
    viewRemove.setOnClickListener(null);
    viewRemove = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewDone.setOnClickListener(null);
    viewDone = null;
  }
}
