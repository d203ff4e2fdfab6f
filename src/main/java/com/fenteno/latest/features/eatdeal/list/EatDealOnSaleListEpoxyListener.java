/*
 * Callbacks for the two click actions on a deal row, each given the deal and its row position,
 * added to the inherited footer callbacks.
 */
package com.fenteno.latest.features.eatdeal.list;

import com.fenteno.dto.EatDeal;
import com.fenteno.latest.features.eatdeal.common.EatDealListFooterEpoxyListener;

interface EatDealOnSaleListEpoxyListener extends EatDealListFooterEpoxyListener {
    void onClickedEatDealItem(EatDeal eatDeal, int position);

    void onClickedEatDealNotification(EatDeal eatDeal, int position);
}
