/*
 * Fills the three view fields of FindLatestReviewsView from a source view, using Butter Knife's
 * required lookups, which fail when an id is absent or recyclerView has the wrong type. The
 * one-argument constructor uses the target itself as the source. unbind nulls those fields and its
 * own target reference, so a second call throws.
 */
package com.fenteno.latest.features.find.addition;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class FindLatestReviewsView_ViewBinding implements Unbinder {
  private FindLatestReviewsView target;

  public FindLatestReviewsView_ViewBinding(FindLatestReviewsView target) {
    this(target, target);
  }

  public FindLatestReviewsView_ViewBinding(FindLatestReviewsView target, View source) {
    this.target = target;

    target.v_guide_frame = Utils.findRequiredView(source, R.id.v_guide_frame, "field 'v_guide_frame'");
    target.v_only_one_item = Utils.findRequiredView(source, R.id.v_only_one_item, "field 'v_only_one_item'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FindLatestReviewsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_guide_frame = null;
    target.v_only_one_item = null;
    target.recyclerView = null;
  }
}
