/*
 * Assigns each of the holder's four view fields by looking up its id in the given source view, and
 * unbind sets them all back to null. A binding can be unbound only once.
 */
package com.fenteno.widget.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.util.image.MpImageView;

/**
 * Binds the views and click handlers of TopListRelatedRestaurantItemViewHolder, as Butterknife generates it.
 */
public class TopListRelatedRestaurantItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private TopListRelatedRestaurantItemViewHolder target;

  @UiThread
  public TopListRelatedRestaurantItemViewHolder_ViewBinding(
      TopListRelatedRestaurantItemViewHolder target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or its view is not of the given class; the string
    // names the field in that error.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImageView'", MpImageView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTextView'", TextView.class);
    target.mCuisineTextView = Utils.findRequiredViewAsType(source, R.id.tv_cuisine, "field 'mCuisineTextView'", TextView.class);
    target.mRatingTextView = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'mRatingTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopListRelatedRestaurantItemViewHolder target = this.target;
    // A second unbind fails here instead of clearing the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mNameTextView = null;
    target.mCuisineTextView = null;
    target.mRatingTextView = null;
  }
}
