/*
 * Receives taps from restock item models: opening a deal or unregistering its restock notice, each
 * with the item's position in the list.
 */
package com.fenteno.latest.features.eatdeal.restock;

import com.fenteno.dto.EatDeal;

public interface RestockNotificationEpoxyListener {
    void onClickedEatDealItem(EatDeal eatDeal, int position);

    void onClickedUnregisterRestock(EatDeal eatDeal, int position);
}
