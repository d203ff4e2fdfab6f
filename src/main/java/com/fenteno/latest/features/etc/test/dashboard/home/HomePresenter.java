/*
 * Drives the home dashboard test screen. request first builds the fixed list of view models
 * through HomeViewModelAdapter, then starts every data request from HomeRequesterAdapter. Each
 * request stores its result in the requester's map under a string key and emits that key. Each
 * emitted key triggers one view update on the main thread, and getCustomModelMap and getViewModels
 * expose the map and the list.
 */
package com.fenteno.latest.features.etc.test.dashboard.home;

import com.fenteno.latest.features.content.viewmodel.ParcelableViewModel;
import com.fenteno.latest.repository.Repository;
import com.fenteno.util.LogUtil;
import com.fenteno.util.session.SessionManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

class HomePresenter {
    private final HomeView view;
    private final SessionManager sessionManager;

    /**
     * Built once in the constructor, so the map and list these adapters own last across repeated
     * request calls.
     */
    private HomeRequesterAdapter requesterAdapter;
    private HomeViewModelAdapter viewModelAdapter;

    HomePresenter(HomeView view, SessionManager sessionManager, Repository repository) {
        this.view = view;
        this.sessionManager = sessionManager;
        requesterAdapter = new HomeRequesterAdapter(repository);
        viewModelAdapter = new HomeViewModelAdapter();
    }

    /**
     * The layout is built synchronously before anything is subscribed, so the list is complete
     * before the first update. build appends without clearing, so a second call adds every item
     * again.
     */
    void request() {
        LogUtil.d("HOME-TEST", "request");

        viewModelAdapter.build();
        subscribeSequentialRequest(createSequentialRequest());
    }

    /**
     * Returns the requester's live map, not a copy; its entries appear as each request finishes.
     */
    Map<String, Object> getCustomModelMap() {
        return requesterAdapter.getCustomModelMap();
    }

    List<ParcelableViewModel> getViewModels() {
        return viewModelAdapter.getViewModels();
    }

    /**
     * Each key matches one set in HomeViewModelAdapter.build, but build also has keys with no
     * request here, such as update, toolbar and TYPE_RELATED_HEADER.
     */
    private List<Observable<String>> createSequentialRequest() {
        List<Observable<String>> observables = new ArrayList<>();

        observables.add(requesterAdapter.requestPopularKeywords("Suggestion"));
        observables.add(requesterAdapter.requestFeatured("banner"));
        observables.add(requesterAdapter.requestRestaurantsByCurrentLocation("Find"));
        observables.add(requesterAdapter.requestWannaGo("TYPE_WANNAGO", sessionManager.getUserID()));
        observables.add(requesterAdapter.requestNearestMetro("NearestMetro"));
        observables.add(requesterAdapter.requestEatDeals("EatDeals"));
        observables.add(requesterAdapter.requestRestaurants("TYPE_SPONSORED_RESTAURANT_LIST", Arrays.asList(
                839L,
                1472L,
                14721L
        )));
        observables.add(requesterAdapter.requestPosts("STORY"));
        observables.add(requesterAdapter.requestTopList("TopList"));
        observables.add(requesterAdapter.requestEatDealCollection("EatDealCollection", Arrays.asList(
                "tester002",
                "tester002",
                "collectiontest001",
                "collectiontest002",
                "collectiontest003"
        )));
        observables.add(requesterAdapter.requestEvent("Event"));
        observables.add(requesterAdapter.requestFeedDetail("Feed-4402398", 4402398));
        observables.add(requesterAdapter.requestRecommended("TYPE_RECOMMENDED-1", Arrays.asList(
                14859L,
                1286L,
                13159L,
                47794L
        )));
        observables.add(requesterAdapter.requestFeedDetail("Feed-122505", 122505));
        observables.add(requesterAdapter.requestFeedDetail("Feed-1316197", 1316197));
        observables.add(requesterAdapter.requestRestaurant("SPONSORED_RESTAURANT-839", 839L));

        return observables;
    }

    /**
     * range emits indices 0 to n-1, and flatMap subscribes to each request as its index arrives
     * and merges them. Requests therefore run concurrently, and keys arrive in completion order,
     * not list order. The first error ends the stream and disposes of the requests still running.
     * Map writes happen upstream of observeOn, so a key's value is already stored when its
     * update() runs.
     */
    private void subscribeSequentialRequest(List<Observable<String>> observables) {
        Observable.range(0, observables.size())
                .flatMap(observables::get)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        key -> view.update(),
                        throwable -> LogUtil.e("HOME-TEST", throwable),
                        () -> LogUtil.d("HOME-TEST", "onCompleted"));
    }

}
