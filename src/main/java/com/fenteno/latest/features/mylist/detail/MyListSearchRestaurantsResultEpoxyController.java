/*
 * Builds the rows of a restaurant search result list: one row per restaurant, a map row under the
 * row at the expanded position, and a closing load-more or scroll-to-top row chosen by hasMore.
 * The setters only store state and none of them requests a model build. animateAffiliation works
 * on rows already on screen without a rebuild.
 */
package com.fenteno.latest.features.mylist.detail;

import com.airbnb.epoxy.AutoModel;
import com.fenteno.latest.adapter.LoadMoreEpoxyModel_;
import com.fenteno.latest.adapter.ScrollTopDummyEpoxyModel_;
import com.fenteno.latest.features.mylist.epoxy.MyListGoogleMapEpoxyModel_;
import com.fenteno.latest.features.mylist.epoxy.MyListNaverMapEpoxyModel_;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.epoxy.BaseEpoxyController;

import java.util.List;

class MyListSearchRestaurantsResultEpoxyController extends BaseEpoxyController {
    private MyListSearchRestaurantsResultEpoxyListener listener;

    private List<RestaurantModel> items;
    private boolean hasMore;
    private boolean isRefreshing;
    /**
     * Index of the row with a map beneath it; it starts at 0, so the first restaurant is expanded
     * until set otherwise.
     */
    private int expandItemPosition;

    @AutoModel ScrollTopDummyEpoxyModel_ scrollTopModel;
    @AutoModel LoadMoreEpoxyModel_ loadMoreEpoxyModel;

    MyListSearchRestaurantsResultEpoxyController(MyListSearchRestaurantsResultEpoxyListener listener) {
        this.listener = listener;
        this.expandItemPosition = 0;
    }

    void setRefreshing(boolean refreshing) {
        this.isRefreshing = refreshing;
    }

    void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    void setItems(List<RestaurantModel> items) {
        this.items = items;
    }

    void setExpandedPosition(int position) {
        this.expandItemPosition = position;
    }

    @Override
    protected void buildModels() {
        // While refreshing no rows are built, so the list shows empty.
        if (isRefreshing)
            return;

        // A null or empty list gives no rows at all, not even the closing row.
        if (!ListUtil.isEmpty(items)) {
            int position = 0;
            for (RestaurantModel item : items) {
                // The id joins class name, position and restaurant ID, so the same restaurant at
                // two positions gets two ids.
                new MyListSearchRestaurantsResultItemEpoxyModel_()
                    .id(MyListSearchRestaurantsResultItemEpoxyModel_.class.getSimpleName(),
                        String.valueOf(position),
                        String.valueOf(item.getID()))
                    .listener(listener)
                    .model(item)
                    .position(position)
                    .addTo(this);

                // Only the row at expandItemPosition gets a map, and an index past the end adds
                // none. Foreign-region restaurants get the Google map model and others the second
                // map model; both carry the item's coordinates.
                if (expandItemPosition == position) {
                    if (item.isForeignRegion()) {
                        new MyListGoogleMapEpoxyModel_()
                            .id(MyListGoogleMapEpoxyModel_.class.getSimpleName(),
                                String.valueOf(position),
                                String.valueOf(item.getID()))
                            .latitude(item.getLatitude())
                            .longitude(item.getLongitude())
                            .addTo(this);
                    } else {
                        new MyListNaverMapEpoxyModel_()
                            .id(MyListNaverMapEpoxyModel_.class.getSimpleName(),
                                String.valueOf(position),
                                String.valueOf(item.getID()))
                            .latitude(item.getLatitude())
                            .longitude(item.getLongitude())
                            .addTo(this);
                    }
                }

                position += 1;
            }

            // Exactly one of these two rows is added, depending on hasMore.
            scrollTopModel
                .spanSize(1)
                .addIf(!hasMore, this);

            loadMoreEpoxyModel
                .spanSize(1)
                .addIf(hasMore, this);
        }
    }

    void animateAffiliation(RestaurantModel model) {
        foreachBoundViewHolders(
            epoxyModel -> {
                MyListSearchRestaurantsResultItemEpoxyModel_ m = (MyListSearchRestaurantsResultItemEpoxyModel_)epoxyModel;
                // Matches by reference, so an equal but separate RestaurantModel is not animated;
                // the cast relies on the candidate test in the second argument admitting only
                // result item models.
                if (m.model == model)
                    m.animateAffiliation();
            },
            candidate -> candidate instanceof MyListSearchRestaurantsResultItemEpoxyModel_);
    }
}
