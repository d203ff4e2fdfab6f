/*
 * Callbacks that carry presenter results to the screen; the group list arrives null for past times
 * or failures.
 */
package com.fenteno.latest.features.reservation;

import com.fenteno.model.ReservationMetroGroupModel;

import java.util.List;

import org.joda.time.DateTime;

public interface ReservationEgmtFilterView {

    void onResponseLatestReservationStatus();

    void onResponseLatestReservationStatus(DateTime dateTime, int count);

    void onResponseReservableCount(List<ReservationMetroGroupModel> groups);
}
