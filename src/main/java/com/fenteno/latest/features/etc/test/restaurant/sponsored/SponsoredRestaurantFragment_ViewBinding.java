/*
 * Binds the views of a SponsoredRestaurantFragment layout onto the fragment's fields and clears
 * them again. The constructor looks up each of the ten views by id in the given source view and
 * casts all but the back button to its declared type. unbind nulls the same ten fields so the
 * fragment stops holding the views, and it can run only once per binding.
 */
package com.fenteno.latest.features.etc.test.restaurant.sponsored;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.util.blur.BlurLayout;

public class SponsoredRestaurantFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind so that a second unbind can be detected; null means the bindings were
   * already cleared.
   */
  private SponsoredRestaurantFragment target;

  public SponsoredRestaurantFragment_ViewBinding(SponsoredRestaurantFragment target, View source) {
    this.target = target;

    // findRequiredView throws with this field description when the id is absent from source, so
    // the layout must contain every id bound here. The back button is kept as a plain View with no
    // cast.
    target.iv_toolbar_back = Utils.findRequiredView(source, R.id.iv_toolbar_back, "field 'iv_toolbar_back'");
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    target.iv_thumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'iv_thumbnail'", ImageView.class);
    target.blurLayout = Utils.findRequiredViewAsType(source, R.id.blurLayout, "field 'blurLayout'", BlurLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_rating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'tv_rating'", TextView.class);
    target.tv_review_count = Utils.findRequiredViewAsType(source, R.id.tv_review_count, "field 'tv_review_count'", TextView.class);
    target.tv_view_count = Utils.findRequiredViewAsType(source, R.id.tv_view_count, "field 'tv_view_count'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SponsoredRestaurantFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding itself no longer references the fragment.
    this.target = null;

    target.iv_toolbar_back = null;
    target.tv_toolbar_title = null;
    target.iv_thumbnail = null;
    target.blurLayout = null;
    target.tv_title = null;
    target.tv_address = null;
    target.tv_rating = null;
    target.tv_review_count = null;
    target.tv_view_count = null;
    target.recyclerView = null;
  }
}
