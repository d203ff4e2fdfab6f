/*
 * Loads a user's purchases in pages of 20, appending each page to one list that the view reads
 * through getItems. request is ignored while a page is loading or after a short page has marked
 * the end; clear cancels pending work and resets so the next request starts from offset zero.
 * updateItem swaps an edited purchase into its place in that list.
 */
package com.fenteno.latest.features.eatdeal.list;

import com.fenteno.dto.EatDealPurchase;
import com.fenteno.latest.presenter.PresenterImpl;
import com.fenteno.latest.repository.Repository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class EatDealPurchasedListPresenterImpl extends PresenterImpl implements EatDealPurchasedListPresenter {
    private final static int PAGING = 20;

    private final EatDealPurchasedListView view;
    private final Repository repository;

    private boolean isLoading = false;
    private boolean hasMore = true;
    private List<EatDealPurchase> items;

    public EatDealPurchasedListPresenterImpl(EatDealPurchasedListView view,
                                             Repository repository) {
        this.view = view;
        this.repository = repository;
        this.items = new ArrayList<>();
    }

    @Override
    public void request(long userId) {
        if(!hasMore || isLoading) {
            return;
        }

        // The offset is the count already loaded, so after pages of 20 and 20 the next call asks
        // from 40. On error the view is told through oops, then the failure is handled as a null
        // result, which ends paging.
        addSubscription(repository
                .getEatDealPurchased(userId, items.size(), PAGING)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> isLoading = true)
                .doFinally(() -> isLoading = false)
                .doOnError(this.view::oops)
                .subscribe(this::onResponse, throwable -> onResponse(null)));
    }

    @Override
    public void clear() {
        super.clearSubscription();
        this.isLoading = false;
        this.hasMore = true;
        this.items.clear();
    }

    private void onResponse(List<EatDealPurchase> response) {
        // A null or short page ends paging: after 20 then 7 items, hasMore becomes false and no
        // further request runs.
        if (response == null || response.size() < PAGING) {
            hasMore = false;
        }
        if (response != null) {
            items.addAll(response);
        }

        view.onResponse(response);
        view.update();
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public boolean hasMore() {
        return this.hasMore;
    }

    @Override
    public List<EatDealPurchase> getItems() {
        return this.items;
    }

    @Override
    public void updateItem(EatDealPurchase eatDealPurchase) {
        if(this.items == null) {
            return;
        }

        int index = -1;

        for (int i = 0; i < this.items.size(); i++) {
            // Only the first purchase with the same id is replaced; with no match the list and the
            // view stay unchanged.
            if(this.items.get(i).getId() == eatDealPurchase.getId()) {
                index = i;
                break;
            }
        }

        // update list items
        if(index != -1) {
            this.items.remove(index);
            this.items.add(index, eatDealPurchase);

            this.view.update();
        }
    }
}
