/*
 * Callback contract for the purchase detail requests: data, use, cancel purchased, cancel used and
 * inquiry each have a success method and an ErrorResponse overload. Only inquiry's success method
 * carries no EatDealPurchase.
 */
package com.fenteno.latest.features.eatdeal.detail;

import com.fenteno.dto.EatDealPurchase;
import com.fenteno.dto.ErrorResponse;

public interface EatDealPurchasedDetailView {
    void onResponseData(EatDealPurchase eatDealPurchase);
    void onResponseData(ErrorResponse errorResponse);

    void onResponseUse(EatDealPurchase eatDealPurchase);
    void onResponseUse(ErrorResponse errorResponse);

    void onResponseCancelPurchased(EatDealPurchase eatDealPurchase);
    void onResponseCancelPurchased(ErrorResponse errorResponse);

    void onResponseCancelUsed(EatDealPurchase eatDealPurchase);
    void onResponseCancelUsed(ErrorResponse errorResponse);

    void onResponseInquiry();
    void onResponseInquiry(ErrorResponse errorResponse);
}
