/*
 * Pages purchases for one user, keeps the loaded items, and reports loading and has-more state to
 * the scroll listener.
 */
package com.fenteno.latest.features.eatdeal.list;

import com.fenteno.dto.EatDealPurchase;
import com.fenteno.util.recyclerview.LoadMoreOnScrollListener;

import java.util.List;

public interface EatDealPurchasedListPresenter extends LoadMoreOnScrollListener.StateListener {
    void request(long userId);
    void clear();
    List<EatDealPurchase> getItems();
    void updateItem(EatDealPurchase eatDealPurchase);
}
