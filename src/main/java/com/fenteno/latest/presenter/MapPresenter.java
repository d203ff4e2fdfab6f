/*
 * Declares the events a map view passes to its presenter, such as selecting a restaurant or
 * searching within given LatLngBounds.
 */
package com.fenteno.latest.presenter;

import com.google.android.gms.maps.model.LatLngBounds;
import com.fenteno.model.RestaurantModel;

public interface MapPresenter {

    void onSelectRestaurant(final RestaurantModel restaurantModel);
    void onClickSearchThisArea(final LatLngBounds latLngBounds);
    void onShowRequestMore();
    void onClickViewList();
    void onClickRestaurant(final RestaurantModel restaurantModel);
}
