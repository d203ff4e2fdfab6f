/*
 * Looks up the three child views of an AdvertisementView by id and assigns them to its
 * package-visible fields; unbind nulls them again. Binding must happen before the view's methods
 * touch those fields.
 */
package com.fenteno.latest.features.advertisement;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class AdvertisementView_ViewBinding implements Unbinder {
  private AdvertisementView target;

  public AdvertisementView_ViewBinding(AdvertisementView target) {
    // Uses the target view itself as the root in which the ids are searched.
    this(target, target);
  }

  public AdvertisementView_ViewBinding(AdvertisementView target, View source) {
    this.target = target;

    // The required lookups take the field name as a description, used in the error when an id is
    // missing or has the wrong type.
    target.vg_ad_container = Utils.findRequiredViewAsType(source, R.id.vg_ad_container, "field 'vg_ad_container'", ViewGroup.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.tv_ads_info = Utils.findRequiredViewAsType(source, R.id.tv_ads_info, "field 'tv_ads_info'", TextView.class);
  }

  @Override
  public void unbind() {
    AdvertisementView target = this.target;
    // The first unbind clears target, so calling unbind a second time throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vg_ad_container = null;
    target.progress = null;
    target.tv_ads_info = null;
  }
}
