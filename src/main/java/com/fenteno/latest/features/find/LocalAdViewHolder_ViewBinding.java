/*
 * Wires LocalAdViewHolder's annotated fields to views found by id inside source, and clears them
 * again on unbind. The required lookups make a missing id or a view of the wrong type fail right
 * at binding.
 */
package com.fenteno.latest.features.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.util.image.MpImageView;

public class LocalAdViewHolder_ViewBinding implements Unbinder {
  private LocalAdViewHolder target;

  public LocalAdViewHolder_ViewBinding(LocalAdViewHolder target, View source) {
    this.target = target;

    target.local_ad_view = Utils.findRequiredViewAsType(source, R.id.local_ad_view, "field 'local_ad_view'", MpImageView.class);
    target.iv_badge = Utils.findRequiredViewAsType(source, R.id.iv_badge, "field 'iv_badge'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Uses the untyped lookup because the field is a plain View, so no type check is needed.
    target.v_information = Utils.findRequiredView(source, R.id.v_information, "field 'v_information'");
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    LocalAdViewHolder target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.local_ad_view = null;
    target.iv_badge = null;
    target.tv_title = null;
    target.v_information = null;
    target.tv_desc = null;
  }
}
