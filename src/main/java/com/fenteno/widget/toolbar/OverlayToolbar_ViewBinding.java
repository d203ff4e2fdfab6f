/*
 * Connects an OverlayToolbar to the views in its inflated layout: the constructor looks up each
 * child by id, casts it into the matching field, and wires both back icons to onBackClicked.
 * unbind clears those fields and removes the two back click listeners, and a second call throws.
 * ButterKnife.bind in the toolbar's init is what creates this object.
 */
package com.fenteno.widget.toolbar;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class OverlayToolbar_ViewBinding implements Unbinder {
  /**
   * Cleared first by unbind, so a repeated call hits the IllegalStateException.
   */
  private OverlayToolbar target;

  /**
   * References to the two back icons, kept so unbind can detach their listeners after the target's
   * fields are nulled.
   */
  private View transparentBackClickView;
  private View whiteBackClickView;

  public OverlayToolbar_ViewBinding(OverlayToolbar target) {
    // The toolbar is also the search root, since its layout is inflated directly into it.
    this(target, target);
  }

  public OverlayToolbar_ViewBinding(final OverlayToolbar target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView throws when the id is missing, with the field name in its message, and
    // each castView throws when the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.statusBarDummy, "field 'statusBarDummy'");
    target.statusBarDummy = Utils.castView(view, R.id.statusBarDummy, "field 'statusBarDummy'", View.class);
    view = Utils.findRequiredView(source, R.id.v_overlay, "field 'v_overlay'");
    target.v_overlay = Utils.castView(view, R.id.v_overlay, "field 'v_overlay'", View.class);
    view = Utils.findRequiredView(source, R.id.vg_toolbar_transparent, "field 'vg_toolbar_transparent'");
    target.vg_toolbar_transparent = Utils.castView(view, R.id.vg_toolbar_transparent, "field 'vg_toolbar_transparent'", View.class);
    view = Utils.findRequiredView(source, R.id.iv_back_transparent, "field 'iv_back_transparent' and method 'onBackClicked'");
    target.iv_back_transparent = Utils.castView(view, R.id.iv_back_transparent, "field 'iv_back_transparent'", ImageView.class);
    transparentBackClickView = view;
    // A debouncing listener, so fast repeat taps do not call onBackClicked again right away.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_option_transparent, "field 'vg_option_transparent'");
    target.vg_option_transparent = Utils.castView(view, R.id.vg_option_transparent, "field 'vg_option_transparent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.vg_toolbar_white, "field 'vg_toolbar_white'");
    target.vg_toolbar_white = Utils.castView(view, R.id.vg_toolbar_white, "field 'vg_toolbar_white'", View.class);
    view = Utils.findRequiredView(source, R.id.iv_back_white, "field 'iv_back_white' and method 'onBackClicked'");
    target.iv_back_white = Utils.castView(view, R.id.iv_back_white, "field 'iv_back_white'", ImageView.class);
    whiteBackClickView = view;
    // Same handler as the transparent back icon; both paths end at the single onBackClickListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'");
    target.tv_toolbar_title = Utils.castView(view, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vg_option_white, "field 'vg_option_white'");
    target.vg_option_white = Utils.castView(view, R.id.vg_option_white, "field 'vg_option_white'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OverlayToolbar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarDummy = null;
    target.v_overlay = null;
    target.vg_toolbar_transparent = null;
    target.iv_back_transparent = null;
    target.vg_option_transparent = null;
    target.vg_toolbar_white = null;
    target.iv_back_white = null;
    target.tv_toolbar_title = null;
    target.vg_option_white = null;

    // Option icons added at runtime keep their own listeners; only the two back icons are detached
    // here.
    transparentBackClickView.setOnClickListener(null);
    transparentBackClickView = null;
    whiteBackClickView.setOnClickListener(null);
    whiteBackClickView = null;
  }
}
