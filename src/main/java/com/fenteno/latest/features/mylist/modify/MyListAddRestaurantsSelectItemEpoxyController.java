/*
 * Builds the item-selection list: one row per restaurant, a map row under the row at
 * expandItemPosition, and after the rows either a load-more or a scroll-top footer. The setters
 * only store state, which buildModels reads on its next run. updateSelect refreshes bound rows
 * without building new models, which the row model's rebind uses to redraw checkboxes.
 */
package com.fenteno.latest.features.mylist.modify;

import com.airbnb.epoxy.AutoModel;
import com.fenteno.latest.adapter.LoadMoreEpoxyModel_;
import com.fenteno.latest.adapter.ScrollTopDummyEpoxyModel_;
import com.fenteno.latest.features.mylist.epoxy.MyListGoogleMapEpoxyModel_;
import com.fenteno.latest.features.mylist.epoxy.MyListNaverMapEpoxyModel_;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.epoxy.BaseEpoxyController;
import com.fenteno.util.epoxy.EpoxyModelRebindListener;

import java.util.List;

class MyListAddRestaurantsSelectItemEpoxyController extends BaseEpoxyController {

    private boolean isRefreshing;
    private boolean hasMore;
    private List<RestaurantModel> items;
    /**
     * Starts at 0, so the first item shows its map. A value outside 0 to size-1 shows no map.
     */
    private int expandItemPosition;

    private final MyListAddRestaurantsSelectItemEpoxyListener listener;

    @AutoModel
    ScrollTopDummyEpoxyModel_ scrollTopModel;
    @AutoModel
    LoadMoreEpoxyModel_ loadMoreEpoxyModel;

    MyListAddRestaurantsSelectItemEpoxyController(MyListAddRestaurantsSelectItemEpoxyListener listener) {
        this.listener = listener;
        this.expandItemPosition = 0;
    }

    void setRefreshing(boolean refreshing) {
        isRefreshing = refreshing;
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
        // While refreshing, no models are added, so the list shows nothing.
        if (isRefreshing) {
            return;
        }

        if (!ListUtil.isEmpty(items)) {
            int position = 0;
            for (RestaurantModel item : items) {
                // The id mixes class name, restaurant ID and position, so the same restaurant at
                // two positions still gets distinct ids.
                new MyListAddRestaurantsSelectItemEpoxyModel_()
                        .id(MyListAddRestaurantsSelectItemEpoxyModel_.class.getSimpleName(), String.valueOf(item.getID()), String.valueOf(position))
                        .model(item)
                        .position(position)
                        .listener(listener)
                        .addTo(this);

                if (expandItemPosition == position) {
                    // A foreign-region item gets the Google map row; any other gets the Naver map
                    // row. Both use the item's coordinates and sit directly under it.
                    if (item.isForeignRegion()) {
                        new MyListGoogleMapEpoxyModel_()
                                .id(MyListGoogleMapEpoxyModel_.class.getSimpleName(), String.valueOf(position), String.valueOf(item.getID()))
                                .latitude(item.getLatitude())
                                .longitude(item.getLongitude())
                                .addTo(this);
                    }
                    else {
                        new MyListNaverMapEpoxyModel_()
                                .id(MyListNaverMapEpoxyModel_.class.getSimpleName(), String.valueOf(position), String.valueOf(item.getID()))
                                .latitude(item.getLatitude())
                                .longitude(item.getLongitude())
                                .addTo(this);
                    }

                }

                position++;
            }

            // Exactly one footer is added, chosen by hasMore. Neither is added when items is
            // empty.
            scrollTopModel.spanSize(1).addIf(!hasMore, this);
            loadMoreEpoxyModel.spanSize(1).addIf(hasMore, this);
        }
    }

    /**
     * Calls rebind on each bound holder that passes the filter, that is, each one implementing
     * EpoxyModelRebindListener.
     */
    void updateSelect() {
        foreachBoundViewHolders(holder -> {
            ((EpoxyModelRebindListener)holder).rebind();
        }, holder -> {
            return holder instanceof EpoxyModelRebindListener;
        });
    }
}
