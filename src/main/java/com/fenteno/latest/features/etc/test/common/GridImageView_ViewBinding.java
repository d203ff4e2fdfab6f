/*
 * Fills GridImageView's six view fields by looking up ids in a source view, and clears them again
 * on unbind. ButterKnife.bind(this) reaches the one-argument constructor, which searches the view
 * itself. Each lookup throws if the id is missing or the view has another type.
 */
package com.fenteno.latest.features.etc.test.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class GridImageView_ViewBinding implements Unbinder {
  private GridImageView target;

  public GridImageView_ViewBinding(GridImageView target) {
    this(target, target);
  }

  public GridImageView_ViewBinding(GridImageView target, View source) {
    this.target = target;

    target.iv_image_1 = Utils.findRequiredViewAsType(source, R.id.iv_image_1, "field 'iv_image_1'", ImageView.class);
    target.iv_image_11 = Utils.findRequiredViewAsType(source, R.id.iv_image_11, "field 'iv_image_11'", ImageView.class);
    target.iv_image_2 = Utils.findRequiredViewAsType(source, R.id.iv_image_2, "field 'iv_image_2'", ImageView.class);
    target.iv_image_21 = Utils.findRequiredViewAsType(source, R.id.iv_image_21, "field 'iv_image_21'", ImageView.class);
    target.iv_image_22 = Utils.findRequiredViewAsType(source, R.id.iv_image_22, "field 'iv_image_22'", ImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  public void unbind() {
    GridImageView target = this.target;
    // A second unbind throws because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image_1 = null;
    target.iv_image_11 = null;
    target.iv_image_2 = null;
    target.iv_image_21 = null;
    target.iv_image_22 = null;
    target.tv_count = null;
  }
}
