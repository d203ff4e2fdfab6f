/*
 * Binds one photo cell of the selector grid. It sends click, long-press and touch-up events to the
 * presenter and marks the cell as selected when its uri is in the presenter's selected list. It
 * loads the thumbnail and, in debug mode, fills a status text from the matching photo parameters.
 * The holder last bound is kept so rebind can redraw the cell, and unbind drops it.
 */
package com.fenteno.latest.features.selector;

import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.util.DateTimeUtil;
import com.fenteno.util.epoxy.EpoxyModelRebindListener;
import com.fenteno.util.image.Painter;

import java.util.Locale;

import org.joda.time.DateTime;

public abstract class PhotoSelectorItemEpoxyModel extends EpoxyModelWithHolder<PhotoSelectorItemEpoxyModel.ItemEpoxyHolder> implements EpoxyModelRebindListener {

	private static final String TAG = PhotoSelectorItemEpoxyModel.class.getSimpleName();

	boolean debugMode;

	PhotoSelectorPresenter presenter;

	boolean singleSelect;

	Uri uri;

	/**
	 * Set in bind and cleared in unbind, so it is non-null only while a view is bound to this
	 * model.
	 */
	private ItemEpoxyHolder bindItemHolder;

	@Override
	protected ItemEpoxyHolder createNewHolder() {
		return new ItemEpoxyHolder();
	}

	@Override
	public void bind(ItemEpoxyHolder holder) {
		bindItemHolder = holder;

		holder.itemView.setOnClickListener(view -> {
			presenter.onClickItem(uri);
		});

		// Returns false so the click and long-click listeners still get the events; on release it
		// lets the parent intercept touches again, undoing what the long press asked for.
		holder.itemView.setOnTouchListener((view, motionEvent) -> {
			int action = motionEvent.getAction();
			if((action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
				view.getParent().requestDisallowInterceptTouchEvent(false);
				presenter.onTouchUpItem();
			}
			return false;
		});

		holder.itemView.setOnLongClickListener(view -> {
			presenter.onLongClickItem(view, uri);
			// Keeps the parent from intercepting the touches that follow a long press, until the
			// touch-up handler above releases it.
			view.getParent().requestDisallowInterceptTouchEvent(true);
			return true;
		});

		// The place in the selected list drives the badge: index 2 shows "3" in multi-select,
		// single select shows iv_selected instead, and -1 hides all three selection views.
		final int index = presenter.getSelectUris().indexOf(uri);
		if(index >= 0) {
			holder.v_selected.setVisibility(View.VISIBLE);

			if(singleSelect) {
				holder.tv_selected.setVisibility(View.GONE);
				holder.iv_selected.setVisibility(View.VISIBLE);
			} else {
				holder.tv_selected.setVisibility(View.VISIBLE);
				holder.tv_selected.setText(String.valueOf(index + 1));
				holder.iv_selected.setVisibility(View.GONE);
			}
		}
		else {
			holder.v_selected.setVisibility(View.GONE);
			holder.tv_selected.setVisibility(View.GONE);
			holder.iv_selected.setVisibility(View.GONE);
		}

		Painter.with(holder.iv_thumbnail.getContext())
				.load(uri)
				.centerCrop()
				.thumbnail(0.125f)
				.placeholder(R.drawable.bg_rect_gray95)
				.error(R.drawable.bg_rect_gray95)
				.dontAnimate()
				.into(holder.iv_thumbnail);

		if(debugMode) {
			holder.tv_status.setVisibility(View.VISIBLE);

			final int entireIndex = presenter.getEntireUris().indexOf(uri);
			// The entire uri list and entireParams are read at the same index, so the two must
			// stay in the same order.
			final PhotoParam param = (PhotoParam) presenter.entireParams().get(entireIndex);
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append(param.getId()).append(".").append("\n");

			final long taken = param.getDateTaken();
			// A taken time of 0 is shown as unknown rather than formatted as a date.
			if(taken == 0) {
				stringBuilder.append("Taken : Unknown");
			} else {
				stringBuilder.append(DateTimeUtil.getFromDateTime(new DateTime(param.getDateTaken()), 1));
			}
			stringBuilder.append("\n");

			if(param.isValidDistance()) {
				// Locale.US keeps a dot as the decimal separator; a distance of 3.14159 prints as
				// "- 3.14m".
				stringBuilder.append(String.format(Locale.US, "- %.2fm", param.getDistance()));
			} else {
				stringBuilder.append("- NAN");
			}
			stringBuilder.append("\n").append(String.format(Locale.US, "%d x %d", param.getWidth(), param.getHeight()));

			holder.tv_status.setText(stringBuilder.toString());
		} else {
			holder.tv_status.setVisibility(View.GONE);
		}
	}

	@Override
	public void unbind(ItemEpoxyHolder holder) {
		bindItemHolder = null;
	}

	@Override
	public void rebind() {
		// Does nothing while no holder is bound.
		if(bindItemHolder != null) {
			bind(bindItemHolder);
		}
	}

	static class ItemEpoxyHolder extends EpoxyHolder {

		View itemView;

		@BindView(R.id.iv_thumbnail)
		ImageView iv_thumbnail;

		@BindView(R.id.v_selected)
		View v_selected;

		@BindView(R.id.tv_selected)
		TextView tv_selected;

		@BindView(R.id.iv_selected)
		ImageView iv_selected;

		@BindView(R.id.tv_status)
		TextView tv_status;

		@Override
		protected void bindView(View itemView) {
			this.itemView = itemView;
			ButterKnife.bind(this, itemView);
		}
	}

}
