/*
 * Connects the pager, the caption text, the index group and the index text of an
 * EatDealDetailPagerHeaderView to its fields by resource id. On unbind it sets those fields to
 * null, so the view no longer holds its children.
 */
package com.fenteno.latest.features.eatdeal.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.latest.widget.OverlayHeaderPagerView;

public class EatDealDetailPagerHeaderView_ViewBinding implements Unbinder {
	private EatDealDetailPagerHeaderView target;

	public EatDealDetailPagerHeaderView_ViewBinding(EatDealDetailPagerHeaderView target) {
		this(target, target);
	}

	public EatDealDetailPagerHeaderView_ViewBinding(EatDealDetailPagerHeaderView target, View source) {
		this.target = target;

		target.overlayHeaderPagerView = Utils.findRequiredViewAsType(source, R.id.overlayHeaderPagerView, "field 'overlayHeaderPagerView'", OverlayHeaderPagerView.class);
		target.tv_caption = Utils.findRequiredViewAsType(source, R.id.tv_caption, "field 'tv_caption'", TextView.class);
		// vg_index is taken as a plain View with no type check. The other three lookups are cast
		// and checked against their class.
		target.vg_index = Utils.findRequiredView(source, R.id.vg_index, "field 'vg_index'");
		target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		EatDealDetailPagerHeaderView target = this.target;
		// The first unbind sets target to null, so a second call throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.overlayHeaderPagerView = null;
		target.tv_caption = null;
		target.vg_index = null;
		target.tv_index = null;
	}
}
