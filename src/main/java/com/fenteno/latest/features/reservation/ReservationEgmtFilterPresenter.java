/*
 * Presenter contract for loading the saved search status and fetching reservable counts.
 */
package com.fenteno.latest.features.reservation;

import org.joda.time.DateTime;

public interface ReservationEgmtFilterPresenter {

    void requestLatestReservationStatus();

    void requestReservableCount(int metro, DateTime datetime, int peopleCount);
}
