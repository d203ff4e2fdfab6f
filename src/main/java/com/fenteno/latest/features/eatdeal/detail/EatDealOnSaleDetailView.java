package com.fenteno.latest.features.eatdeal.detail;

import com.fenteno.dto.EatDeal;

import java.util.List;

/**
 * Callbacks from EatDealOnSaleDetailPresenterImpl, on the main thread.
 */
public interface EatDealOnSaleDetailView {
    /**
     * This is called only on success. Failures go to onResponseError.
     */
    void onResponseEatDeal(EatDeal eatDeal);

    /**
     * Receives an empty list when the related deals could not be loaded.
     */
    void onResponseRelatedEatDeals(List<EatDeal> eatDeals);

    void onResponseError(Throwable e);

    /**
     * This takes no argument, because the restock result value is dropped.
     */
    void onResponseRestock();

    void onResponseRestockError(Throwable e);
}
