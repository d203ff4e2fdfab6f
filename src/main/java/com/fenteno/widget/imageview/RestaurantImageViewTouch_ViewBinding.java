/*
 * Fills RestaurantImageViewTouch's progress and touch-image fields by required ID lookups, and
 * unbind nulls them again exactly once.
 */
package com.fenteno.widget.imageview;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public class RestaurantImageViewTouch_ViewBinding implements Unbinder {
    private RestaurantImageViewTouch target;

    public RestaurantImageViewTouch_ViewBinding(RestaurantImageViewTouch target) {
        // Uses the view as its own lookup root because its layout is inflated into itself.
        this(target, target);
    }

    public RestaurantImageViewTouch_ViewBinding(RestaurantImageViewTouch target, View source) {
        this.target = target;

        // Throws if the ID is missing or the found view is not of the requested type, naming the
        // field.
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ImageView.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view_touch, "field 'mImageView'", ImageViewTouch.class);
    }

    @Override
    public void unbind() {
        RestaurantImageViewTouch target = this.target;
        // The first unbind nulls target, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProgressBar = null;
        target.mImageView = null;
    }
}
