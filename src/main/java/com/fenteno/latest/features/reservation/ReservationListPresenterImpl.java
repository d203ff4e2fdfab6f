/*
 * Accumulates reservation pages fetched from the repository into one list and tells the view after
 * each response. request fetches the next page unless a load is running or the last page came back
 * short. clear cancels any pending fetch and resets paging so that a new filter starts from an
 * empty list.
 */
package com.fenteno.latest.features.reservation;

import com.fenteno.dto.ReservationInfo;
import com.fenteno.latest.repository.Repository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ReservationListPresenterImpl implements ReservationListPresenter {
    /**
     * Page size. A reply with fewer items than this marks the end of the list.
     */
    private final static int COUNT = 20;
    private final ReservationListView view;
    private final Repository repository;

    private boolean isLoading = false;
    private boolean hasMore = true;
    private List<ReservationInfo> items;
    private Disposable disposable;


    public ReservationListPresenterImpl(ReservationListView view, Repository repository) {
        this.view = view;
        this.repository = repository;
        items = new ArrayList<>();
    }

    @Override
    public void request(int filter, long page) {
        // Requests are dropped while a fetch is in flight or after the end has been reached. Call
        // clear to start over.
        if (!hasMore || isLoading) {
            return;
        }

        // The offset is the number of items already held. For example, after two full pages the
        // next request asks for 20 items starting at 40. The result is delivered on the main
        // thread, and an error is treated as an empty, final reply.
        disposable = repository.getMyReservations(filter, page, items.size(), COUNT)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onResponse, err -> onResponse(null));

        isLoading = true;
    }

    @Override
    public void clear() {
        // Disposing the pending subscription keeps a late reply from the old filter out of the
        // emptied list.
        if (disposable != null) {
            disposable.dispose();
        }
        hasMore = true;
        isLoading = false;
        items.clear();
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    @Override
    public List<ReservationInfo> getItems() {
        return items;
    }

    /**
     * The first item with a matching id gets the new state. The view is asked to redraw even if no
     * item matched.
     */
    @Override
    public void update(long id, int state) {
        for (ReservationInfo item : items) {
            if (item.getId() == id) {
                item.setState(state);
                break;
            }
        }

        view.update();
    }

    private void onResponse(List<ReservationInfo> res) {
        isLoading = false;

        // A null reply (error) or a short page stops further loading. For example, 12 items
        // against COUNT 20 means this was the last page.
        if (res == null || res.size() < COUNT) {
            hasMore = false;
        }

        if (res != null) {
            items.addAll(res);
        }

        view.onResponse(res);
        view.update();
    }

}
