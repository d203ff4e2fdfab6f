/*
 * Connects EatDealDetailRelatedView to its grid. The constructor finds the view with id gridLayout
 * in source, which is the custom view itself when only the target is given, and stores it in the
 * target's field. unbind clears that field once and throws if it is called again.
 */
package com.fenteno.latest.features.eatdeal.detail;

import android.view.View;

import androidx.gridlayout.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class EatDealDetailRelatedView_ViewBinding implements Unbinder {
    private EatDealDetailRelatedView target;

    public EatDealDetailRelatedView_ViewBinding(EatDealDetailRelatedView target) {
        this(target, target);
    }

    public EatDealDetailRelatedView_ViewBinding(EatDealDetailRelatedView target, View source) {
        this.target = target;

        target.gridLayout = Utils.findRequiredViewAsType(source, R.id.gridLayout, "field 'gridLayout'", GridLayout.class);
    }

    @Override
    public void unbind() {
        EatDealDetailRelatedView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gridLayout = null;
    }
}
