/*
 * Defines what the result-list fragment needs from its presenter. The fragment calls init and then
 * setSearchType in onCreate, and forwards scrolls, filter and map results, and refresh or reload
 * requests. It calls clearSubscription in onDestroy. The presenter also serves as the
 * FilterStatusView callback set in onViewCreated.
 */
package com.fenteno.latest.features.search.list;

import com.fenteno.dto.SearchResultFilter;
import com.fenteno.latest.features.search.SearchResultModel;
import com.fenteno.latest.presenter.NudgeAddRestaurantPresenter;
import com.fenteno.latest.presenter.RestaurantListPresenter;
import com.fenteno.widget.FilterStatusView;

public interface SearchResultListPresenter extends RestaurantListPresenter,
        FilterStatusView.Callback,
        NudgeAddRestaurantPresenter {

    /**
     * Must run before any other call that depends on the search model.
     */
    void init(SearchResultModel model);

    SearchResultListModel getSearchResultListModel();
    /**
     * Receives null when the fragment was created without a mode.
     */
    void setSearchType(final String searchType);

    void onChangeLocationFilter(SearchResultFilter filter);
    void onChangeFilter(SearchResultFilter filter);
    /**
     * Receives the first visible adapter position, or 0 after a jump to the top.
     */
    void onScrolled(int scrolled);
    /**
     * Called on every real scroll, so it has to ignore calls when no more items are due.
     */
    void onRequestMore();
    void onClickMangoPickItem(long mangoPickId, int position, int itemsCount);
    void  onClickTopListItem(String topListId, String type, int position);
    void  onClickEatDealCollectionItem(String collectionId, int position);

    void requestShare();

    void refresh();
    void reload();

    void onMapFragmentResult(SearchResultModel model);

    /**
     * Called from onDestroy.
     */
    void clearSubscription();
}
