/*
 * Assigns the frame, icon and label children of an EatDealRestockButton to its fields by resource
 * id, and sets them back to null on unbind.
 */
package com.fenteno.latest.features.eatdeal.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class EatDealRestockButton_ViewBinding implements Unbinder {
	private EatDealRestockButton target;

	public EatDealRestockButton_ViewBinding(EatDealRestockButton target) {
		this(target, target);
	}

	public EatDealRestockButton_ViewBinding(EatDealRestockButton target, View source) {
		this.target = target;

		// The frame is looked up as a plain View with no type check. The icon and label must be an
		// ImageView and a TextView, or the lookup throws.
		target.v_restock_frame = Utils.findRequiredView(source, R.id.v_restock_frame, "field 'v_restock_frame'");
		target.iv_restock_icon = Utils.findRequiredViewAsType(source, R.id.iv_restock_icon, "field 'iv_restock_icon'", ImageView.class);
		target.tv_restock = Utils.findRequiredViewAsType(source, R.id.tv_restock, "field 'tv_restock'", TextView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		EatDealRestockButton target = this.target;
		// Unbind works once; a repeat call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.v_restock_frame = null;
		target.iv_restock_icon = null;
		target.tv_restock = null;
	}
}
