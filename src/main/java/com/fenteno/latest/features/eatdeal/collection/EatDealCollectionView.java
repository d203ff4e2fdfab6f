/*
 * Callbacks a screen implements for init, item, neighborhood, error, update and restock-popup
 * events, beyond those inherited from Oops.
 */
package com.fenteno.latest.features.eatdeal.collection;

import com.fenteno.latest.presenter.Oops;

interface EatDealCollectionView extends Oops {
    void onResponseInit();
    void onResponseItems();
    void onErrorInit();
    void onResponseNeighborhood(boolean refresh, boolean isNeighborhoodChanged);
    void update();
    void openPopupRestock(boolean isStockNotification);
}
