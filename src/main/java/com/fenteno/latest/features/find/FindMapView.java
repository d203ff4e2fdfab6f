/*
 * Display operations the map presenter drives, covering location and sort text, the restaurant
 * list and bottom layout, filter and list buttons, the progress dialog, the radius or
 * location-request button, an empty-result toast and a single restaurant. Outside current-location
 * mode the presenter passes -1 to setRadius.
 */
package com.fenteno.latest.features.find;

import com.fenteno.model.RestaurantModel;

import java.util.List;

public interface FindMapView {

    void setLocationText(String locationText);

    void setSortText(String sortBy);

    void showRestaurantList();

    void setRestaurants(List<RestaurantModel> restaurants, boolean showBottomLayout);

    void hideBottomLayout();

    void updateFilterButton(boolean isEmptyFindFilter);

    void showProgressDialog();

    void hideProgressDialog();

    void showListButton(boolean visiblity);

    void showLocationRadiusButton(String radiusText);

    void showLocationRequestButton();

    void setRadius(int radius);

    void showEmptyToast();

    void showRestaurant(RestaurantModel model);

}
