/*
 * Connects a MangoPickFeaturedItemView's image, subtitle and title fields to the views with those
 * ids, and clears them on unbind. The view can serve as its own search root, or the views can be
 * looked up under a separate source view.
 */
package com.fenteno.widget.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.util.image.MpImageView;

public class MangoPickFeaturedItemView_ViewBinding implements Unbinder {
    private MangoPickFeaturedItemView target;

    public MangoPickFeaturedItemView_ViewBinding(MangoPickFeaturedItemView target) {
        // The view is its own layout root, so it is passed as both target and source.
        this(target, target);
    }

    public MangoPickFeaturedItemView_ViewBinding(MangoPickFeaturedItemView target, View source) {
        this.target = target;

        target.mpImageView = Utils.findRequiredViewAsType(source, R.id.mpImageView, "field 'mpImageView'", MpImageView.class);
        target.mSubTitleView = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'mSubTitleView'", TextView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitleView'", TextView.class);
    }

    @Override
    public void unbind() {
        MangoPickFeaturedItemView target = this.target;
        // Clearing the target below makes any repeat unbind fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mpImageView = null;
        target.mSubTitleView = null;
        target.mTitleView = null;
    }
}
