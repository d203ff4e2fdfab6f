/*
 * Epoxy model for the results list header, showing the date text, party size and a summary of the
 * chosen metro areas, spanning the full grid row. bind fills three views cached by
 * ItemEpoxyHolder, and the metro line comes from getMetroGroupsString, which calls
 * getMetroGroupString for each group and then hands each group label to StaticMethods.setBold.
 */
package com.fenteno.latest.features.reservation;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.model.ReservationMetroGroupModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.StaticMethods;

import java.util.ArrayList;
import java.util.List;

@EpoxyModelClass()
public abstract class ReservationEgmtResultHeaderEpoxyModel extends EpoxyModelWithHolder<ReservationEgmtResultHeaderEpoxyModel.ItemEpoxyHolder> {
	@EpoxyAttribute String dateTimeText;
	@EpoxyAttribute int count;
	@EpoxyAttribute List<ReservationMetroGroupModel> metroGroupModels;
	@EpoxyAttribute List<Integer> selectedMetroCodes;

	@Override
	protected ItemEpoxyHolder createNewHolder() {
		return new ItemEpoxyHolder();
	}

	@Override
	public void bind(ItemEpoxyHolder holder) {
		final Context context = holder.itemView.getContext();

		holder.tv_reservation_date.setText(dateTimeText);
		// The party size uses the same singular and plural rule as the fragment title.
		holder.tv_reservation_count.setText(count == 1 ? context.getString(R.string.common_person) : context.getString(R.string.common_people, count));
		holder.expandTextView.setText(getMetroGroupsString(context));
	}

	/**
	 * Group value 2 is labelled with other_locations and value 1 with seoul; any other value is
	 * skipped. For example, group 1 with A and B, then group 2 with C, gives the seoul text " (A,
	 * B)", two spaces, then the other_locations text " (C)".
	 */
	private SpannableString getMetroGroupsString(Context context) {
		StringBuilder builder = new StringBuilder();
		final List<String> prefix = new ArrayList<>();
		if (ListUtil.isNotEmpty(metroGroupModels)) {
			int size = metroGroupModels.size();
			for (int i = 0; i < size; i++) {
				ReservationMetroGroupModel metroGroupModel = metroGroupModels.get(i);
				switch (metroGroupModel.getValue()) {
					case 2:
						final String nearby = context.getString(R.string.other_locations);
						prefix.add(nearby);
						builder.append(getMetroGroupString(metroGroupModel, nearby));
						break;
					case 1:
						final String seoul = context.getString(R.string.seoul);
						prefix.add(seoul);
						builder.append(getMetroGroupString(metroGroupModel, seoul));
						break;
					default:
						continue;
				}

				if (i < size - 1) {
					builder.append("  ");
				}
			}
		}

		final SpannableString result = new SpannableString(builder.toString());
		// Every label added to prefix is passed with the spannable to setBold, so the styling
		// applies to the label text.
		for (String s : prefix) {
			StaticMethods.setBold(result, s);
		}
		return result;
	}

	/**
	 * With prefix X and items A and B the result is "X (A, B)"; with no items it is just "X".
	 */
	private String getMetroGroupString(ReservationMetroGroupModel metroGroupModel, String prefix) {
		StringBuilder builder = new StringBuilder();
		builder.append(prefix);
		int size = metroGroupModel.getItems().size();
		if (size > 0) {
			builder.append(" ");
			for (int i = 0; i < size; i++) {
				if (i == 0) {
					builder.append("(");
				}

				builder.append(metroGroupModel.getItems().get(i).getName());
				if (i < size - 1) {
					builder.append(", ");
				} else {
					builder.append(")");
				}
			}
		}
		return builder.toString();
	}

	@Override
	public int getSpanSize(int totalSpanCount, int position, int itemCount) {
		// Returning 2 makes the header fill both columns of the fragment's two-span grid.
		return 2;
	}

	/**
	 * The holder finds its views once in bindView, and bind reuses them.
	 */
	static class ItemEpoxyHolder extends EpoxyHolder {
		View itemView;
		TextView tv_reservation_date;
		TextView tv_reservation_count;
		ExpandTextView expandTextView;

		@Override
		protected void bindView(View itemView) {
			this.itemView = itemView;
			tv_reservation_date = itemView.findViewById(R.id.tv_reservation_date);
			tv_reservation_count = itemView.findViewById(R.id.tv_reservation_count);
			expandTextView = itemView.findViewById(R.id.expandTextView);
		}
	}
}
