/*
 * Builds the on-sale deal list from state set through the setters. While refreshing it adds
 * nothing; otherwise a filter placeholder comes first, then either the empty-state model or one
 * row per deal followed by exactly one trailing model. None of the setters asks for a rebuild, so
 * the caller must request one after changing state. The paired helper class recreates the five
 * AutoModel fields with fixed ids before each build.
 */
package com.fenteno.latest.features.eatdeal.list;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.EpoxyController;
import com.fenteno.R;
import com.fenteno.dto.EatDeal;
import com.fenteno.latest.adapter.FilterDummyEpoxyModel_;
import com.fenteno.latest.adapter.LoadMoreEpoxyModel_;
import com.fenteno.latest.adapter.ScrollTopDummyEpoxyModel_;
import com.fenteno.latest.features.eatdeal.common.EatDealListFooterEpoxyModel_;
import com.fenteno.util.ListUtil;

import java.util.List;

class EatDealOnSaleListEpoxyController extends EpoxyController {
    private final EatDealOnSaleListEpoxyListener listener;
    private boolean isRefreshing;
    private boolean hasMore;
    private List<EatDeal> eatDeals;
    private boolean isFilterVisible;
    private boolean isFooterVisible;

    @AutoModel
    EatDealOnSaleEmptyEpoxyModel_ emptyEpoxyModel;

    @AutoModel
    FilterDummyEpoxyModel_ filterDummyEpoxyModel;

    @AutoModel
    LoadMoreEpoxyModel_ loadMoreEpoxyModel;

    @AutoModel
    EatDealListFooterEpoxyModel_ footerModel;

    @AutoModel
    ScrollTopDummyEpoxyModel_ scrollTopModel;

    EatDealOnSaleListEpoxyController(EatDealOnSaleListEpoxyListener listener) {
        this.listener = listener;
    }

    void setRefreshing(boolean refreshing) {
        isRefreshing = refreshing;
    }

    void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    void setEatDeals(List<EatDeal> eatDeals) {
        this.eatDeals = eatDeals;
    }

    void setFilterVisible(boolean visible) {
        isFilterVisible = visible;
    }

    void setFooterVisible(boolean visible) {
        isFooterVisible = visible;
    }

    @Override
    protected void buildModels() {
        // While refreshing, the build returns before adding anything, so the list is shown empty.
        if (isRefreshing) return;

        filterDummyEpoxyModel.just(!isFilterVisible).addTo(this);

        if (ListUtil.isEmpty(eatDeals)) {
            emptyEpoxyModel.addTo(this);
        } else {
            int i = 0;
            for (EatDeal eatDeal : eatDeals) {
                // The id joins the class name, the deal's id and the index, so the same deal
                // appearing twice, say id 42 at indexes 3 and 5, still yields two distinct ids;
                // position takes i before it increments, so the first row gets 0.
                new EatDealOnSaleListDealEpoxyModel_()
                        .id(EatDealOnSaleListDealEpoxyModel_.class.getSimpleName(), String.valueOf(eatDeal.getId()), String.valueOf(i))
                        .eatDeal(eatDeal)
                        .isStockNotification(eatDeal.isStockNotification())
                        .position(i++)
                        .listener(listener)
                        .addTo(this);
            }

            // Exactly one of the three trailing models is added: load-more when hasMore, otherwise
            // the footer when isFooterVisible, otherwise scroll-to-top.
            loadMoreEpoxyModel
                    .spanSize(1)
                    .addIf(hasMore, this);

            footerModel
                    .listener(listener)
                    .textResId(R.string.see_all_deals)
                    .addIf(!hasMore && isFooterVisible, this);

            scrollTopModel
                    .spanSize(1)
                    .addIf((!hasMore && !isFooterVisible), this);
        }
    }
}
