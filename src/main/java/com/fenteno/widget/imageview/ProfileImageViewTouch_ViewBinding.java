/*
 * Fills ProfileImageViewTouch's two view fields by required ID lookups in a source view; unbind
 * nulls them and can succeed only once.
 */
package com.fenteno.widget.imageview;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

public class ProfileImageViewTouch_ViewBinding implements Unbinder {
    private ProfileImageViewTouch target;

    public ProfileImageViewTouch_ViewBinding(ProfileImageViewTouch target) {
        // The view itself is the lookup root, since its layout is inflated into itself.
        this(target, target);
    }

    public ProfileImageViewTouch_ViewBinding(ProfileImageViewTouch target, View source) {
        this.target = target;

        // Fails if the ID is absent or the view has another type, naming the field in the message.
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ImageView.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view_touch, "field 'mImageView'", ImageViewTouch.class);
    }

    @Override
    public void unbind() {
        ProfileImageViewTouch target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProgressBar = null;
        target.mImageView = null;
    }
}
