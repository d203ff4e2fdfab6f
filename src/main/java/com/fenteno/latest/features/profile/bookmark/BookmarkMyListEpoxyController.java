/*
 * Builds the models for a user's bookmarked lists from three values set by its owner: a refreshing
 * flag, hasMore and the items. While refreshing it adds nothing. With null or empty items it adds
 * only the empty-state model. Otherwise it adds one item model per entry, then either the
 * scroll-top footer or the load-more footer. The setters only store values and do not start a
 * build themselves.
 */
package com.fenteno.latest.features.profile.bookmark;

import com.airbnb.epoxy.AutoModel;
import com.fenteno.latest.adapter.LoadMoreEpoxyModel_;
import com.fenteno.latest.adapter.ScrollTopDummyEpoxyModel_;
import com.fenteno.latest.features.mylist.epoxy.MyListItemEpoxyModel_;
import com.fenteno.latest.model.MyListModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.epoxy.BaseEpoxyController;

import java.util.List;

class BookmarkMyListEpoxyController extends BaseEpoxyController {
    private final BookmarkMyListEpoxyListener listener;

    private boolean isRefreshing;
    private boolean hasMore;

    private List<MyListModel> items;

    @AutoModel BookmarkMyListEmptyEpoxyModel_ emptyEpoxyModel;
    @AutoModel ScrollTopDummyEpoxyModel_ scrollTopModel;
    @AutoModel LoadMoreEpoxyModel_ loadMoreEpoxyModel;

    BookmarkMyListEpoxyController(BookmarkMyListEpoxyListener listener) {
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
        // While refreshing, nothing is shown at all, not even the empty state.
        if (isRefreshing) return;
        if (ListUtil.isEmpty(items)) {
            emptyEpoxyModel.addTo(this);
        } else {
            // The running index goes into each model id together with the class name and link key,
            // so a link key repeated at two positions still gets distinct ids. It is also passed
            // as position.
            int id = 0;
            for (MyListModel item : items) {
                new MyListItemEpoxyModel_()
                        .id(MyListItemEpoxyModel_.class.getSimpleName(), item.getLinkKey(), String.valueOf(id))
                        .supportCreateBy(true)
                        .isMine(false)
                        .listener(listener)
                        .model(item)
                        .hash(item.toString())
                        .position(id)
                        .addTo(this);
                id++;
            }
            // The two addIf conditions are complements, so exactly one footer is added after the
            // items.
            scrollTopModel
                    .spanSize(1)
                    .addIf(!hasMore, this);

            loadMoreEpoxyModel
                    .spanSize(1)
                    .addIf(hasMore, this);
        }
    }
}
