/*
 * Looks up the activity's toolbar and map view in a root view and stores them in the activity's
 * fields, then nulls those fields on unbind. The one-argument constructor uses the window's decor
 * view as that root, and findRequiredViewAsType fails when an id is absent or has another type.
 */
package com.fenteno.latest.features.toplist;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.CommonMapView;
import com.fenteno.widget.toolbar.CommonToolbar;

public class TopListMapActivity_ViewBinding implements Unbinder {
    private TopListMapActivity target;

    public TopListMapActivity_ViewBinding(TopListMapActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TopListMapActivity_ViewBinding(TopListMapActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
        target.mCommonMapView = Utils.findRequiredViewAsType(source, R.id.map_detail, "field 'mCommonMapView'", CommonMapView.class);
    }

    @Override
    public void unbind() {
        TopListMapActivity target = this.target;
        // Unbind may run only once; a second call finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.mCommonMapView = null;
    }
}
