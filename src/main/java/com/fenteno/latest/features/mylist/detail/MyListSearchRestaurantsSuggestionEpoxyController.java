/*
 * Builds the suggestion list from state pushed in through the setters. It adds nothing while
 * refreshing, a single empty-state model when there are no items, and otherwise one row per
 * keyword followed by a load-more row when more pages exist. The companion helper creates the two
 * auto models and gives them fixed ids before each build, so they must not be assigned here.
 */
package com.fenteno.latest.features.mylist.detail;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.EpoxyController;
import com.fenteno.dto.SearchKeyword;
import com.fenteno.latest.adapter.LoadMoreEpoxyModel_;
import com.fenteno.util.ListUtil;

import java.util.List;

class MyListSearchRestaurantsSuggestionEpoxyController extends EpoxyController {
    private MyListSearchRestaurantsSuggestionEpoxyListener listener;

    private boolean isRefreshing;
    private boolean hasMore;
    private String keyword;
    private List<SearchKeyword> items;

    @SuppressWarnings("WeakerAccess")
    @AutoModel
    MyListSearchRestaurantsSuggestionEmptyEpoxyModel_ emptyEpoxyModel;

    @SuppressWarnings("WeakerAccess")
    @AutoModel
    LoadMoreEpoxyModel_ loadMoreEpoxyModel;

    MyListSearchRestaurantsSuggestionEpoxyController(MyListSearchRestaurantsSuggestionEpoxyListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        isRefreshing = refreshing;
    }

    void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setItems(List<SearchKeyword> items) {
        this.items = items;
    }

    @Override
    protected void buildModels() {
        // While a request is loading no models are added, so neither the empty view nor the old
        // rows are shown.
        if (isRefreshing) return;
        if (ListUtil.isEmpty(items)) {
            emptyEpoxyModel.addTo(this);
            return;
        }

        // The index is part of the id so that two items with the same keyword text still get
        // distinct ids. For example, two "pizza" rows get ids ending in 0 and 1.
        int index = 0;
        for (SearchKeyword searchKeyword : items) {
            new MyListSearchRestaurantsSuggestItemEpoxyModel_()
                    .id(MyListSearchRestaurantsSuggestItemEpoxyModel_.class.getSimpleName(), searchKeyword.getKeyword(), String.valueOf(index))
                    .model(searchKeyword)
                    .keyword(keyword)
                    .listener(listener)
                    .addTo(this);
            index++;
        }
        loadMoreEpoxyModel.spanSize(1)
                          .addIf(hasMore, this);
    }
}
