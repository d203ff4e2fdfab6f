/*
 * Paging presenter for the restock notification list: request fetches pages of 20 from the
 * repository, offset by how many deals are already held, and appends them to items while pushing
 * each page to the view. The isLoading and hasMore flags, read by the scroll listener, stop
 * overlapping or useless requests, and clear resets them along with the list. unregisterRestock
 * cancels the notification on the server and then feeds the updated deal through updateEatDeal,
 * which edits items and refreshes the view.
 */
package com.fenteno.latest.features.eatdeal.restock;

import com.fenteno.dto.EatDeal;
import com.fenteno.dto.EatDealResponse;
import com.fenteno.latest.presenter.PresenterImpl;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.ListUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RestockNotificationPresenterImpl extends PresenterImpl implements RestockNotificationPresenter {

    private final RestockNotificationView view;
    private final Repository repository;

    private boolean isLoading = false;
    private boolean hasMore = true;
    private List<EatDeal> items;

    public RestockNotificationPresenterImpl(RestockNotificationView view, Repository repository) {
        this.view = view;
        this.repository = repository;

        this.items = new ArrayList<>();
    }

    @Override
    public void request(long dealId) {
        // A scroll event arriving while a page is in flight, or after the last page, is ignored.
        if (!hasMore || isLoading) return;

        RestockNotificationPresenterImpl self = this;
        // The offset is the current item count, so with 40 deals loaded the next call asks for
        // offset 40, limit 20; on failure the view shows the error and onResponse(null) ends
        // paging until clear.
        addSubscription(repository.getRestockList(dealId, items.size(), 20)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(view::oops)
                .doOnSubscribe(disposable -> isLoading = true)
                .doFinally(() -> isLoading = false)
                .subscribe(response -> self.onResponse(response),
                        e -> this.onResponse(null)));
    }

    @Override
    public void clear() {
        // Subscriptions are disposed first so a page still in flight cannot append to the list
        // after it is emptied.
        clearSubscription();

        hasMore = true;
        isLoading = false;
        items.clear();
    }

    private void onResponse(EatDealResponse response) {
        // A missing response counts as the last page.
        hasMore = response != null && response.isHasMore();
        // The view is handed the new page before it is appended, and null when the page is empty
        // or failed.
        if (response != null && ListUtil.isNotEmpty(response.getItems())) {
            view.onResponse(response.getItems());
            items.addAll(response.getItems());
        } else {
            view.onResponse(null);
        }
        view.update();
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
    public List<EatDeal> getItems() {
        return items;
    }

    @Override
    public void unregisterRestock(EatDeal eatDeal) {
        // zip pairs the cancel result with the deal, so the view callback and flag change happen
        // only if cancelRestock emits; on error the list stays unchanged.
        addSubscription(Observable.zip(repository.cancelRestock(eatDeal.getId()), Observable.just(eatDeal),
                (nothing, deal) -> {
                    view.onResponseUnregisterRestock(deal);
                    deal.setStockNotification(false);
                    return deal;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::updateEatDeal, view::oops));
    }

    @Override
    public void updateEatDeal(EatDeal eatDeal) {
        EatDeal target = null;
        for (EatDeal item : this.items) {
            // Deals are matched by id, not identity, since the incoming instance may be a
            // different copy.
            if (item.getId() == eatDeal.getId()) {
                target = item;
                break;
            }
        }

        if (target != null) {
            // A deal whose notification is still on is inserted at the target's slot and the
            // target removed; a deal with it turned off is dropped from the list.
            if (eatDeal.isStockNotification()) {
                this.items.add(this.items.indexOf(target), eatDeal);
                this.items.remove(this.items.indexOf(target));
            } else {
                this.items.remove(target);
            }
            // The view is refreshed only when a held deal matched; unknown ids change nothing.
            view.update();
        }
    }
}
