/*
 * Operations the map presenter performs on its screen: showing restaurants, progress, buttons,
 * toasts and search outlines, and updating the location and filter labels.
 */
package com.fenteno.latest.features.search.map;

import com.fenteno.dto.SearchPolygon;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.latest.features.search.SearchResultModel;
import com.fenteno.model.RestaurantModel;

import java.util.List;

public interface SearchResultMapView {
    void setSearchResultModel(SearchResultModel model);
    void setLocationText(SearchResultFilter filter);
    void setMapPosition(int index);

    void showRestaurantList();
    /**
     * The presenter always passes the full accumulated list; clear is false for keyword results
     * and true for bounds results.
     */
    void setRestaurants(List<RestaurantModel> restaurants, boolean clear);
    void showEmptyToast();
    void hideProgressDialog();
    void showProgressDialog();
    void showListButton(boolean show);
    void showRestaurant(RestaurantModel model);

    void hideBottomLayout();
    /**
     * The presenter passes null to remove the outlines.
     */
    void showMapPolygon(List<SearchPolygon> polygons);

    /**
     * Receives whether the current filter is empty.
     */
    void updateFilterButton(boolean isEmpty);
}
