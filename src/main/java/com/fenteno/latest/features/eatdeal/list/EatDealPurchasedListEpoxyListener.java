/*
 * Receives a purchased deal row's taps for its details or its review.
 */
package com.fenteno.latest.features.eatdeal.list;

import com.fenteno.dto.EatDealPurchase;

public interface EatDealPurchasedListEpoxyListener {
    void onClickedPurchasedEatDealDetail(EatDealPurchase eatDealPurchase);
    void onClickedWriteReview(EatDealPurchase eatDealPurchase);
}
