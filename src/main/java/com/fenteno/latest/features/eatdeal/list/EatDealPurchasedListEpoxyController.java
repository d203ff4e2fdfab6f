/*
 * Turns the purchase list and two flags into rows: nothing while refreshing, only the empty-state
 * model when there are no purchases, and otherwise one deal row per purchase plus a load-more row
 * if more pages remain. The setters only store values and do not trigger a build.
 */
package com.fenteno.latest.features.eatdeal.list;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.EpoxyController;
import com.fenteno.dto.EatDealPurchase;
import com.fenteno.latest.adapter.LoadMoreEpoxyModel_;
import com.fenteno.util.ListUtil;

import java.util.List;

public class EatDealPurchasedListEpoxyController extends EpoxyController {
    private final EatDealPurchasedListEpoxyListener listener;

    private boolean hasMore;
    private boolean isRefreshing;
    private List<EatDealPurchase> eatDealPurchases;

    public EatDealPurchasedListEpoxyController(EatDealPurchasedListEpoxyListener listener) {
        this.listener = listener;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setRefreshing(boolean refreshing) {
        isRefreshing = refreshing;
    }

    public void setEatDealPurchases(List<EatDealPurchase> eatDealPurchases) {
        this.eatDealPurchases = eatDealPurchases;
    }

    @AutoModel
    LoadMoreEpoxyModel_ loadMoreEpoxyModel;

    @AutoModel
    EatDealPurchasedListEmptyEpoxyModel_ emptyEpoxyModel;

    @Override
    protected void buildModels() {
        // Returning early leaves the list blank during a refresh instead of showing the empty
        // state.
        if(isRefreshing) {
            return;
        }

        if(ListUtil.isEmpty(eatDealPurchases)) {
            emptyEpoxyModel.addTo(this);
            return;
        }

        int i = 0;
        for (EatDealPurchase item: eatDealPurchases) {
            // Ids pair the class name with the position, so three purchases get indexes 0 to 2 and
            // a row's id follows its place, not its purchase.
            new EatDealPurchasedListDealEpoxyModel_()
                    .id(EatDealPurchasedListDealEpoxyModel.class.getSimpleName(), i++)
                    .eatDealPurchase(item)
                    .reviewRequired(item.isReview_required())
                    .listener(listener)
                    .addTo(this);
        }

        loadMoreEpoxyModel
                .spanSize(1)
                .addIf(hasMore, this);
    }
}
