/*
 * Connects the four view fields of RestaurantPictureItemView to child views found by resource id,
 * and clears them on unbind.
 */
package com.fenteno.latest.features.restaurant.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.RestaurantImageView;

public class RestaurantPictureItemView_ViewBinding implements Unbinder {
	private RestaurantPictureItemView target;

	public RestaurantPictureItemView_ViewBinding(RestaurantPictureItemView target) {
		// Searches the target view itself for the children.
		this(target, target);
	}

	public RestaurantPictureItemView_ViewBinding(RestaurantPictureItemView target, View source) {
		this.target = target;

		// Each lookup fails at once if the id is absent from source or the view found has another
		// type, and the message names the field.
		target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.image_picture, "field 'mPhotoView'", RestaurantImageView.class);
		target.mMoreView = Utils.findRequiredViewAsType(source, R.id.more_pictures, "field 'mMoreView'", LinearLayout.class);
		target.mShowAllTextView = Utils.findRequiredViewAsType(source, R.id.show_all_picture_text, "field 'mShowAllTextView'", TextView.class);
		target.mIvPlus = Utils.findRequiredViewAsType(source, R.id.ic_plus, "field 'mIvPlus'", ImageView.class);
	}

	@Override
	public void unbind() {
		RestaurantPictureItemView target = this.target;
		// A second unbind throws here because the first one nulled target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mPhotoView = null;
		target.mMoreView = null;
		target.mShowAllTextView = null;
		target.mIvPlus = null;
	}
}
