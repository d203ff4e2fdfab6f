/*
 * Display calls the map presenter makes, plus error reporting through Oops: show the loaded list,
 * the list button, or one restaurant.
 */
package com.fenteno.latest.features.mylist.map;

import com.fenteno.latest.presenter.Oops;
import com.fenteno.model.RestaurantModel;

import java.util.List;

public interface MyListMapView extends Oops {
    void setRestaurants(List<RestaurantModel> restaurantModels);

    void showListButton(boolean isAnimated);

    void showRestaurant(RestaurantModel restaurantModel);
}
