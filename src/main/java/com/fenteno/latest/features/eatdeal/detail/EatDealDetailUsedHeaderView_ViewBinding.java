/*
 * Connects EatDealDetailUsedHeaderView to its ten child views and releases them again.
 */
package com.fenteno.latest.features.eatdeal.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class EatDealDetailUsedHeaderView_ViewBinding implements Unbinder {
    private EatDealDetailUsedHeaderView target;

    /**
     * Uses the header view itself as the place to look up its children.
     */
    public EatDealDetailUsedHeaderView_ViewBinding(EatDealDetailUsedHeaderView target) {
        this(target, target);
    }

    /**
     * Each lookup fails with an exception if its id is absent. Views held in ImageView or TextView
     * fields are also checked against that class, while the plain View fields are only looked up.
     */
    public EatDealDetailUsedHeaderView_ViewBinding(EatDealDetailUsedHeaderView target, View source) {
        this.target = target;

        target.iv_background = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'iv_background'", ImageView.class);
        target.v_thumbnail_shadow = Utils.findRequiredView(source, R.id.v_thumbnail_shadow, "field 'v_thumbnail_shadow'");
        target.iv_thumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'iv_thumbnail'", ImageView.class);
        target.v_thumbnail_header_overlay = Utils.findRequiredView(source, R.id.v_thumbnail_header_overlay, "field 'v_thumbnail_header_overlay'");
        target.v_thumbnail_overlay = Utils.findRequiredView(source, R.id.v_thumbnail_overlay, "field 'v_thumbnail_overlay'");
        target.v_thumbnail_line = Utils.findRequiredView(source, R.id.v_thumbnail_line, "field 'v_thumbnail_line'");
        target.v_thumbnail_title_highlight = Utils.findRequiredView(source, R.id.v_thumbnail_title_highlight, "field 'v_thumbnail_title_highlight'");
        target.iv_badge = Utils.findRequiredViewAsType(source, R.id.iv_badge, "field 'iv_badge'", ImageView.class);
        target.tv_thumbnail_title = Utils.findRequiredViewAsType(source, R.id.tv_thumbnail_title, "field 'tv_thumbnail_title'", TextView.class);
        target.tv_thumbnail_time = Utils.findRequiredViewAsType(source, R.id.tv_thumbnail_time, "field 'tv_thumbnail_time'", TextView.class);
    }

    @Override
    public void unbind() {
        EatDealDetailUsedHeaderView target = this.target;
        // The target reference is cleared before the fields, so a second unbind fails at this
        // check instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point all ten view fields are null.
        target.iv_background = null;
        target.v_thumbnail_shadow = null;
        target.iv_thumbnail = null;
        target.v_thumbnail_header_overlay = null;
        target.v_thumbnail_overlay = null;
        target.v_thumbnail_line = null;
        target.v_thumbnail_title_highlight = null;
        target.iv_badge = null;
        target.tv_thumbnail_title = null;
        target.tv_thumbnail_time = null;
    }
}
