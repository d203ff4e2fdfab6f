/*
 * Callbacks a reservation screen uses to ask its host to finish, close or run a search.
 */
package com.fenteno.latest.features.reservation;

import java.util.List;

import org.joda.time.DateTime;

public interface ReservationEgmtListener {

    void requestFinish();

    void requestSearch(DateTime datetime, int peopleCount, List<Integer> selectedMetros);

    void requestClose();
}
