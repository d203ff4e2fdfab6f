/*
 * Binds the retouching screen's toolbar, crop view, header and touch views, and three buttons
 * whose taps call the fragment's reset, rotate and aspect-ratio handlers. The fragment is not
 * itself a View, so only the constructor taking a separate root exists. unbind clears every field,
 * detaches the three listeners and refuses a second call.
 */
package com.fenteno.latest.features.retouching;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.toolbar.PopupToolbar;
import com.yalantis.ucrop.view.UCropView;

/**
 * Binds the views and click handlers of RetouchingFragment, as Butterknife generates it.
 */
public class RetouchingFragment_ViewBinding implements Unbinder {
  private RetouchingFragment target;

  /**
   * These three views are kept only so unbind can detach their listeners.
   */
  private View view7f0908d0;

  private View view7f0908d1;

  private View view7f0908d2;

  @UiThread
  public RetouchingFragment_ViewBinding(final RetouchingFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", PopupToolbar.class);
    target.ucropView = Utils.findRequiredViewAsType(source, R.id.ucropView, "field 'ucropView'", UCropView.class);
    // Views that are both a field and a click target are found untyped first, then cast, so one
    // lookup serves the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tv_reset' and method 'onClickedReset'");
    target.tv_reset = Utils.castView(view, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    view7f0908d0 = view;
    // The debouncing listener keeps a rapid second tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedReset();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rotate_90, "field 'iv_rotate_90' and method 'onClickedRotate'");
    target.iv_rotate_90 = Utils.castView(view, R.id.iv_rotate_90, "field 'iv_rotate_90'", ImageView.class);
    view7f0908d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedRotate();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_aspect_ratio, "field 'iv_aspect_ratio' and method 'onClickedAspectRatio'");
    target.iv_aspect_ratio = Utils.castView(view, R.id.iv_aspect_ratio, "field 'iv_aspect_ratio'", ImageView.class);
    view7f0908d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedAspectRatio();
      }
    });
    // Plain Views with no cast; only their presence in the layout is checked.
    target.v_header = Utils.findRequiredView(source, R.id.v_header, "field 'v_header'");
    target.v_touch = Utils.findRequiredView(source, R.id.v_touch, "field 'v_touch'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RetouchingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first; the listeners are then removed so the buttons no longer refer to
    // the fragment.
    target.toolbar = null;
    target.ucropView = null;
    target.tv_reset = null;
    target.iv_rotate_90 = null;
    target.iv_aspect_ratio = null;
    target.v_header = null;
    target.v_touch = null;

    view7f0908d0.setOnClickListener(null);
    view7f0908d0 = null;
    view7f0908d1.setOnClickListener(null);
    view7f0908d1 = null;
    view7f0908d2.setOnClickListener(null);
    view7f0908d2 = null;
  }
}
