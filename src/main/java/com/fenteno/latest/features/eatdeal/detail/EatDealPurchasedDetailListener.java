/*
 * Contract exposing the current purchase and the restaurant, map, QR scanner, cancel, inquiry and
 * finish actions of the purchased-deal detail.
 */
package com.fenteno.latest.features.eatdeal.detail;

import com.fenteno.dto.EatDealPurchase;

public interface EatDealPurchasedDetailListener {
    EatDealPurchase getEatDealPurchase();

    void onClickRestaurantInfo();
    void onClickMap();
    void onRequestQRScanner();
    void onRequestCancelPurchased();
    void onRequestInquiry();
    void onRequestFinish();
}
