/*
 * Connects ShowPhotoDialogFragment's vg_content and iv_image fields to the views with those ids in
 * a given view, failing through Utils if either is missing, and clears both fields on unbind.
 */
package com.fenteno.latest.features.selector;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class ShowPhotoDialogFragment_ViewBinding implements Unbinder {
  private ShowPhotoDialogFragment target;

  public ShowPhotoDialogFragment_ViewBinding(ShowPhotoDialogFragment target, View source) {
    this.target = target;

    target.vg_content = Utils.findRequiredView(source, R.id.vg_content, "field 'vg_content'");
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShowPhotoDialogFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vg_content = null;
    target.iv_image = null;
  }
}
