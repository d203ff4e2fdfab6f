/*
 * Callbacks a reservation result screen implements to hear about load results, errors, wannago
 * responses and restaurant taps.
 */
package com.fenteno.latest.features.reservation;

import com.fenteno.model.RestaurantModel;

public interface ReservationEgmtResultView {
    void onResponseResult();

    void onErrorResult();

    void onResponseWannago();

    void onClickedRestaurant(RestaurantModel restaurant, int position);

    void onClickedWannago(RestaurantModel restaurant);

}
