/*
 * Runs the three requests of the on-sale deal detail screen through the repository and routes each
 * outcome to a view callback. Every subscription goes to addSubscription of the base presenter, so
 * they can be dropped together.
 */
package com.fenteno.latest.features.eatdeal.detail;

import com.fenteno.dto.EatDeal;
import com.fenteno.latest.presenter.PresenterImpl;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Each call subscribes on the io scheduler and answers the view on the main thread.
 */
public class EatDealOnSaleDetailPresenterImpl extends PresenterImpl implements EatDealOnSaleDetailPresenter {
    private static final String TAG = "EatDealOnSaleDetailPresenterImpl";

    private final EatDealOnSaleDetailView view;
    private final Repository repository;

    public EatDealOnSaleDetailPresenterImpl(EatDealOnSaleDetailView view, Repository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void requestEatDeal(long eatDealId) {
        // No result is kept here, so each call asks the repository again; any failure goes to
        // onResponseError.
        addSubscription(repository.getEatDeal(eatDealId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onResponseEatDeal, view::onResponseError));
    }

    /**
     * Related deals are optional: a failure shows none rather than an error.
     */
    @Override
    public void requestRelatedEatDeals(long eatDealId) {
        // The "eat_deal_detail" string goes to the repository as given, alongside the deal id.
        addSubscription(repository.getRelatedEatDeals(eatDealId, "eat_deal_detail")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onResponseRelatedEatDeals, e -> {
                    // The error is only logged; the view then gets the same callback as a success
                    // with an empty list.
                    LogUtil.w(TAG, "\t>> requestRelatedEatDeals : " + e);
                    view.onResponseRelatedEatDeals(new ArrayList<>());
                }));
    }

    @Override
    public void registerRestock(EatDeal eatDeal) {
        // eatDeal must be non-null, because its id is read before subscribing; the result value is
        // ignored, so only success or failure reaches the view.
        addSubscription(repository.registerRestock(eatDeal.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> view.onResponseRestock(), view::onResponseRestockError));
    }
}
