/*
 * Receives each raw page, null after a failure, then a signal to redraw.
 */
package com.fenteno.latest.features.eatdeal.list;

import com.fenteno.dto.EatDealPurchase;
import com.fenteno.latest.presenter.Oops;

import java.util.List;

public interface EatDealPurchasedListView extends Oops {
    void onResponse(List<EatDealPurchase> eatDealPurchases);
    void update();
}
