/*
 * Looks up the six child views of a MapRestaurantItemView by resource id, stores them in the
 * view's fields, and clears those fields again on unbind. The two-argument constructor does every
 * lookup against a source view. The one-argument form uses the target itself as that source. Each
 * lookup throws if its id is absent or the view has the wrong type, so the layout must contain all
 * six ids.
 */
package com.fenteno.widget.item;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.RestaurantImageView;

public class MapRestaurantItemView_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the view's fields. unbind sets it to null, which marks this binding
   * as cleared.
   */
  private MapRestaurantItemView target;

  @UiThread
  public MapRestaurantItemView_ViewBinding(MapRestaurantItemView target) {
    this(target, target);
  }

  @UiThread
  public MapRestaurantItemView_ViewBinding(MapRestaurantItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a RestaurantImageView. The
    // quoted text names the field in that error.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.restaurant_picture, "field 'mImageView'", RestaurantImageView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'mNameTextView'", TextView.class);
    target.mAddressAndDistanceTextView = Utils.findRequiredViewAsType(source, R.id.address_and_distance_text, "field 'mAddressAndDistanceTextView'", TextView.class);
    target.mViewCountTextView = Utils.findRequiredViewAsType(source, R.id.view_count_text, "field 'mViewCountTextView'", TextView.class);
    target.mReviewCountTextView = Utils.findRequiredViewAsType(source, R.id.review_count_text, "field 'mReviewCountTextView'", TextView.class);
    target.mRatingText = Utils.findRequiredViewAsType(source, R.id.rating_text, "field 'mRatingText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapRestaurantItemView target = this.target;
    // A second unbind call fails here, because the first call nulls the target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mNameTextView = null;
    target.mAddressAndDistanceTextView = null;
    target.mViewCountTextView = null;
    target.mReviewCountTextView = null;
    target.mRatingText = null;
  }
}
