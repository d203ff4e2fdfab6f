/*
 * Loads reservable restaurants page by page and adds each page to the restaurant list the view
 * reads. Each non-empty metro group response replaces the metro groups. The isLoading and hasMore
 * flags gate requestResult, which prevents overlapping requests and stops requests once the
 * repository reports no further pages. clear disposes any pending request and resets paging before
 * a new search. Repository calls run on the io scheduler and their results arrive on the main
 * thread before the view is notified. Click callbacks are passed straight to the view.
 */
package com.fenteno.latest.features.reservation;

import com.fenteno.dto.ReservationSearchHistory;
import com.fenteno.latest.model.LocalAdModel;
import com.fenteno.latest.repository.Repository;
import com.fenteno.model.ReservationMetroGroupModel;
import com.fenteno.model.ReservationSearchResultModel;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.DateTimeUtil;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class ReservationEgmtResultPresenterImpl implements ReservationEgmtResultPresenter {
    private static final String TAG = "ReservationEgmtResultPresenterImpl";

    private final ReservationEgmtResultView view;
    private final Repository repository;
    /**
     * The offset of the next page. It starts at 0 and grows by 20 with each successful response.
     */
    private int startIndex;
    private Disposable resultDisposable;

    private boolean isLoading;
    /**
     * Starts true so that the first request is allowed, and becomes false once a response reports
     * no more results.
     */
    private boolean hasMore;
    private List<RestaurantModel> restaurantModels;
    private List<ReservationMetroGroupModel> metroGroupModels;

    public ReservationEgmtResultPresenterImpl(ReservationEgmtResultView view, Repository repository) {
        this.view = view;
        this.repository = repository;

        startIndex = 0;
        isLoading = false;
        hasMore = true;
        restaurantModels = new ArrayList<>();
        metroGroupModels = new ArrayList<>();
    }

    @Override
    public void saveHistory(DateTime dateTime, int personCount) {
        // saveResult builds the same kind of object below; the two differ only in the cache key
        // they write to.
        ReservationSearchHistory history = new ReservationSearchHistory();
        history.setSec(DateTimeUtil.getTimestamp(dateTime));
        history.setCount(personCount);

        repository.putCachePreference("reservationSearchHistory", history);
    }

    @Override
    public void saveResult(DateTime dateTime, int personCount) {
        ReservationSearchHistory history = new ReservationSearchHistory();
        history.setSec(DateTimeUtil.getTimestamp(dateTime));
        history.setCount(personCount);

        repository.putCachePreference("reservationSearchResult", history);
    }

    @Override
    public void requestResult(int cityId, DateTime dateTime, int personCount, List<Integer> metroCodes) {
        // A call made while a page is loading, or after the last page, does nothing. Callers
        // therefore do not need their own guard.
        if (hasMore && !isLoading) {
            isLoading = true;
            // The page size must stay equal to the 20 that onResponse adds to startIndex, or pages
            // would overlap or skip results.
            int count = 20;
            resultDisposable = repository.getReservableRestaurant(cityId, DateTimeUtil.getTimestamp(dateTime), personCount, metroCodes, startIndex, count)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onResponse, e -> {
                        // On failure only isLoading is reset. startIndex and hasMore stay the
                        // same, so a retry asks for the same page again.
                        isLoading = false;
                        view.onErrorResult();
                    });
        }
    }

    @Override
    public void clear() {
        // Resetting isLoading here lets a new search start even if an older request is still
        // pending; that older request is disposed so its response is not appended.
        if (resultDisposable != null) {
            resultDisposable.dispose();
        }
        startIndex = 0;
        hasMore = true;
        isLoading = false;

        restaurantModels.clear();
        metroGroupModels.clear();
    }

    private void onResponse(ReservationSearchResultModel searchResultModel) {
        isLoading = false;
        // Grows by the page size whatever the number of restaurants actually returned: after two
        // responses, the next request starts at 40.
        startIndex += 20;
        hasMore = searchResultModel.isHasMore();
        // Restaurants are appended across pages. A null or empty page leaves the list unchanged.
        if (ListUtil.isNotEmpty(searchResultModel.getRestaurantModels()))
            restaurantModels.addAll(searchResultModel.getRestaurantModels());
        // Metro groups are replaced rather than appended, and only when the response has some. An
        // empty response keeps the previous groups.
        if (ListUtil.isNotEmpty(searchResultModel.getMetroGroupModels())) {
            metroGroupModels.clear();
            metroGroupModels.addAll(searchResultModel.getMetroGroupModels());
        }

        view.onResponseResult();
    }

    @Override
    public void requestWannago(RestaurantModel restaurantModel) {
        // Both success and error lead to the same callback, so the view is notified in either
        // case.
        repository.toggleWannago(restaurantModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action -> onResponseWannago(), e -> onResponseWannago());
    }

    private void onResponseWannago() {
        view.onResponseWannago();
    }

    @Override
    public void onClickRestaurant(RestaurantModel restaurantModel, int position) {
        LogUtil.d(TAG, "++ onClickRestaurant: ");
        view.onClickedRestaurant(restaurantModel, position);
    }

    @Override
    public void onClickAdInformation(LocalAdModel localAdModel) {

    }

    @Override
    public void onClickWannago(RestaurantModel restaurantModel) {
        LogUtil.d(TAG, "++ onClickWannago: ");
        view.onClickedWannago(restaurantModel);
    }

    @Override
    public void onClickAd(LocalAdModel localAdModel) {

    }

    @Override
    public void onImpressionAd(LocalAdModel localAdModel) {

    }

    @Override
    public void onChangeRestaurant(RestaurantModel restaurantModel) {

    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public List<RestaurantModel> getRestaurantModels() {
        // Returns the presenter's own list, not a copy, so the view sees clear() and later pages
        // change it in place.
        return restaurantModels;
    }

    @Override
    public List<ReservationMetroGroupModel> getMetroGroupModels() {
        return metroGroupModels;
    }
}
