package com.fenteno.latest.features.eatdeal.detail;

import com.fenteno.dto.EatDeal;

/**
 * Loads one deal on sale and its related deals, and registers restock alarms.
 */
public interface EatDealOnSaleDetailPresenter {
    void requestEatDeal(long eatDealId);

    void requestRelatedEatDeals(long eatDealId);

    /**
     * This takes the whole deal, but only its id is sent.
     */
    void registerRestock(EatDeal eatDeal);
}
