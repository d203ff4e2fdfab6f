/*
 * Turns refresh state, paging state and the bookmarked posts into grid rows each time buildModels
 * runs; the activity stores all three and then requests a build. Every item row receives the same
 * listener, so item and bookmark taps reach one handler.
 */
package com.fenteno.latest.features.profile.bookmark;

import com.airbnb.epoxy.AutoModel;
import com.fenteno.dto.MangoPickPost;
import com.fenteno.latest.adapter.LoadMoreEpoxyModel_;
import com.fenteno.latest.adapter.ScrollTopDummyEpoxyModel_;
import com.fenteno.util.ListUtil;
import com.fenteno.util.epoxy.BaseEpoxyController;

import java.util.List;

/**
 * Builds the bookmarked story grid: nothing while refreshing, the empty view for no items,
 * otherwise the items plus one footer. The setters only store state.
 */
class BookMarkStoryEpoxyController extends BaseEpoxyController {
    private final BookMarkStoryEpxoyListener listener;

    /**
     * When true, the build adds nothing, which empties the grid while a refresh is pending.
     */
    private boolean isRefreshing;
    private boolean hasMore;
    private List<MangoPickPost> items;

    @AutoModel BookMarkStoryEmptyEpoxyModel_ emptyEpoxyModel;
    @AutoModel ScrollTopDummyEpoxyModel_ scrollTopModel;
    @AutoModel LoadMoreEpoxyModel_ loadMoreEpoxyModel;

    BookMarkStoryEpoxyController(BookMarkStoryEpxoyListener listener) {
        this.listener = listener;
    }

    void setRefreshing(boolean refreshing) {
        isRefreshing = refreshing;
    }

    void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    void setItems(List<MangoPickPost> items) {
        this.items = items;
    }

    @Override
    protected void buildModels() {
        if (isRefreshing)
            return;

        if (ListUtil.isEmpty(items)) {
            // The empty row is added alone, with no footer.
            emptyEpoxyModel.addTo(this);
        } else {
            int i = 0;
            for (MangoPickPost item : items) {
                // Ids combine the class name, post id and index, so the same post at two positions
                // still gets distinct ids; e.g. post 42 at indexes 0 and 5 yields two ids. The
                // bookmark flag is passed as its own attribute, so a flipped flag changes the
                // model.
                new BookMarkStoryItemEpoxyModel_()
                        .id(BookMarkStoryItemEpoxyModel_.class.getSimpleName(), String.valueOf(item.getPost_id()), String.valueOf(i))
                        .listener(listener)
                        .model(item)
                        .isBookmark(item.isBookmark())
                        .position(i)
                        .addTo(this);
                i++;
            }

            // Spans both grid columns; exactly one of the two footers is added, chosen by hasMore.
            scrollTopModel
                    .spanSize(2)
                    .addIf(!hasMore, this);

            loadMoreEpoxyModel
                    .spanSize(2)
                    .addIf(hasMore, this);
        }
    }
}
