/*
 * Attaches and releases the two view fields of a FindFeaturedBannerViewHolder. The constructor
 * finds both views in the source view by id and fails if either is missing or iv_banner is not an
 * MpImageView. unbind clears both fields.
 */
package com.fenteno.latest.features.find;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.util.image.MpImageView;

public class FindFeaturedBannerViewHolder_ViewBinding implements Unbinder {
  private FindFeaturedBannerViewHolder target;

  public FindFeaturedBannerViewHolder_ViewBinding(FindFeaturedBannerViewHolder target,
      View source) {
    this.target = target;

    target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", MpImageView.class);
    target.v_banner = Utils.findRequiredView(source, R.id.v_banner, "field 'v_banner'");
  }

  @Override
  public void unbind() {
    FindFeaturedBannerViewHolder target = this.target;
    // Because target is set to null below, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_banner = null;
    target.v_banner = null;
  }
}
