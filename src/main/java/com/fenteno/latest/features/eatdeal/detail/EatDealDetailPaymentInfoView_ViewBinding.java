/*
 * Looks up the six TextView children of an EatDealDetailPaymentInfoView by resource id and stores
 * them in its package-visible fields, then sets all six back to null on unbind. The one-argument
 * constructor searches the view's own hierarchy.
 */
package com.fenteno.latest.features.eatdeal.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class EatDealDetailPaymentInfoView_ViewBinding implements Unbinder {
	private EatDealDetailPaymentInfoView target;

	public EatDealDetailPaymentInfoView_ViewBinding(EatDealDetailPaymentInfoView target) {
		this(target, target);
	}

	public EatDealDetailPaymentInfoView_ViewBinding(EatDealDetailPaymentInfoView target, View source) {
		this.target = target;

		// Each lookup throws, naming the field, if the id is missing or the view is not a
		// TextView. A layout that drops any of these ids therefore fails during construction.
		target.label_payment_info = Utils.findRequiredViewAsType(source, R.id.label_payment_info, "field 'label_payment_info'", TextView.class);
		target.tv_payment_time = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'tv_payment_time'", TextView.class);
		target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
		target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
		target.tv_payment_type = Utils.findRequiredViewAsType(source, R.id.tv_payment_type, "field 'tv_payment_type'", TextView.class);
		target.tv_no_refund = Utils.findRequiredViewAsType(source, R.id.tv_no_refund, "field 'tv_no_refund'", TextView.class);
	}

	@CallSuper
	@Override
	public void unbind() {
		EatDealDetailPaymentInfoView target = this.target;
		// target is set to null first, so a second unbind throws instead of clearing the fields
		// again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.label_payment_info = null;
		target.tv_payment_time = null;
		target.tv_cancel = null;
		target.tv_price = null;
		target.tv_payment_type = null;
		target.tv_no_refund = null;
	}
}
