/*
 * Builds the restock notification list in one of three states. While refreshing, it shows only the
 * load-more row. With no items, it shows the empty-state model. Otherwise it shows the header, one
 * item model per deal with the shared listener, and a trailing load-more row when hasMore is set.
 * The setters only store values and do not rebuild the list; the caller has to request a model
 * build.
 */
package com.fenteno.latest.features.eatdeal.restock;

import com.airbnb.epoxy.EpoxyController;
import com.fenteno.dto.EatDeal;
import com.fenteno.latest.adapter.LoadMoreEpoxyModel_;
import com.fenteno.util.ListUtil;

import java.util.List;

public class RestockNotificationEpoxyController extends EpoxyController {
    private boolean isRefreshing;
    private boolean hasMore;
    private List<EatDeal> items;
    /**
     * The helper class assigns these three models fresh on every reset with fixed ids. Code here
     * must not assign them or change their ids.
     */
    RestockNotificationHeaderEpoxyModel_ headerEpoxyModel;
    RestockNotificationEmptyEpoxyModel_ emptyEpoxyModel;
    LoadMoreEpoxyModel_ loadMoreEpoxyModel;

    private RestockNotificationEpoxyListener listener;

    public RestockNotificationEpoxyController(RestockNotificationEpoxyListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        isRefreshing = refreshing;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setItems(List<EatDeal> items) {
        this.items = items;
    }

    @Override
    protected void buildModels() {
        // Refreshing takes priority over everything else, so the list shows only the loading row
        // even when old items are still stored.
        if (isRefreshing)
            loadMoreEpoxyModel.spanSize(2).addTo(this);
        else if (ListUtil.isEmpty(items))
            emptyEpoxyModel.addTo(this);
        else {
            headerEpoxyModel.addTo(this);

            // The id joins the class name, the deal id and the position. The same deal at
            // positions 0 and 3 therefore still gets two distinct ids.
            int position = 0;
            for (EatDeal eatDeal : items) {
                new RestockNotificationItemEpoxyModel_()
                        .id(RestockNotificationItemEpoxyModel.class.getSimpleName(), String.valueOf(eatDeal.getId()), String.valueOf(position))
                        .eatDeal(eatDeal)
                        .position(position)
                        .listener(listener)
                        .addTo(this);

                position++;
            }

            // The load-more row is added only when hasMore is true. Otherwise Epoxy leaves it out
            // of this build.
            loadMoreEpoxyModel.spanSize(2).addIf(hasMore, this);
        }
    }
}
