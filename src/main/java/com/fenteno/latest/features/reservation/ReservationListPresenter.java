/*
 * Contract for a paged reservation list: it fetches pages by filter, resets, exposes the
 * accumulated items, and changes one item's state. It also supplies load-more scroll state.
 */
package com.fenteno.latest.features.reservation;

import com.fenteno.dto.ReservationInfo;
import com.fenteno.util.recyclerview.LoadMoreOnScrollListener;

import java.util.List;

public interface ReservationListPresenter extends LoadMoreOnScrollListener.StateListener {

    void request(int filter, long page);

    void clear();

    List<ReservationInfo> getItems();

    void update(long id, int state);

}
