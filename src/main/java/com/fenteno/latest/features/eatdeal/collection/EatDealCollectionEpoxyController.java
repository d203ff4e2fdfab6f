/*
 * Builds the eat-deal collection list. Each build walks the stored view models and turns header,
 * filter and deal entries into their own row models. Any other entry goes to a content factory,
 * and exactly one trailing model is added at the end. The setters only store state and trigger
 * nothing, so new values take effect the next time buildModels runs. The same listener reaches the
 * factory and the header, filter, deal and footer models, while the remaining methods reach into
 * rows bound at that moment to drive the header and video content.
 */
package com.fenteno.latest.features.eatdeal.collection;

import com.airbnb.epoxy.AutoModel;
import com.fenteno.R;
import com.fenteno.dto.EatDeal;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.latest.adapter.LoadMoreEpoxyModel_;
import com.fenteno.latest.adapter.ScrollTopDummyEpoxyModel_;
import com.fenteno.latest.features.content.common.ContentEpoxyModelFactory;
import com.fenteno.latest.features.content.viewmodel.ParcelableViewModel;
import com.fenteno.latest.features.eatdeal.common.EatDealListFooterEpoxyModel_;
import com.fenteno.util.epoxy.BaseEpoxyController;
import com.fenteno.util.epoxy.EpoxyModelRebindListener;
import com.fenteno.util.epoxy.EpoxyModelVideoResetListener;

import java.util.List;

class EatDealCollectionEpoxyController extends BaseEpoxyController {

	private final EatDealCollectionEpoxyListener listener;

	/**
	 * Created once with the shared listener, so content rows route their events to the same place
	 * as deal rows.
	 */
	private ContentEpoxyModelFactory factory;

	private boolean nearBy;
	private boolean isSupportItemPictures;
	private boolean hasMore;
	private List<ParcelableViewModel> viewModels;
	private boolean isFooterVisible;

	/**
	 * The helper class replaces these before each build and checks that they were not reassigned
	 * or re-identified here.
	 */
	@AutoModel
	EatDealListFooterEpoxyModel_ footerModel;

	@AutoModel
	ScrollTopDummyEpoxyModel_ scrollTopModel;

	@AutoModel
	LoadMoreEpoxyModel_ loadMoreEpoxyModel;

	EatDealCollectionEpoxyController(EatDealCollectionEpoxyListener listener) {
		this.listener = listener;
		factory = new ContentEpoxyModelFactory(
				1,
				listener
		);
	}

	void setNearBy(boolean nearBy) {
		this.nearBy = nearBy;
	}

	public void setSupportItemPictures(boolean isSupportItemPictures) {
		this.isSupportItemPictures = isSupportItemPictures;
	}

	void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}

	void setViewModels(List<ParcelableViewModel> viewModels) {
		this.viewModels = viewModels;
	}

	void setFooterVisible(boolean isFooterVisible) {
		this.isFooterVisible = isFooterVisible;
	}

	@Override
	protected void buildModels() {
		final List<ParcelableViewModel> viewModels = this.viewModels;

		// With no list, nothing is added at all, not even the load-more, footer or scroll-top
		// model.
		if (viewModels == null) return;

		// i counts each entry that produced a model and goes into ids and the factory index; j
		// counts only deal rows and becomes their position. For header, filter, deal, deal, the
		// deals get index parts 2 and 3 and positions 0 and 1.
		int i = 0, j = 0;
		for (final ParcelableViewModel viewModel : viewModels) {
			switch (viewModel.getType()) {
				case 101: {
					final EatDealCollectionHeaderModel headerModel = (EatDealCollectionHeaderModel)viewModel.getData();

					new EatDealCollectionHeaderEpoxyModel_()
							.id(EatDealCollectionHeaderEpoxyModel_.class.getSimpleName(), String.valueOf(i))
							.model(headerModel)
							.listener(listener)
							.addTo(this);
					break;
				}
				case 102: {
					final SearchResultFilter filter = (SearchResultFilter)viewModel.getData();

					new EatDealCollectionFilterEpoxyModel_()
							.id(EatDealCollectionFilterEpoxyModel_.class.getSimpleName(), String.valueOf(i))
							.filter(filter)
							.hash(filter.toString())
							.nearBy(nearBy)
							.listener(listener)
							.addTo(this);
					break;
				}
				case 103: {
					final EatDeal eatDeal = (EatDeal)viewModel.getData();

					// The two variants use different class names in their ids, so toggling
					// isSupportItemPictures gives every deal a new id and Epoxy treats the rows as
					// new; including i keeps ids distinct if the same deal appears twice.
					if (isSupportItemPictures) {
						new EatDealCollectionDealEpoxyModel_()
								.id(EatDealCollectionDealEpoxyModel.class.getSimpleName(), String.valueOf(eatDeal.getId()), String.valueOf(i))
								.eatDeal(eatDeal)
								.isStockNotification(eatDeal.isStockNotification())
								.position(j++)
								.listener(listener)
								.addTo(this);
					}
					else {
						new EatDealCollectionSimpleDealEpoxyModel_()
								.id(EatDealCollectionSimpleDealEpoxyModel_.class.getSimpleName(), String.valueOf(eatDeal.getId()), String.valueOf(i))
								.eatDeal(eatDeal)
								.isStockNotification(eatDeal.isStockNotification())
								.position(j++)
								.listener(listener)
								.addTo(this);
					}
					break;
				}
				default: {
					// Items the factory did not build do not advance the index
					if (!factory.buildModels(this, viewModel, i)) {
						continue;
					}
				}
			}
			i++;
		}
		// Exactly one trailing model is added: load-more while hasMore, otherwise the footer if
		// visible, else the scroll-top model. With hasMore false and the footer visible, only the
		// footer appears.
		loadMoreEpoxyModel
				.spanSize(1)
				.addIf(hasMore, this);
		footerModel
				.listener(listener)
				.textResId(R.string.see_all_deals)
				.addIf(!hasMore && isFooterVisible, this);
		scrollTopModel
				.spanSize(1)
				.addIf(!hasMore && !isFooterVisible, this);
	}

	void collapseFab() {
		// Reaches only header models that are bound at the moment of the call.
		foreachBoundViewHolders(model -> ((EatDealCollectionHeaderEpoxyModel_)model).collapseFab(), model -> model instanceof EatDealCollectionHeaderEpoxyModel_);
	}

	void onScroll(int scrollY) {
		// scrollY is negated before it reaches the header.
		foreachBoundViewHolders(model -> ((EatDealCollectionHeaderEpoxyModel_)model).onScrollY(-scrollY), model -> model instanceof EatDealCollectionHeaderEpoxyModel_);
	}

	void requestInitVideoComponent() {
		// Reaches any bound model implementing the video reset interface, whatever its row type.
		foreachBoundViewHolders(model -> ((EpoxyModelVideoResetListener)model).resetVideoContent(), model -> model instanceof EpoxyModelVideoResetListener);
	}

	void requestRefreshVideoComponent() {
		foreachBoundViewHolders(model -> ((EpoxyModelRebindListener)model).rebind(), model -> model instanceof EpoxyModelRebindListener);
	}
}
