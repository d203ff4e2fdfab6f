/*
 * Display contract for the map screen: the restaurant list, a selected restaurant, the list
 * button, and errors through Oops.
 */
package com.fenteno.latest.features.toplist;

import com.fenteno.latest.presenter.Oops;
import com.fenteno.model.RestaurantModel;

import java.util.List;

public interface TopListMapView extends Oops {

    void setRestaurants(List<RestaurantModel> restaurantModels);

    void showRestaurant(RestaurantModel model);

    void showListButton(boolean show);

}
