/*
 * Describes a list item that shows a blurred, rounded default image behind an action view. A click
 * reports a "CLICK_UPDATE" event and then starts the intent from StaticMethods.installIntent. The
 * fields are package-private so that code in this package can fill them before binding.
 * ItemEpoxyHolder looks up the views once in bindView, and bind then applies padding, loads the
 * image and wires the click.
 */
package com.fenteno.latest.features.content.epoxy;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.latest.features.content.listener.ContentEventListener;
import com.fenteno.latest.features.content.model.ContentUpdateModel;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.image.Painter;
import com.fenteno.util.image.PainterOptions;

public abstract class ContentUpdateEpoxyModel extends EpoxyModelWithHolder<ContentUpdateEpoxyModel.ItemEpoxyHolder> {
	ContentUpdateModel model;
	ContentEventListener eventListener;
	int spanSize;

	@Override
	public int getSpanSize(int totalSpanCount, int position, int itemCount) {
		// Ignores the grid's total span count and returns the stored value, which is 0 unless it
		// was set.
		return spanSize;
	}

	@Override
	protected ContentUpdateEpoxyModel.ItemEpoxyHolder createNewHolder() {
		return new ContentUpdateEpoxyModel.ItemEpoxyHolder();
	}

	@Override
	public void bind(ContentUpdateEpoxyModel.ItemEpoxyHolder holder) {
		Context context = holder.itemView.getContext();

		// The left and right padding are converted from dip, and fall back to 0 when there is no
		// padding model; the top and bottom padding are always 0.
		holder.itemView.setPadding(
				model.getPaddingModel() == null ? 0 : ScreenUtil.getPixelFromDip(context, model.getPaddingModel().getPaddingLeft()),
				0,
				model.getPaddingModel() == null ? 0 : ScreenUtil.getPixelFromDip(context, model.getPaddingModel().getPaddingRight()),
				0);

		// The cover is hidden before each load, so a reused view does not keep the previous
		// visibility; it becomes visible only once the image is ready.
		holder.v_cover.setVisibility(View.GONE);
		Painter.with(context)
				.load(R.drawable.img_collection_update_default)
				.apply(PainterOptions.create().centerCrop().blur(16, 4).roundedCorners(ScreenUtil.getPixelFromDip(context, 10.0F)))
				.onError(e -> holder.v_cover.setVisibility(View.GONE))
				.onReady(drawable -> holder.v_cover.setVisibility(View.VISIBLE))
				.into(holder.iv_background);

    	holder.tv_action.setOnClickListener(v -> {
    		if (eventListener != null)
    			eventListener.onContentEvent("CLICK_UPDATE", null);

			// The activity starts whether or not an event listener is set, and it uses the item
			// view's context.
			context.startActivity(StaticMethods.installIntent("com.fenteno"));
		});
	}

	static class ItemEpoxyHolder extends EpoxyHolder {
		View itemView;
		ImageView iv_background;
		View tv_action;
		View v_cover;

		@Override
		protected void bindView(View itemView) {
			this.itemView = itemView;
			iv_background = itemView.findViewById(R.id.iv_background);
			v_cover = itemView.findViewById(R.id.v_cover);
			tv_action = itemView.findViewById(R.id.tv_action);
		}
	}
}
