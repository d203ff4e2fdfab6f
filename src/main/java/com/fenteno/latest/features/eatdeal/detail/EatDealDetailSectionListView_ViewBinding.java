/*
 * Connects EatDealDetailSectionListView to its three child views. The constructor finds
 * iv_comment, tv_detail and vg_section_contents in source (the custom view itself in the
 * one-argument form), checks each against its field's type and stores it. unbind clears the three
 * fields, and a second unbind throws IllegalStateException because the target reference is dropped
 * first.
 */
package com.fenteno.latest.features.eatdeal.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class EatDealDetailSectionListView_ViewBinding implements Unbinder {
    private EatDealDetailSectionListView target;

    public EatDealDetailSectionListView_ViewBinding(EatDealDetailSectionListView target) {
        this(target, target);
    }

    public EatDealDetailSectionListView_ViewBinding(EatDealDetailSectionListView target, View source) {
        this.target = target;

        target.iv_comment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'iv_comment'", ImageView.class);
        target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
        target.vg_section_contents = Utils.findRequiredViewAsType(source, R.id.vg_section_contents, "field 'vg_section_contents'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        EatDealDetailSectionListView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_comment = null;
        target.tv_detail = null;
        target.vg_section_contents = null;
    }
}
