/*
 * Builds the restaurant list for the RecyclerView with Epoxy. It adds, in order, header,
 * description, map, info, an optional menu, the reviews and a scroll-top item, with line and space
 * rows between them. setModel prepares the line and map view models from the restaurant; setMenu
 * and setFeedModels only store values. buildModels runs after requestModelBuild and adds nothing
 * until a model is set. onScroll passes the header offset to header models that are currently
 * bound.
 */
package com.fenteno.latest.features.etc.test.restaurant.normal;

import com.airbnb.epoxy.AutoModel;
import com.fenteno.R;
import com.fenteno.latest.adapter.ScrollTopDummyEpoxyModel_;
import com.fenteno.latest.dto.Menu;
import com.fenteno.latest.features.content.common.ContentEpoxyModelFactory;
import com.fenteno.latest.features.content.common.SpaceViewModelCache;
import com.fenteno.latest.features.content.epoxy.ContentMapEpoxyModel_;
import com.fenteno.latest.features.content.model.ContentLineModel;
import com.fenteno.latest.features.content.model.ContentMapModel;
import com.fenteno.latest.features.content.model.attr.ContentPaddingModel;
import com.fenteno.latest.features.content.viewmodel.ParcelableViewModel;
import com.fenteno.latest.features.etc.test.restaurant.common.epoxy.RestaurantFeedEpoxyModel_;
import com.fenteno.latest.features.etc.test.restaurant.normal.epoxy.RestaurantDescriptionEpoxyModel_;
import com.fenteno.latest.features.etc.test.restaurant.normal.epoxy.RestaurantEpoxyListener;
import com.fenteno.latest.features.etc.test.restaurant.normal.epoxy.RestaurantHeaderEpoxyModel;
import com.fenteno.latest.features.etc.test.restaurant.normal.epoxy.RestaurantHeaderEpoxyModel_;
import com.fenteno.latest.features.etc.test.restaurant.normal.epoxy.RestaurantInfoEpoxyModel_;
import com.fenteno.latest.features.etc.test.restaurant.normal.epoxy.RestaurantMenuEpoxyModel_;
import com.fenteno.model.FeedModel;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.epoxy.BaseEpoxyController;

import java.util.ArrayList;
import java.util.List;

public class NormalRestaurantEpoxyController extends BaseEpoxyController {

	private SpaceViewModelCache spaceViewModelCache;
	private ContentEpoxyModelFactory contentEpoxyModelFactory;

	private RestaurantEpoxyListener listener;
	private RestaurantModel model;
	private Menu menu;
	private List<FeedModel> feedModels;

	private ParcelableViewModel contentMapModel;
	private ParcelableViewModel contentLineModel;

	public NormalRestaurantEpoxyController(RestaurantEpoxyListener listener) {
		this.listener = listener;
		this.spaceViewModelCache = new SpaceViewModelCache();
		this.contentEpoxyModelFactory = new ContentEpoxyModelFactory();
	}

	public void setModel(RestaurantModel model) {
		this.model = model;

		// One line model is rebuilt on every setModel and shared by every addLine call; the calls
		// differ only in the position they pass.
		this.contentLineModel = ParcelableViewModel.create(42,
				ContentLineModel.create()
						.weight(10)
						.colorResId(R.color.mango_gray95)
						.get());

		// The pin list starts empty and receives the restaurant position right after, so the map
		// centres on one pin at the restaurant.
		ContentMapModel contentMapModel = ContentMapModel.create()
				.ratio(2)
				.latLng(model.getPosition())
				.pins(new ArrayList<>())
				.square(false)
				.paddingModel(ContentPaddingModel.create(20))
				.get();
		contentMapModel.getPins().add(model.getPosition());
		this.contentMapModel = ParcelableViewModel.create(72, contentMapModel);
	}

	public void setMenu(Menu menu) {
		this.menu = menu;
	}

	public void setFeedModels(List<FeedModel> feedModels) {
		this.feedModels = feedModels;
	}

	@Override
	protected void buildModels() {
		// Before the first update() the model is null and the list stays empty.
		if (model == null) {
			return;
		}

		headerModel.model(model)
				.listener(listener)
				.addTo(this);
		addLine(0);

		descModel.model(model)
				.addTo(this);
		addLine(1);

		addSpace(2, 40);

		// The map sits at position 3, between two 40-high space rows at positions 2 and 4.
		contentEpoxyModelFactory.buildModels(this, contentMapModel, 3);

		addSpace(4, 40);
		addLine(5);

		infoModel.model(model)
				.addTo(this);
		// Positions from 6 on depend on which optional sections appear. Example: with a menu and
		// two reviews, lines go to 6 and 7, spaces to 8, 9 and 10, and the closing line to 11.
		int index = 6;

		if (menu != null && ListUtil.isNotEmpty(menu.getMenus())) {
			addLine(index++);
			new RestaurantMenuEpoxyModel_()
					.id(ContentMapEpoxyModel_.class.getSimpleName())
					.model(menu)
					.addTo(this);
		}
		addLine(index++);

		if (ListUtil.isNotEmpty(feedModels)) {
			for (FeedModel feedModel : feedModels) {
				addSpace(index++, 20);

				// index has already been advanced by the space before it, so each review gets a
				// distinct id; for two reviews these are 9 and 10.
				new RestaurantFeedEpoxyModel_()
						.id(RestaurantFeedEpoxyModel_.class.getSimpleName(), index)
						.model(feedModel)
						.addTo(this);
			}

			addSpace(index++, 20);
			addLine(index++);
		}

		// The scroll-top row is always added last, after every optional section.
		scrollTopModel
				.spanSize(1)
				.addTo(this);
	}

	private void addLine(int position) {
		contentEpoxyModelFactory.buildModels(this, contentLineModel, position);
	}

	/**
	 * spaceViewModelCache supplies the view model for a given height, and the factory places it at
	 * the given position.
	 */
	private void addSpace(int position, int height) {
		contentEpoxyModelFactory.buildModels(this, spaceViewModelCache.get(height), position);
	}

	@AutoModel
	RestaurantInfoEpoxyModel_ infoModel;

	@AutoModel
	RestaurantHeaderEpoxyModel_ headerModel;

	@AutoModel
	ScrollTopDummyEpoxyModel_ scrollTopModel;

	@AutoModel
	RestaurantDescriptionEpoxyModel_ descModel;

	/**
	 * The predicate keeps only header models, which makes the cast safe. Each header gets the
	 * negated offset, for example -120 for a 120 px scroll.
	 */
	void onScroll(int scrollY) {
		foreachBoundViewHolders(
				model -> ((RestaurantHeaderEpoxyModel) model).onScrollY(-scrollY),
				model -> model instanceof RestaurantHeaderEpoxyModel);
	}

}
