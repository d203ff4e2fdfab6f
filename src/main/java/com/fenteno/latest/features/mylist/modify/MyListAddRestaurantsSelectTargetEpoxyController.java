/*
 * Builds the rows of the list-selection screen from state the fragment supplies: nothing while
 * refreshing, an empty-state header when there are no lists, and otherwise a header, one row per
 * list and a single footer. The fragment sets refreshing, hasMore and items, then asks for a
 * build. The listener passed in receives clicks from every row.
 */
package com.fenteno.latest.features.mylist.modify;

import com.airbnb.epoxy.AutoModel;
import com.fenteno.latest.adapter.LoadMoreEpoxyModel_;
import com.fenteno.latest.adapter.ScrollTopDummyEpoxyModel_;
import com.fenteno.latest.features.mylist.epoxy.MyListAddHeaderEpoxyModel_;
import com.fenteno.latest.features.mylist.epoxy.MyListAddHeaderWithEmptyEpoxyModel_;
import com.fenteno.latest.features.mylist.epoxy.MyListItemEpoxyModel_;
import com.fenteno.latest.model.MyListModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.epoxy.BaseEpoxyController;

import java.util.List;

class MyListAddRestaurantsSelectTargetEpoxyController extends BaseEpoxyController {

    @AutoModel
    MyListAddHeaderWithEmptyEpoxyModel_ emptyHeaderEpoxyModel;

    @AutoModel
    MyListAddHeaderEpoxyModel_ headerEpoxyModel;

    @AutoModel
    LoadMoreEpoxyModel_ loadMoreEpoxyModel;

    @AutoModel
    ScrollTopDummyEpoxyModel_ scrollTopModel;

    private final MyListAddRestaurantsSelectTargetEpoxyListener listener;

    private List<MyListModel> items;
    private boolean isRefreshing;
    private boolean hasMore;

    MyListAddRestaurantsSelectTargetEpoxyController(MyListAddRestaurantsSelectTargetEpoxyListener listener) {
        this.listener = listener;
    }

    void setRefreshing(boolean refreshing) {
        isRefreshing = refreshing;
    }

    void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    void setItems(List<MyListModel> items) {
        this.items = items;
    }

    @Override
    protected void buildModels() {
        if (isRefreshing)
            return;

        if (ListUtil.isEmpty(items))
            emptyHeaderEpoxyModel.listener(listener).isMine(true).addTo(this);
        else {
            headerEpoxyModel.listener(listener).addTo(this);

            // position counts rows from 0 and goes into both the id and the row, so lists a, b and
            // c get 0, 1 and 2; having the position in the id keeps ids distinct even if two lists
            // share a link key.
            int position = 0;
            for (MyListModel item : items) {
                new MyListItemEpoxyModel_()
                        .id(MyListItemEpoxyModel_.class.getSimpleName(), item.getLinkKey(), String.valueOf(position))
                        .supportCreateBy(false)
                        .isMine(true)
                        .listener(listener)
                        .model(item)
                        .hash(item.toString())
                        .position(position++)
                        .addTo(this);
            }
            // Exactly one footer is added: the load-more row while more pages remain, otherwise
            // the scroll-top placeholder.
            scrollTopModel.spanSize(1).addIf(!hasMore, this);
            loadMoreEpoxyModel.spanSize(1).addIf(hasMore, this);
        }
    }
}
