/*
 * Defines the operations a reservation result screen needs. It covers paged requests by city,
 * time, party size and metro codes, saving the search to the cache, toggling wannago, and clearing
 * results. It also reads the accumulated restaurant and metro group lists.
 */
package com.fenteno.latest.features.reservation;

import com.fenteno.latest.presenter.RestaurantListPresenter;
import com.fenteno.model.ReservationMetroGroupModel;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.recyclerview.LoadMoreOnScrollListener;

import java.util.List;

import org.joda.time.DateTime;

public interface ReservationEgmtResultPresenter extends RestaurantListPresenter, LoadMoreOnScrollListener.StateListener {
    void saveHistory(DateTime dateTime, int personCount);

    void saveResult(DateTime dateTime, int personCount);

    void requestResult(int cityId, DateTime dateTime, int personCount, List<Integer> metroCodes);

    void requestWannago(RestaurantModel restaurantModel);

    void clear();

    List<RestaurantModel> getRestaurantModels();

    List<ReservationMetroGroupModel> getMetroGroupModels();
}
