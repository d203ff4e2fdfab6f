/*
 * Turns four pieces of state into the rows of a user's list page each time buildModels runs. The
 * caller sets refresh, paging, ownership and items, then asks for a build. Every header and item
 * row gets the same listener, so all their clicks reach one handler. The header and footer rows
 * are auto models: the companion helper gives each a fresh instance and a fixed id before each
 * build.
 */
package com.fenteno.latest.features.mylist.collection;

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

/**
 * Builds a user's lists: nothing while refreshing; with no lists the empty header (which offers
 * to create one on one's own page); otherwise the create header on one's own page, the lists and
 * one footer. The setters only store state.
 */
class MyListCollectionEpoxyController extends BaseEpoxyController {
    private final MyListCollectionEpoxyListener listener;

    /**
     * While true, buildModels adds no rows, so the list shows nothing during a pull to refresh.
     */
    private boolean isRefreshing;
    private boolean hasMore;
    private boolean isMine;
    private List<MyListModel> items;

    @AutoModel MyListAddHeaderEpoxyModel_ addHeaderEpoxyModel;
    @AutoModel MyListAddHeaderWithEmptyEpoxyModel_ addHeaderWithEmptyEpoxyModel;
    @AutoModel ScrollTopDummyEpoxyModel_ scrollTopModel;
    @AutoModel LoadMoreEpoxyModel_ loadMoreEpoxyModel;

    MyListCollectionEpoxyController(MyListCollectionEpoxyListener listener) {
        this.listener = listener;
    }

    void setRefreshing(boolean refreshing) {
        isRefreshing = refreshing;
    }

    void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    void setMine(boolean mine) {
        isMine = mine;
    }

    void setItems(List<MyListModel> items) {
        this.items = items;
    }

    @Override
    protected void buildModels() {
        if (isRefreshing) return;

        // An empty list takes this branch and returns early, so no footer follows the empty
        // header.
        if (ListUtil.isEmpty(items)) {
            addHeaderWithEmptyEpoxyModel
                    .isMine(isMine)
                    .listener(listener)
                    .addTo(this);
            return;
        }

        // addIf with isMine false skips the header, so someone else's page starts with its first
        // list.
        addHeaderEpoxyModel
                .listener(listener)
                .addIf(isMine, this);

        int position = 0;
        for (MyListModel item : items) {
            // The id joins the class name, link key and index, so the same link key at two
            // positions still gives distinct ids; e.g. key "a" at indexes 0 and 3 yields two
            // different ids.
            new MyListItemEpoxyModel_()
                    .id(MyListItemEpoxyModel_.class.getSimpleName(), item.getLinkKey(), String.valueOf(position))
                    .supportCreateBy(false)
                    .isMine(isMine)
                    .listener(listener)
                    .model(item)
                    .hash(item.toString())
                    .position(position)
                    .addTo(this);
            position++;
        }

        // Exactly one footer is added: the scroll-top row once paging has ended, the load-more row
        // while more pages remain; each takes a span size of 1.
        scrollTopModel
                .spanSize(1)
                .addIf(!hasMore, this);
        loadMoreEpoxyModel
                .spanSize(1)
                .addIf(hasMore, this);
    }
}
