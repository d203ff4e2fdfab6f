/*
 * Turns a list of bookmarked top-list entries into Epoxy rows. The caller sets the refreshing
 * flag, the hasMore flag and the items, and then a model build reads them. The build adds one row
 * per item, followed by a load-more row or a scroll-to-top row. If there are no items it adds a
 * single empty-state row, and while refreshing it adds nothing.
 */
package com.fenteno.latest.features.profile.bookmark;

import com.airbnb.epoxy.AutoModel;
import com.fenteno.latest.adapter.LoadMoreEpoxyModel_;
import com.fenteno.latest.adapter.ScrollTopDummyEpoxyModel_;
import com.fenteno.latest.model.TopListModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.epoxy.BaseEpoxyController;

import java.util.List;

class BookMarkTopListEpoxyController extends BaseEpoxyController {
    private boolean isRefreshing;

    @AutoModel BookMarkTopListEmptyEpoxyModel_ emptyEpoxyModel;
    private final BookMarkTopListEpoxyListener listener;

    private boolean hasMore;
    private List<TopListModel> items;
    @AutoModel LoadMoreEpoxyModel_ loadMoreEpoxyModel;
    @AutoModel ScrollTopDummyEpoxyModel_ scrollTopModel;

    BookMarkTopListEpoxyController(BookMarkTopListEpoxyListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        isRefreshing = refreshing;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setItems(List<TopListModel> items) {
        this.items = items;
    }

    @Override
    protected void buildModels() {
        // While refreshing, no models are added, so the list stays blank until a later build runs
        // with refreshing set to false.
        if (isRefreshing)
            return;

        // A null or empty list both lead to the empty-state row alone, with no trailing row after
        // it.
        if (ListUtil.isEmpty(items)) {
            emptyEpoxyModel.addTo(this);
        } else {
            int i = 0;
            for (TopListModel item : items) {
                // The id joins the class name, the item ID and the index, so a repeated ID still
                // gets distinct keys: ID "7" at index 2 and at index 3 produce different ids.
                new BookMarkTopListItemEpoxyModel_()
                        .id(BookMarkTopListItemEpoxyModel_.class.getSimpleName(), item.getID(), String.valueOf(i))
                        .listener(listener)
                        .model(item)
                        .isBookmark(item.isBookmarked())
                        .position(i)
                        .addTo(this);
                i++;
            }

            // Exactly one trailing row is added: scroll-top when hasMore is false, and load-more
            // when it is true.
            scrollTopModel
                    .spanSize(1)
                    .addIf(!hasMore, this);

            loadMoreEpoxyModel
                    .spanSize(1)
                    .addIf(hasMore, this);
        }
    }
}
