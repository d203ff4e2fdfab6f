/*
 * Binds the base map activity's views and its header click by resource id, and undoes this in
 * unbind. The one-argument constructor searches the window's decor view. Every lookup is required,
 * so a layout missing any of these ids fails with an exception that names the field or method.
 * unbind can succeed only once; a second call throws because target has already been cleared.
 */
package com.fenteno.latest.features.map.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.toolbar.CommonToolbar;

public class BottomSheetContentMapActivity_ViewBinding implements Unbinder {
  private BottomSheetContentMapActivity target;

  private View vgIndicatorView;

  public BottomSheetContentMapActivity_ViewBinding(BottomSheetContentMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BottomSheetContentMapActivity_ViewBinding(final BottomSheetContentMapActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
    target.vg_bs_content = Utils.findRequiredViewAsType(source, R.id.vg_bs_content, "field 'vg_bs_content'", ViewGroup.class);
    target.vg_bs = Utils.findRequiredViewAsType(source, R.id.vg_bs, "field 'vg_bs'", ViewGroup.class);
    target.vg_bs_sheet = Utils.findRequiredViewAsType(source, R.id.vg_bs_sheet, "field 'vg_bs_sheet'", ViewGroup.class);
    // vg_indicator is kept only so unbind can remove its listener. Clicks pass through
    // DebouncingOnClickListener, which drops repeat clicks that arrive in quick succession, and
    // then reach onClickedHeader.
    view = Utils.findRequiredView(source, R.id.vg_indicator, "method 'onClickedHeader'");
    vgIndicatorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedHeader();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomSheetContentMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.vg_bs_content = null;
    target.vg_bs = null;
    target.vg_bs_sheet = null;

    vgIndicatorView.setOnClickListener(null);
    vgIndicatorView = null;
  }
}
