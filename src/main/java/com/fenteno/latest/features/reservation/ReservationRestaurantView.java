/*
 * Callbacks through which the presenter reports results, on the main thread in the shown
 * implementation, where a null argument means the request failed. The two latest-status overloads
 * separate "no saved search" from a saved search given as its time and count.
 */
package com.fenteno.latest.features.reservation;

import com.fenteno.dto.ReservationCategory;
import com.fenteno.dto.ReservationMake;
import com.fenteno.dto.ReservationRestaurant;
import com.fenteno.dto.ReservationTime;

import java.util.List;

import org.joda.time.DateTime;

public interface ReservationRestaurantView {
    void onResponseRestaurantInfo(ReservationRestaurant response);

    void onResponseLatestReservationStatus();

    void onResponseLatestReservationStatus(DateTime sec, int count);

    void onResponseAvailableTimes(List<ReservationTime> reservationTimes);

    void onResponseCategories(List<ReservationCategory> reservationCategories);

    void onResponseMake(ReservationMake reservationMake);
}
