/*
 * Callback that the presenter uses to deliver a fetched page, which is null on error, and to ask
 * for a redraw.
 */
package com.fenteno.latest.features.reservation;

import com.fenteno.dto.ReservationInfo;

import java.util.List;

public interface ReservationListView {

    void onResponse(List<ReservationInfo> res);

    void update();

}
