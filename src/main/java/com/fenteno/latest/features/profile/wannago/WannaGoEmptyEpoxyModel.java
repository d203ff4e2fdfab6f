/*
 * Renders the empty state for the wanna-go list with Epoxy. bind picks one of three looks from the
 * isFiltered and isMine attributes, showing either a message text or a group of views, and wires
 * the action view to the listener's onClickedFind. The nested holder looks up the three views
 * once, and bind reuses them.
 */
package com.fenteno.latest.features.profile.wannago;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;

@EpoxyModelClass(layout = R.layout.view_profile_wanna_go_empty)
abstract class WannaGoEmptyEpoxyModel extends EpoxyModelWithHolder<WannaGoEmptyEpoxyModel.ItemEpoxyHolder> {

	/**
	 * Kept out of the model's hash, so giving it only a new listener does not count as a content
	 * change.
	 */
	@EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
	WannaGoEpoxyListener listener;
	@EpoxyAttribute
	boolean isMine;
	@EpoxyAttribute
	boolean isFiltered;

	@Override
	public void bind(ItemEpoxyHolder holder) {
		// isFiltered wins over isMine, so a filtered list of the user's own places still shows the
		// filtered message.
		if (isFiltered) {
			holder.tv_text.setVisibility(View.VISIBLE);
			holder.tv_text.setText(R.string.profile_filtered_empty_msg);
			holder.group.setVisibility(View.GONE);
		} else if (isMine) {
			holder.tv_text.setVisibility(View.GONE);
			holder.group.setVisibility(View.VISIBLE);
		} else {
			holder.tv_text.setVisibility(View.VISIBLE);
			holder.tv_text.setText(R.string.profile_wannago_empty_msg_1);
			holder.group.setVisibility(View.GONE);
		}
		holder.tv_action.setOnClickListener(v -> {
			if (listener != null) {
				listener.onClickedFind();
			}
		});
	}

	@Override
	protected ItemEpoxyHolder createNewHolder() {
		return new ItemEpoxyHolder();
	}

	static class ItemEpoxyHolder extends EpoxyHolder {

		View itemView;
		TextView tv_text;
		View group;
		View tv_action;

		@Override
		protected void bindView(View itemView) {
			this.itemView = itemView;

			tv_text = itemView.findViewById(R.id.tv_text);
			group = itemView.findViewById(R.id.group);
			tv_action = itemView.findViewById(R.id.tv_action);
		}

	}

}
