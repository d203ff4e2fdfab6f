/*
 * Sets HorizontalFixedImageView's RecyclerView by looking up its id in a source view, which is the
 * view itself when reached through ButterKnife.bind(this), and clears it on unbind. A missing or
 * mistyped id makes construction throw.
 */
package com.fenteno.latest.features.etc.test.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class HorizontalFixedImageView_ViewBinding implements Unbinder {
  private HorizontalFixedImageView target;

  public HorizontalFixedImageView_ViewBinding(HorizontalFixedImageView target) {
    this(target, target);
  }

  public HorizontalFixedImageView_ViewBinding(HorizontalFixedImageView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HorizontalFixedImageView target = this.target;
    // A second unbind throws because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
