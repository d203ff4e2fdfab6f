/*
 * Connects an item holder's fields to its views. The constructor looks up five views by id in the
 * source view and fails if any is missing. unbind sets those fields back to null so the holder
 * stops referencing the views.
 */
package com.fenteno.latest.features.selector;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class PhotoSelectorItemEpoxyModel$ItemEpoxyHolder_ViewBinding implements Unbinder {
  private PhotoSelectorItemEpoxyModel.ItemEpoxyHolder target;

  public PhotoSelectorItemEpoxyModel$ItemEpoxyHolder_ViewBinding(
      PhotoSelectorItemEpoxyModel.ItemEpoxyHolder target, View source) {
    this.target = target;

    target.iv_thumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'iv_thumbnail'", ImageView.class);
    // v_selected is stored as a plain View, so no type is checked for it.
    target.v_selected = Utils.findRequiredView(source, R.id.v_selected, "field 'v_selected'");
    target.tv_selected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tv_selected'", TextView.class);
    target.iv_selected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'iv_selected'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotoSelectorItemEpoxyModel.ItemEpoxyHolder target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_thumbnail = null;
    target.v_selected = null;
    target.tv_selected = null;
    target.iv_selected = null;
    target.tv_status = null;
  }
}
