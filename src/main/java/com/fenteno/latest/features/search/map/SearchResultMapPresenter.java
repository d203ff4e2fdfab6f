/*
 * Contract the map fragment calls. It takes filter status callbacks and map events, is set up with
 * a model, and receives edited filters from the filter screens.
 */
package com.fenteno.latest.features.search.map;

import com.fenteno.dto.SearchResultFilter;
import com.fenteno.latest.features.search.SearchResultModel;
import com.fenteno.latest.presenter.MapPresenter;
import com.fenteno.widget.FilterStatusView;

public interface SearchResultMapPresenter extends
        FilterStatusView.Callback,
        MapPresenter {
    SearchResultModel getSearchResultModel();

    /**
     * The fragment calls init with its model before onCreate.
     */
    void init(SearchResultModel model);

    void onCreate();

    void onChangeFilter(SearchResultFilter filter);

    void onChangeLocationFilter(SearchResultFilter filter);

    void requestByKeyword(String keyword, int flag);

    void request();
}
