package com.fenteno.latest.features.eatdeal.list;

import com.fenteno.latest.presenter.Oops;

/**
 * Callbacks from EatDealOnSaleListPresenterImpl, on the main thread.
 */
public interface EatDealOnSaleListView extends Oops {
    /**
     * isFound tells whether deals were found around the location; canReset is the silent flag of
     * the request, which lets the list fall back to every region when nothing was found.
     */
    void onResponseNeighborhood(boolean isFound, boolean canReset);

    /**
     * The location counts (and, with a location, the closest regions) are loaded.
     */
    void onResponseInit();

    /**
     * A page of deals arrived, or the request failed.
     */
    void onResponseEatDeals();

    /**
     * Tells the screen to redraw its list from the presenter's current state.
     */
    void update();

    /**
     * isCompleted is true for a new restock request and false when it had been made before.
     */
    void openPopupRestock(boolean isCompleted);
}
