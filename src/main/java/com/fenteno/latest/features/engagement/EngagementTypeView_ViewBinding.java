/*
 * Finds the icon, title and badge views by id and type, and assigns them to the target's fields.
 * The one-argument constructor uses the target itself as the search root. unbind nulls the fields
 * and throws if the bindings were already cleared.
 */
package com.fenteno.latest.features.engagement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class EngagementTypeView_ViewBinding implements Unbinder {
    private EngagementTypeView target;


    @UiThread
    public EngagementTypeView_ViewBinding(EngagementTypeView target) {
        this(target, target);
    }

    @UiThread
    public EngagementTypeView_ViewBinding(EngagementTypeView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has the wrong type.
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_badge = Utils.findRequiredViewAsType(source, R.id.iv_badge, "field 'iv_badge'", ImageView.class);
    }

    @Override
    public void unbind() {
        EngagementTypeView target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first makes any later unbind call hit the exception above.
        this.target = null;

        target.iv_icon = null;
        target.tv_title = null;
        target.iv_badge = null;
    }
}
