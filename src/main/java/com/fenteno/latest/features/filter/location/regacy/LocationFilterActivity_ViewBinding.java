/*
 * Binds three views of LocationFilterActivity to its fields by resource id and clears them again
 * on unbind. Each lookup is required, so a layout missing any of these ids fails while binding.
 * One unbind call is allowed; a second one throws.
 */
package com.fenteno.latest.features.filter.location.regacy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.toolbar.PopupToolbar;

public class LocationFilterActivity_ViewBinding implements Unbinder {
  private LocationFilterActivity target;

  public LocationFilterActivity_ViewBinding(LocationFilterActivity target) {
    // The decor view is the root of the whole window, so the ids are found anywhere in the
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public LocationFilterActivity_ViewBinding(LocationFilterActivity target, View source) {
    this.target = target;

    target.v_guide = Utils.findRequiredView(source, R.id.v_guide, "field 'v_guide'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", PopupToolbar.class);
    target.mLocationSelectionView = Utils.findRequiredViewAsType(source, R.id.location_selector, "field 'mLocationSelectionView'", LocationSelectionView.class);
  }

  @Override
  public void unbind() {
    LocationFilterActivity target = this.target;
    // The target is cleared before the fields, so a repeated unbind throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_guide = null;
    target.toolbar = null;
    target.mLocationSelectionView = null;
  }
}
