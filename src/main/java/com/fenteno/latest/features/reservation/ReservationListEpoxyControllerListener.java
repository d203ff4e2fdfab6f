/*
 * Receives the tapped row's index in the list the rows came from.
 */
package com.fenteno.latest.features.reservation;

public interface ReservationListEpoxyControllerListener {
    void onClickedItem(int position);
}
