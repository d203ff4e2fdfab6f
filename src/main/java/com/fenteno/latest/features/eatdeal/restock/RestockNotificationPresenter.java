/*
 * Paging contract for the restock list, with isLoading and hasMore coming from the scroll
 * listener's StateListener so scrolling triggers request.
 */
package com.fenteno.latest.features.eatdeal.restock;

import com.fenteno.dto.EatDeal;
import com.fenteno.util.recyclerview.LoadMoreOnScrollListener;

import java.util.List;

public interface RestockNotificationPresenter extends LoadMoreOnScrollListener.StateListener {

    void request(long dealId);

    void clear();

    List<EatDeal> getItems();

    void unregisterRestock(EatDeal eatDeal);

    void updateEatDeal(EatDeal eatDeal);
}
