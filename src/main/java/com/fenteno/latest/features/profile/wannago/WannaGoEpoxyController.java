/*
 * Builds the wanna-go list from state the caller sets: an empty-state model when there are no
 * items, otherwise one row per restaurant followed by a scroll-to-top or load-more footer. The
 * setters only store values that buildModels reads later, so a new build has to be requested
 * afterwards.
 */
package com.fenteno.latest.features.profile.wannago;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.EpoxyController;
import com.fenteno.latest.adapter.FilterDummyEpoxyModel_;
import com.fenteno.latest.adapter.LoadMoreEpoxyModel_;
import com.fenteno.latest.adapter.ScrollTopDummyEpoxyModel_;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ListUtil;

import java.util.List;

class WannaGoEpoxyController extends EpoxyController {

	private final WannaGoEpoxyListener listener;

	@AutoModel
	FilterDummyEpoxyModel_ filterEpoxyModel;
	@AutoModel
	ScrollTopDummyEpoxyModel_ scrollTopModel;
	@AutoModel
	WannaGoEmptyEpoxyModel_ emptyEpoxyModel;
	@AutoModel
	LoadMoreEpoxyModel_ loadMoreEpoxyModel;

	private boolean isRefreshing;
	private boolean hasMore;
	private List<RestaurantModel> items;
	private boolean isMine;
	private boolean isFiltered;

	WannaGoEpoxyController(WannaGoEpoxyListener listener) {
		this.listener = listener;
	}

	void setRefreshing(boolean isRefreshing) {
		this.isRefreshing = isRefreshing;
	}

	void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}

	void setItems(List<RestaurantModel> items) {
		this.items = items;
	}

	void setMine(boolean isMine) {
		this.isMine = isMine;
	}

	public void setFiltered(boolean filtered) {
		this.isFiltered = filtered;
	}

	@Override
	protected void buildModels() {
		// While refreshing nothing is added, so the list shows no rows.
		if (isRefreshing) {
			return;
		}

		final boolean isEmpty = ListUtil.isEmpty(items);
		// The filter model is added only when there are items.
		filterEpoxyModel.just(isEmpty).addIf(!isEmpty, this);

		if (isEmpty) {
			emptyEpoxyModel
					.listener(listener)
					.isMine(isMine)
					.isFiltered(isFiltered)
					.addTo(this);
		} else {
			int position = 0;

			for (RestaurantModel item : items) {
				// The id joins the class name, the restaurant id and the position, so the same
				// restaurant at two positions gets two distinct ids.
				new WannaGoItemEpoxyModel_()
						.id(WannaGoItemEpoxyModel_.class.getSimpleName(), String.valueOf(item.getID()), String.valueOf(position))
						.listener(listener)
						.model(item)
						.position(position)
						.content("")
						.wannaGo(item.didWannago())
						.beenHere(item.beenHere())
						.isMine(isMine)
						.memoHash(item.getWannaGoMemo() != null ? item.getWannaGoMemo().toString() : "")
						.addTo(this);
				position++;
			}

			// Exactly one footer is added: scroll-to-top when hasMore is false, load-more when it
			// is true.
			scrollTopModel.spanSize(1).addIf(!hasMore, this);
			loadMoreEpoxyModel.spanSize(1).addIf(hasMore, this);
		}
	}

}
