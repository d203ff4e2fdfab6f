/*
 * Connects a MangoPickItemView's image, subtitle and title fields to the views with those ids, and
 * clears them on unbind. The one-argument constructor searches the view's own hierarchy.
 */
package com.fenteno.widget.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.util.image.MpImageView;

public class MangoPickItemView_ViewBinding implements Unbinder {
    private MangoPickItemView target;

    public MangoPickItemView_ViewBinding(MangoPickItemView target) {
        this(target, target);
    }

    public MangoPickItemView_ViewBinding(MangoPickItemView target, View source) {
        this.target = target;

        // Fails with an exception if the id is missing from the layout or the view is not an
        // MpImageView.
        target.mpImageView = Utils.findRequiredViewAsType(source, R.id.mpImageView, "field 'mpImageView'", MpImageView.class);
        target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tv_sub_title'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
        MangoPickItemView target = this.target;
        // Only the first unbind passes this check, because the target is cleared right after it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mpImageView = null;
        target.tv_sub_title = null;
        target.tv_title = null;
    }
}
