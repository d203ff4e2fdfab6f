/*
 * Builds the list for a sponsored restaurant screen from a RestaurantModel, an optional Menu and
 * an optional list of feeds. The rows run in this order: description, a divider line and a spacer,
 * a map pinned at the restaurant, another spacer and line, then the info row and the menu when it
 * has entries. A line follows, then each feed with spacers around it, and finally a scroll-to-top
 * model. setModel must run before a build so that the cached line and map view models exist; the
 * setters only store their values, and the caller triggers requestModelBuild afterwards. Lines and
 * spacers go through ContentEpoxyModelFactory, with a distinct position number passed for each
 * call.
 */
package com.fenteno.latest.features.etc.test.restaurant.sponsored;

import com.airbnb.epoxy.AutoModel;
import com.fenteno.R;
import com.fenteno.latest.adapter.ScrollTopDummyEpoxyModel_;
import com.fenteno.latest.dto.Menu;
import com.fenteno.latest.features.content.common.ContentEpoxyModelFactory;
import com.fenteno.latest.features.content.common.SpaceViewModelCache;
import com.fenteno.latest.features.content.model.ContentLineModel;
import com.fenteno.latest.features.content.model.ContentMapModel;
import com.fenteno.latest.features.content.model.attr.ContentPaddingModel;
import com.fenteno.latest.features.content.viewmodel.ParcelableViewModel;
import com.fenteno.latest.features.etc.test.restaurant.common.epoxy.RestaurantFeedEpoxyModel_;
import com.fenteno.latest.features.etc.test.restaurant.normal.epoxy.RestaurantDescriptionEpoxyModel_;
import com.fenteno.latest.features.etc.test.restaurant.normal.epoxy.RestaurantInfoEpoxyModel_;
import com.fenteno.latest.features.etc.test.restaurant.normal.epoxy.RestaurantMenuEpoxyModel_;
import com.fenteno.model.FeedModel;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.epoxy.BaseEpoxyController;

import java.util.ArrayList;
import java.util.List;

public class SponsoredRestaurantEpoxyController extends BaseEpoxyController {

    @AutoModel
    RestaurantDescriptionEpoxyModel_ descModel;
    @AutoModel
    RestaurantInfoEpoxyModel_ infoModel;
    @AutoModel
    ScrollTopDummyEpoxyModel_ scrollTopModel;

    private ContentEpoxyModelFactory contentEpoxyModelFactory;
    /**
     * Supplies spacer view models by height; this controller asks it for heights 40 and 20.
     */
    private SpaceViewModelCache spaceViewModelCache;

    private RestaurantModel model;
    private Menu menu;

    private List<FeedModel> feedModels;

    private ParcelableViewModel contentMapModel;
    private ParcelableViewModel contentLineModel;

    public SponsoredRestaurantEpoxyController() {
        spaceViewModelCache = new SpaceViewModelCache();
        contentEpoxyModelFactory = new ContentEpoxyModelFactory();
    }

    /**
     * Expects a non-null model, because its position is read right away to centre and pin the map.
     */
    public void setModel(RestaurantModel model) {
        this.model = model;

        contentLineModel = ParcelableViewModel.create(
                42,
                ContentLineModel.create()
                        .weight(10)
                        .colorResId(R.color.mango_gray95)
                        .get()
        );

        // Width-to-height ratio 2, non-square, padding 20, and centred on the restaurant.
        final ContentMapModel contentMapModel = ContentMapModel.create()
                .ratio(2.f)
                .latLng(model.getPosition())
                .pins(new ArrayList<>())
                .square(false)
                .paddingModel(ContentPaddingModel.create(20))
                .get();

        // The pin list starts empty and receives only the restaurant's own position, so the map
        // shows exactly one pin.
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
        // Builds nothing until setModel has run, so an update that arrives before the restaurant
        // is loaded leaves the list empty.
        if (model == null) return;

        descModel.model(model)
                .addTo(this);

        addLine(0);
        addSpace(1, 40);

        contentEpoxyModelFactory.buildModels(this, contentMapModel, 2);
        addSpace(3, 40);

        // Positions 0 to 4 are fixed for the header rows, and later rows count up from 5 so that
        // optional rows never need renumbering.
        int position = 5;
        addLine(4);

        infoModel.model(model)
                .addTo(this);

        // The menu row appears only when the menu has entries. Its id is the class's simple name,
        // so only one menu row can exist per build.
        if (menu != null && ListUtil.isNotEmpty(menu.getMenus())) {
            addLine(position++);

            new RestaurantMenuEpoxyModel_()
                    .id(RestaurantMenuEpoxyModel_.class.getSimpleName())
                    .model(menu)
                    .addTo(this);
        }

        addLine(position++);

        if (ListUtil.isNotEmpty(feedModels)) {
            for (FeedModel feedModel : feedModels) {
                addSpace(position++, 20);
                new RestaurantFeedEpoxyModel_()
                        .id(RestaurantFeedEpoxyModel_.class.getSimpleName(), position)
                        .model(feedModel)
                        .addTo(this);
            }
            addSpace(position++, 20);
            addLine(position++);
        }

        // Span size 1, added last so it always ends the list.
        scrollTopModel
                .spanSize(1)
                .addTo(this);
    }

    private void addLine(int position) {
        contentEpoxyModelFactory.buildModels(this, contentLineModel, position);
    }

    private void addSpace(int position, int height) {
        contentEpoxyModelFactory.buildModels(this, spaceViewModelCache.get(height), position);
    }
}
