/*
 * Gathers filter, footer, content and video callbacks together with deal taps, stock-notification
 * taps and a scroll request into one interface, which the controller hands to its factory and row
 * models.
 */
package com.fenteno.latest.features.eatdeal.collection;

import com.fenteno.dto.EatDeal;
import com.fenteno.latest.features.content.listener.ContentEventListener;
import com.fenteno.latest.features.content.listener.ContentVideoListener;
import com.fenteno.latest.features.eatdeal.common.EatDealListFooterEpoxyListener;
import com.fenteno.latest.features.eatdeal.common.EatDealOnSaleListFilterView;

interface EatDealCollectionEpoxyListener extends EatDealOnSaleListFilterView.Callback, EatDealListFooterEpoxyListener, ContentEventListener, ContentVideoListener {
	void onClickedEatDealItem(EatDeal eatDeal, int position);
	void onClickedEatDealNotification(EatDeal eatDeal, int position);
	void onClickedScrollToListPosition();
}
