/*
 * Writes a deal's validity text into a TextView: a bold label followed by the start-to-end period
 * string. Both overloads build the same label-plus-period text. They differ only in where the day
 * count comes from and when it is shown.
 */
package com.fenteno.latest.features.eatdeal.common;

import android.content.Context;
import android.text.SpannableString;
import android.widget.TextView;

import com.fenteno.R;
import com.fenteno.dto.EatDeal;
import com.fenteno.dto.EatDealPurchaseItem;
import com.fenteno.util.DateTimeUtil;
import com.fenteno.util.style.StyleUtil;

public class EatDealPeriodHelper {
	public static void setPeriod(TextView textView, EatDeal eatDeal) {
		Context context = textView.getContext();
		String period = DateTimeUtil.getPeriodString(eatDeal.getUsage_start_date(), eatDeal.getUsage_end_date());
		String label;
		// Only usage_period_type 2 adds the expiration-day count to the label. Any other value
		// shows the plain validity label before the period.
		if (eatDeal.getUsage_period_type() != 2) {
			label = context.getString(R.string.validity_period);
		} else {
			label = String.format("%s %s", context.getString(R.string.validity_period), context.getString(R.string.days, eatDeal.getUsage_expiration_days()));
		}
		SpannableString spannableString = new SpannableString(String.format("%s %s", label, period));
		// The label is the leading part of the combined string, so making it bold leaves the
		// period after it in normal weight.
		StyleUtil.setBold(spannableString, label);
		textView.setText(spannableString);
	}

	public static void setPeriod(TextView textView, EatDealPurchaseItem purchaseItem) {
		Context context = textView.getContext();
		// A purchase item always shows its remaining days in the label, with no period-type check.
		String label = String.format("%s %s", context.getString(R.string.validity_period), context.getString(R.string.days, purchaseItem.getRemaining_days()));
		String period = DateTimeUtil.getPeriodString(purchaseItem.getUsage_start_date(), purchaseItem.getUsage_end_date());
		SpannableString spannableString = new SpannableString(String.format("%s %s", label, period));
		StyleUtil.setBold(spannableString, label);
		textView.setText(spannableString);
	}
}
