/*
 * Actions the reservation screen asks of its presenter: loading restaurant info, available times
 * and categories, making and cancelling a reservation, and saving or clearing the remembered
 * search time and count. Cancel answers through its Consumer callback; the other requests report
 * back through ReservationRestaurantView in the shown implementation.
 */
package com.fenteno.latest.features.reservation;

import androidx.core.util.Consumer;

import org.joda.time.DateTime;

public interface ReservationRestaurantPresenter {
    void requestRestaurantInfo(int restaurantId, String agencyCode);

    void requestLatestReservationStatus(boolean fromSearchResult);

    void requestAvailableTimes(int restaurantId, String agencyCode, DateTime sec, int count);

    void requestCategory(int restaurantId, String agencyCode, DateTime sec, int count);

    void requestMake(int restaurantId, String agencyCode, DateTime sec, int count, long timeId);

    void requestCancel(int restaurantId, String agencyCode, String id, Consumer<Boolean> listener);

    void saveHistory(DateTime sec, int count);

    void onResponseReservationSucceed();
}
