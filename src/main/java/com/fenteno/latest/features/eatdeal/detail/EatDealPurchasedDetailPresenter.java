/*
 * Operations for purchased-deal detail: load a purchase, clear data, cancel it, use an item with a
 * code, send an inquiry.
 */
package com.fenteno.latest.features.eatdeal.detail;

public interface EatDealPurchasedDetailPresenter {

    void requestData(long purchaseId);

    void clearData();

    void cancelPurchased(long purchaseId);

    void use(long purchaseId, long itemId, String code);

    void inquiry(String comment, String email, long eatDealId, long purchaseId, long itemId);
}
