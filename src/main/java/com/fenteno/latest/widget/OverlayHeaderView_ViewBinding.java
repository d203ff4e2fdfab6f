/*
 * ButterKnife binder for OverlayHeaderView. It looks up the required MpImageView and the cover
 * view in the source and assigns them to the target, and unbind() nulls the target and both
 * fields.
 */
package com.fenteno.latest.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.util.image.MpImageView;

public class OverlayHeaderView_ViewBinding implements Unbinder {
  private OverlayHeaderView target;

  public OverlayHeaderView_ViewBinding(OverlayHeaderView target) {
    this(target, target);
  }

  public OverlayHeaderView_ViewBinding(OverlayHeaderView target, View source) {
    this.target = target;

    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", MpImageView.class);
    // findRequiredView returns a plain View with no type check, which matches the View-typed cover
    // field.
    target.v_cover = Utils.findRequiredView(source, R.id.v_cover, "field 'v_cover'");
  }

  @Override
  public void unbind() {
    OverlayHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.v_cover = null;
  }
}
