/*
 * Defines what the collection screen needs from its presenter: the header model, the list view
 * models, the location count and the current filter. It also covers requests that load or reload
 * items by token, the neighbourhood request by location, filter updates, deal and restock updates,
 * and list position lookups.
 */
package com.fenteno.latest.features.eatdeal.collection;

import android.location.Location;

import com.fenteno.dto.EatDeal;
import com.fenteno.dto.LocationCount;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.latest.features.content.viewmodel.ParcelableViewModel;
import com.fenteno.util.recyclerview.LoadMoreOnScrollListener;

import java.util.List;

/**
 * Because it extends the scroll listener's StateListener, any presenter can be passed to that
 * listener directly.
 */
interface EatDealCollectionPresenter extends LoadMoreOnScrollListener.StateListener {

    boolean isSupportItemPictures();
    boolean isEnableLocationFilter();

    EatDealCollectionHeaderModel getHeaderModel();
    List<ParcelableViewModel> getViewModels();
    LocationCount getLocationCount();
    SearchResultFilter getFilter();

    boolean isShownFilterTutorial();
    void setShownFilterTutorial();

    void clearItems();
    void clearAll();
    void requestInit(String token);
    void requestItems(String token);
    void requestNeighborhood(String token, Location location, boolean force);
    void updateFilter(SearchResultFilter filter);

    void updateEatDeal(EatDeal eatDeal);
    void registerRestock(EatDeal eatDeal);

    int findListPosition();

    int findFilterPosition();

}
