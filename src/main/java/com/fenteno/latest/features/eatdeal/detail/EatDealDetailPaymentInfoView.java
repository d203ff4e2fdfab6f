/*
 * Shows one payment's time, amount and method, plus an optional cancel link and a no-refund note.
 * Callers fill it through separate setters: setPayment for the data, setCancel to show or hide the
 * cancel action, setHighlight for the label and price color, and setNoRefundVisible for the note.
 * Each setter changes only its own views, so they can be called in any order and called again
 * later.
 */
package com.fenteno.latest.features.eatdeal.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.dto.Payment;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.util.CurrencyBuilder;
import com.fenteno.util.DateTimeUtil;
import com.fenteno.util.StringUtil;

public class EatDealDetailPaymentInfoView extends CustomView {
	@BindView(R.id.label_payment_info)
	TextView label_payment_info;

	@BindView(R.id.tv_payment_time)
	TextView tv_payment_time;

	@BindView(R.id.tv_cancel)
	TextView tv_cancel;

	@BindView(R.id.tv_price)
	TextView tv_price;

	@BindView(R.id.tv_payment_type)
	TextView tv_payment_type;

	@BindView(R.id.tv_no_refund)
	TextView tv_no_refund;

	public EatDealDetailPaymentInfoView(Context context) {
		super(context);
	}

	public EatDealDetailPaymentInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EatDealDetailPaymentInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setHighlight(boolean highlight) {
		// Highlighted uses gray31, otherwise gray50. Only the section label and the price change
		// color.
		@ColorInt int textColor = ContextCompat.getColor(getContext(), highlight ? R.color.mango_gray31 : R.color.mango_gray50);
		label_payment_info.setTextColor(textColor);
		tv_price.setTextColor(textColor);
	}

	public void setPayment(Payment payment) {
		// A null payment changes nothing, so text from an earlier payment stays on screen.
		if (payment != null) {
			// The paid time is formatted by DateTimeUtil and shown after the payment label.
			tv_payment_time.setText(String.format("%s %s", getContext().getString(R.string.payment), DateTimeUtil.getFromDateTime(payment.getPaidAt(), 2)));
			tv_price.setText(CurrencyBuilder.create(1).value(payment.getAmount()).build(getContext()));
			// A zero amount hides the method line. Otherwise a blank method name shows the unknown
			// string without parentheses, and a name such as Card shows as (Card).
			if (payment.getAmount() == 0) {
				tv_payment_type.setVisibility(GONE);
			} else {
				String methodName = payment.getMethodName();
				tv_payment_type.setVisibility(VISIBLE);
				tv_payment_type.setText(StringUtil.isEmpty(methodName) ?
						getContext().getString(R.string.unknown) : String.format("(%s)", methodName));
			}
		}
	}

	public void setCancel(Consumer<View> consumer) {
		if (consumer == null) {
			// Passing null hides the link but does not remove a click listener set by an earlier
			// call.
			tv_cancel.setVisibility(GONE);
		} else {
			tv_cancel.setVisibility(VISIBLE);
			// The consumer receives the tapped cancel TextView, not this payment view.
			tv_cancel.setOnClickListener(v -> {
				consumer.accept(v);
			});
		}
	}

	public void setNoRefundVisible(boolean visible) {
		tv_no_refund.setVisibility(visible ? VISIBLE : GONE);
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.view_eat_deal_detail_payment_info;
	}
}
