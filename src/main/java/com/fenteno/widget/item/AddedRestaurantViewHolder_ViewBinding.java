/*
 * Connects AddedRestaurantViewHolder's ButterKnife fields and click handler to views inside a row,
 * and removes those connections on unbind. The constructor looks up each annotated id under the
 * source view, writes the result into the holder's package-private fields, and routes clicks on
 * item_view to clickItem. unbind clears the same fields and the listener, and it can run only once
 * per binding object.
 */
package com.fenteno.widget.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.RestaurantImageView;

public class AddedRestaurantViewHolder_ViewBinding implements Unbinder {
  private AddedRestaurantViewHolder target;

  private View itemView;

  public AddedRestaurantViewHolder_ViewBinding(final AddedRestaurantViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent and puts the quoted field name in the message,
    // so a layout missing any of these ids fails here rather than on first use.
    target.mUpperBoundView = Utils.findRequiredView(source, R.id.upper_bound, "field 'mUpperBoundView'");
    target.mRestaurantPhotoView = Utils.findRequiredViewAsType(source, R.id.photo_image, "field 'mRestaurantPhotoView'", RestaurantImageView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'mNameTextView'", TextView.class);
    target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'mAddressTextView'", TextView.class);
    target.mCuisineTextView = Utils.findRequiredViewAsType(source, R.id.cuisine_text, "field 'mCuisineTextView'", TextView.class);
    target.mCreatedAtTextView = Utils.findRequiredViewAsType(source, R.id.created_at, "field 'mCreatedAtTextView'", TextView.class);
    target.mStatusImageView = Utils.findRequiredViewAsType(source, R.id.status_icon, "field 'mStatusImageView'", ImageView.class);
    target.mStatusTextView = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'mStatusTextView'", TextView.class);
    target.mTipsLayout = Utils.findRequiredViewAsType(source, R.id.tips_layout, "field 'mTipsLayout'", LinearLayout.class);
    target.mTipsTextView = Utils.findRequiredViewAsType(source, R.id.tips_text, "field 'mTipsTextView'", TextView.class);
    target.mPointImageView = Utils.findRequiredViewAsType(source, R.id.point_image, "field 'mPointImageView'", ImageView.class);
    target.mClosedOverlayView = Utils.findRequiredView(source, R.id.closed_image_overlay, "field 'mClosedOverlayView'");
    view = Utils.findRequiredView(source, R.id.item_view, "method 'clickItem'");
    itemView = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a fast
    // double tap reaches clickItem once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickItem();
      }
    });
  }

  @Override
  public void unbind() {
    AddedRestaurantViewHolder target = this.target;
    // Nulling target first makes a second unbind hit this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUpperBoundView = null;
    target.mRestaurantPhotoView = null;
    target.mNameTextView = null;
    target.mAddressTextView = null;
    target.mCuisineTextView = null;
    target.mCreatedAtTextView = null;
    target.mStatusImageView = null;
    target.mStatusTextView = null;
    target.mTipsLayout = null;
    target.mTipsTextView = null;
    target.mPointImageView = null;
    target.mClosedOverlayView = null;

    // Removing the listener stops item_view from calling into the holder after its fields have
    // been cleared.
    itemView.setOnClickListener(null);
    itemView = null;
  }
}
