/*
 * Declares the events a restaurant list passes to its presenter: clicks and changes on a
 * RestaurantModel, and impressions and clicks on a LocalAdModel ad.
 */
package com.fenteno.latest.presenter;

import com.fenteno.latest.model.LocalAdModel;
import com.fenteno.model.RestaurantModel;

public interface RestaurantListPresenter {

    void onClickWannago(final RestaurantModel restaurantModel);
    void onClickRestaurant(final RestaurantModel restaurantModel, final int pos);
    void onChangeRestaurant(final RestaurantModel restaurantModel);
    void onImpressionAd(final LocalAdModel localAdModel);
    void onClickAdInformation(final LocalAdModel localAdModel);
    void onClickAd(final LocalAdModel localAdModel);
}
