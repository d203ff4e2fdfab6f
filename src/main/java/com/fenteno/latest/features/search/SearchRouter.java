/*
 * Navigation callbacks for opening the search result map or list and for passing a changed model
 * to either one; the map callback accepts only a SearchResultModel.
 */
package com.fenteno.latest.features.search;

public interface SearchRouter {
    void openSearchResultMap();

    void openSearchResultList();

    void onChangeSearchResultMap(SearchResultModel model);

    void onChangeSearchResultList(SearchModel model);

}
