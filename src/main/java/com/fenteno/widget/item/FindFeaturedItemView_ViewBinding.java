/*
 * Connects the fields of a FindFeaturedItemView to the child views its layout defines, and
 * disconnects them again. The constructor looks up each view by resource id, checks its type and
 * stores it on the target. unbind clears the same seven fields.
 */
package com.fenteno.widget.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.util.image.MpImageView;

public class FindFeaturedItemView_ViewBinding implements Unbinder {
    private FindFeaturedItemView target;

    /**
     * The view is its own layout root, so it serves as both the target and the place where ids are
     * searched.
     */
    public FindFeaturedItemView_ViewBinding(FindFeaturedItemView target) {
        this(target, target);
    }

    public FindFeaturedItemView_ViewBinding(FindFeaturedItemView target, View source) {
        this.target = target;

        // Butter Knife uses the quoted description only in the exception it throws when the id is
        // missing or the view has the wrong type.
        target.mContentTypeImageView = Utils.findRequiredViewAsType(source, R.id.content_type_image, "field 'mContentTypeImageView'", ImageView.class);
        target.mRightContentTypeImageView = Utils.findRequiredViewAsType(source, R.id.content_type_image_right, "field 'mRightContentTypeImageView'", ImageView.class);
        target.mBackgroundImageView = Utils.findRequiredViewAsType(source, R.id.background_image, "field 'mBackgroundImageView'", MpImageView.class);
        target.mSubTitleView = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'mSubTitleView'", TextView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
        target.mOverlayView = Utils.findRequiredView(source, R.id.overlay, "field 'mOverlayView'");
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        FindFeaturedItemView target = this.target;
        // Only the first unbind succeeds, because the line below clears the target and any later
        // call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentTypeImageView = null;
        target.mRightContentTypeImageView = null;
        target.mBackgroundImageView = null;
        target.mSubTitleView = null;
        target.mTitleView = null;
        target.mOverlayView = null;
        target.mProgressBar = null;
    }
}
