/*
 * Fills UserImageView's single image field by a required ID lookup in a source view; unbind nulls
 * it once and throws on any repeat call.
 */
package com.fenteno.widget.imageview;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class UserImageView_ViewBinding implements Unbinder {
    private UserImageView target;

    public UserImageView_ViewBinding(UserImageView target) {
        // The view is its own lookup root because its layout is inflated into itself.
        this(target, target);
    }

    public UserImageView_ViewBinding(UserImageView target, View source) {
        this.target = target;

        // Fails if R.id.iv_image is absent or is not an ImageView.
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        UserImageView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
    }
}
