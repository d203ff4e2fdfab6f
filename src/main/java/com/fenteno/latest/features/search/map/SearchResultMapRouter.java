/*
 * Navigation actions the map presenter asks for: opening filters, restaurant details or the list
 * view, and passing on an updated search model.
 */
package com.fenteno.latest.features.search.map;

import com.fenteno.dto.SearchResultFilter;
import com.fenteno.latest.features.search.SearchResultModel;
import com.fenteno.model.RestaurantModel;

public interface SearchResultMapRouter {
    void openFilter(SearchResultFilter filter);
    void openLocationFilter(SearchResultFilter filter);
    void onClickRestaurant(RestaurantModel model);
    void openSearchResultList();
    /**
     * Called after every bounds search, with the keyword replaced.
     */
    void changeSearchResultModel(SearchResultModel model);
}
