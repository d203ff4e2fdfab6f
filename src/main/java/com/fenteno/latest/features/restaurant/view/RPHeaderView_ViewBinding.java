/*
 * Binds RPHeaderView's row and empty prompt from a source view. A tap on the prompt goes to
 * onClickUploadPhoto through a debouncing listener. view7f090746 keeps the prompt view so unbind
 * can detach that listener. unbind can run only once, since a second call finds target null and
 * throws.
 */
package com.fenteno.latest.features.restaurant.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

/**
 * Binds the views and click handlers of RPHeaderView, as Butterknife generates it.
 */
public class RPHeaderView_ViewBinding implements Unbinder {
  private RPHeaderView target;

  private View view7f090746;

  @UiThread
  public RPHeaderView_ViewBinding(RPHeaderView target) {
    this(target, target);
  }

  @UiThread
  public RPHeaderView_ViewBinding(final RPHeaderView target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // A single lookup serves both the field and the click method, so the failure message names
    // both.
    view = Utils.findRequiredView(source, R.id.vg_empty, "field 'vg_empty' and method 'onClickUploadPhoto'");
    target.vg_empty = view;
    view7f090746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUploadPhoto();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RPHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.vg_empty = null;

    // Detaching the listener drops its reference to the target, which clearing the field alone
    // would not do.
    view7f090746.setOnClickListener(null);
    view7f090746 = null;
  }
}
