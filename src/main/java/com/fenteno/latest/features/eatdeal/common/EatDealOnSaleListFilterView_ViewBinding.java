/*
 * Looks up the four child views of an EatDealOnSaleListFilterView by resource id and stores them
 * in its fields, then sets those fields back to null on unbind. The two-argument constructor does
 * all the lookups, and unbind can run only once.
 */
package com.fenteno.latest.features.eatdeal.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class EatDealOnSaleListFilterView_ViewBinding implements Unbinder {
	private EatDealOnSaleListFilterView target;

	/**
	 * Uses the view itself as the search root, so each id must be found inside the view's own
	 * hierarchy.
	 */
	public EatDealOnSaleListFilterView_ViewBinding(EatDealOnSaleListFilterView target) {
		this(target, target);
	}

	public EatDealOnSaleListFilterView_ViewBinding(EatDealOnSaleListFilterView target, View source) {
		this.target = target;

		// A missing id, or a view that is not the expected type, makes the lookup throw, and the
		// exception message names the field.
		target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
		target.vg_action = Utils.findRequiredView(source, R.id.vg_action, "field 'vg_action'");
		target.tv_near_by_me = Utils.findRequiredViewAsType(source, R.id.tv_near_by_me, "field 'tv_near_by_me'", TextView.class);
		target.iv_refresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'iv_refresh'", ImageView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		EatDealOnSaleListFilterView target = this.target;
		// The first unbind sets target to null, so a second call throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tv_location = null;
		target.vg_action = null;
		target.tv_near_by_me = null;
		target.iv_refresh = null;
	}
}
