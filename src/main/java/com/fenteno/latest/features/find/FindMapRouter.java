/*
 * Navigation actions the map presenter calls: closing back with the filter, restaurant list,
 * selected restaurant and ads, or opening search, sort, filter, radius, location and restaurant
 * screens or a current-location request.
 */
package com.fenteno.latest.features.find;

import com.fenteno.dto.SearchResultFilter;
import com.fenteno.latest.model.LocalAdModel;
import com.fenteno.model.RestaurantModel;

import java.util.List;

public interface FindMapRouter {

    void close(SearchResultFilter filter, List<RestaurantModel> viewList, RestaurantModel clickedModel, List<LocalAdModel> localAdModels);

    void openSearch();

    void openSortFilter(SearchResultFilter filter);

    void openFilter(SearchResultFilter filter);

    void openRadiusFilter(int radius);

    void openLocationFilter(SearchResultFilter filter);

    void openCurrentLocationRequest();

    void openRestaurant(RestaurantModel model);

}
