/*
 * Turns a list header, its restaurants and a paging flag into the rows of an Epoxy list. Callers
 * set the header, items, hasMore and isMine before a build. buildModels then emits the header, one
 * row per restaurant, one of the scroll-top or load-more footers, and a tab spacer on lists the
 * viewer doesn't own. The two finder methods scan the adapter's current models to map between
 * restaurant ids, adapter positions and item indexes.
 */
package com.fenteno.latest.features.mylist.detail;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.EpoxyModel;
import com.fenteno.latest.adapter.LoadMoreEpoxyModel_;
import com.fenteno.latest.adapter.ScrollTopDummyEpoxyModel_;
import com.fenteno.latest.adapter.TabDummyEpoxyModel_;
import com.fenteno.latest.model.MyListModel;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.epoxy.BaseEpoxyController;

import java.util.List;

class MyListDetailEpoxyController extends BaseEpoxyController {
    private final MyListDetailEpoxyListener listener;

    private MyListModel header;
    private List<RestaurantModel> items;
    private boolean hasMore;

    /**
     * Before every build, the companion helper replaces these four models with fresh instances, so
     * code here must not reassign them or change their ids.
     */
    @AutoModel MyListDetailHeaderEpoxyModel_ headerEpoxyModel;
    @AutoModel ScrollTopDummyEpoxyModel_ scrollTopModel;
    @AutoModel LoadMoreEpoxyModel_ loadMoreEpoxyModel;
    @AutoModel TabDummyEpoxyModel_ tabDummyModel;
    private boolean isMine;

    MyListDetailEpoxyController(MyListDetailEpoxyListener listener) {
        this.listener = listener;
    }

    void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    void setMine(boolean mine) {
        isMine = mine;
    }

    void setHeader(final MyListModel header) {
        this.header = header;
    }

    void setItems(List<RestaurantModel> items) {
        this.items = items;
    }

    @Override
    protected void buildModels() {
        // The header must be set before a build, because header.toString() is dereferenced; that
        // string is the hash that decides when the header row rebinds.
        headerEpoxyModel
                .listener(listener)
                .isMine(isMine)
                .model(header)
                .hash(header.toString())
                .addTo(this);

        if (!ListUtil.isEmpty(items)) {
            int position = 0;
            for (RestaurantModel item : items) {
                // The id joins the class name, the restaurant id and the index, so a restaurant
                // listed twice still gets two distinct ids.
                new MyListDetailItemEpoxyModel_()
                        .id(MyListDetailItemEpoxyModel_.class.getSimpleName(), String.valueOf(item.getID()), String.valueOf(position))
                        .model(item)
                        .didWannago(item.didWannago())
                        .didCheckin(item.didCheckin())
                        .didPhoto(item.didPhoto())
                        .didReview(item.didReview())
                        .position(position)
                        .listener(listener)
                        .addTo(this);
                position++;
            }
        }

        // hasMore picks exactly one of the scroll-top and load-more footers.
        scrollTopModel
                .spanSize(1)
                .addIf(!hasMore, this);
        loadMoreEpoxyModel
                .spanSize(1)
                .addIf(hasMore, this);
        tabDummyModel
                .spanSize(1)
                .addIf(!isMine, this);
    }

    @Override
    protected boolean getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state, EpoxyModel<?> model) {
        // Only the scroll-top footer gets an offset: a top of -16dp draws it up over the row
        // above. Every other model returns false.
        if (model instanceof ScrollTopDummyEpoxyModel_) {
            outRect.top = ScreenUtil.getPixelFromDip(parent.getContext(), -16);
            return true;
        }
        return false;
    }

    /**
     * Returns an adapter position, not an index in items. With the header at 0, the restaurant at
     * index 2 is found at 3. Returns -1 if no item row matches.
     */
    int findPositionByRestaurantUuid(long restaurantUuid) {
        int count = getAdapter().getItemCount();
        for (int position = 0; position < count; position++) {
            EpoxyModel<?> epoxyModel = getAdapter().getModelAtPosition(position);
            if (epoxyModel instanceof MyListDetailItemEpoxyModel
                    && ((MyListDetailItemEpoxyModel) epoxyModel).model.getID() == restaurantUuid) {
                return position;
            }
        }
        return -1;
    }

    /**
     * Scans forward from the given adapter position and returns the position value stored on the
     * first item model it meets. A start of 0 skips the header and yields the first item's 0.
     * Returns -1 if there is none.
     */
    int findFirstCompletelyVisibleRestaurantPosition(final int position) {
        int count = getAdapter().getItemCount();
        for (int i = position; i < count; i++) {
            EpoxyModel<?> epoxyModel = getAdapter().getModelAtPosition(i);
            if (epoxyModel instanceof MyListDetailItemEpoxyModel) {
                return ((MyListDetailItemEpoxyModel) epoxyModel).position;
            }
        }
        return -1;
    }
}
