/*
 * Defines the list logic the fragment drives: loading location counts and deals, holding the
 * filter and items, and handling restock state. Because it extends
 * LoadMoreOnScrollListener.StateListener, the fragment can pass it directly to the scroll listener
 * for paging.
 */
package com.fenteno.latest.features.eatdeal.list;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenteno.dto.EatDeal;
import com.fenteno.dto.LocationCount;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.util.recyclerview.LoadMoreOnScrollListener;

import java.util.List;

public interface EatDealOnSaleListPresenter extends LoadMoreOnScrollListener.StateListener {

    void requestInit(@Nullable Location location);

    /**
     * The fragment passes silent as true from reset and false from the around-me action.
     */
    void requestNeighborhood(@NonNull Location location, boolean silent);

    void requestEatDeals();

    void registerRestock(@NonNull EatDeal eatDeal);

    void updateFilter(@NonNull SearchResultFilter filter);

    void updateCancelRestockEatDeal(long eatDealId);

    void updateEatDeal(@NonNull EatDeal eatDeal);

    void clear();

    SearchResultFilter getFilter();

    LocationCount getLocationCount();

    List<EatDeal> getItems();
}
