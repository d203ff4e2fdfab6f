/*
 * Drives the map screen of a restaurant search: it holds the current SearchResultFilter, the
 * loaded restaurants and local ads, and the selected restaurant, and turns clicks and filter
 * changes from the view into repository searches. Each search runs in one of three modes kept in
 * mRequestType (filter, map bounds, current location), and each mode has a requestBy method that
 * resets paging and then calls its searchRestaurantBy method. That method fetches a page on the io
 * scheduler and applies it on the main thread. Full pages of four keep fetching the next page
 * until the list holds 99, and closing hands the filter, lists and selection back through the
 * router.
 */
package com.fenteno.latest.features.find;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.maps.model.LatLngBounds;
import com.fenteno.Constants;
import com.fenteno.dagger.ForActivity;
import com.fenteno.dagger.Injector;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.latest.model.LocalAdModel;
import com.fenteno.latest.presenter.PresenterImpl;
import com.fenteno.latest.repository.Repository;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.PersistentData;
import com.fenteno.util.analytic.AnalyticsHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FindMapPresenterImpl extends PresenterImpl implements FindMapPresenter {
    private static final String LOG_TAG = FindMapPresenterImpl.class.getSimpleName();

    @Inject
    Repository mRepository;
    @Inject
    AnalyticsHelper mAnalyticsHelper;
    @Inject
    PersistentData mPersistentData;

    private final FindMapView mView;
    private final FindMapRouter mRouter;

    private Context mContext;
    private SearchResultFilter mFilter;

    /**
     * Set while a repository search is in flight. The three search methods return at once while it
     * is set, so a second search started meanwhile is dropped, not queued. Every result and error
     * callback clears it.
     */
    private boolean mRequesting = false;
    private final Object mRequestLock = new Object();
    /**
     * True when the running search was started by requestMoreIfNeeded rather than by the user; an
     * empty result then leaves the list button and bottom layout untouched. Explicit requests and
     * onShowRequestMore reset it to false.
     */
    private boolean mInitRequestMore;

    /**
     * Grows page by page and stops at 99 entries (see addRestaurants). Its size is sent to the
     * repository as the offset of the next page.
     */
    private List<RestaurantModel> mRestaurantModelList = new ArrayList<>();
    private List<LocalAdModel> mLocalAdModels = new ArrayList<>();
    // 1: by filter, 2: by geo fence, 3: by current location
    private int mRequestType = 0;

    /**
     * Defaults to the first restaurant in init and is handed back to the router on close.
     */
    private RestaurantModel mSelectedRestaurant;

    @Inject
    public FindMapPresenterImpl(@ForActivity Context context, FindMapView view, FindMapRouter router) {
        // Fills the three @Inject fields from the application component while the object is being
        // constructed.
        Injector.INSTANCE.getApplicationComponent().inject(this);

        mContext = context;
        mView = view;
        mRouter = router;
    }

    /**
     * Starts a fresh filter search. It clears mInitRequestMore and hides the list button, then
     * passes clearLazily=true so the lists are emptied and paging restarts at offset 0.
     */
    private void requestByFilter() {
        LogUtil.i(LOG_TAG, "++ requestByFilter()");

        mInitRequestMore = false;

        mView.showListButton(false);

        searchRestaurantByFilter(true);
    }

    @Override
    public void init(SearchResultFilter filter, List<RestaurantModel> restaurantModels, List<LocalAdModel> localAdModels) {
        // Appends the given lists to any already held instead of replacing them, and skips null or
        // empty ads. The request type and location button come from the filter's search-by value.
        mFilter = filter;
        mRestaurantModelList.addAll(restaurantModels);
        if (ListUtil.isNotEmpty(localAdModels)) {
            mLocalAdModels.addAll(localAdModels);
        }
        mSelectedRestaurant = ListUtil.isEmpty(mRestaurantModelList) ? null : mRestaurantModelList.get(0);
        mRequestType = filter.getSearchBy();
        selectLocationButtonType(filter.getSearchBy());
    }

    @Override
    public void onClickBack() {
        LogUtil.i(LOG_TAG, "++ onClickBack()");
        // Returns the current filter, lists and selection to the calling screen; onClickViewList
        // does the same after logging an event, and onClickMap delegates to it.
        mRouter.close(mFilter, mRestaurantModelList, mSelectedRestaurant, mLocalAdModels);
    }

    @Override
    public void onClickViewList() {
        LogUtil.i(LOG_TAG, "++ onClickViewList()");

        mAnalyticsHelper.trackEvent("CLICK_LIST");

        mRouter.close(mFilter, mRestaurantModelList, mSelectedRestaurant, mLocalAdModels);
    }

    @Override
    public void onClickSearchThisArea(LatLngBounds latLngBounds) {
        LogUtil.i(LOG_TAG, "++ onClickSearchThisArea() latLngBounds : " + latLngBounds);

        mAnalyticsHelper.trackEvent("CLICK_SEARCH_BY_GEO_FENCE");

        // The progress dialog is hidden by the search callbacks, on success or on error.
        mView.showProgressDialog();
        mRequestType = 2;
        requestByGeoFence(latLngBounds);
    }

    @Override
    public void onClickLocationRadiusButton() {
        LogUtil.i(LOG_TAG, "++ onClickLocationRadiusButton()");

        mAnalyticsHelper.trackEvent("CLICK_RADIUS_FILTER");

        mRouter.openRadiusFilter(mFilter.getRadius());
    }

    @Override
    public void onClickLocationRequestButton() {
        LogUtil.i(LOG_TAG, "++ onClickLocationRadiusButton()");

        mAnalyticsHelper.trackEvent("CLICK_NEAR_ME");

        mRouter.openCurrentLocationRequest();
    }

    @Override
    public void onSelectRestaurant(RestaurantModel model) {
        LogUtil.i(LOG_TAG, "++ onSelectRestaurant() model : " + model);

        mSelectedRestaurant = model;
        mView.showRestaurant(mSelectedRestaurant);
    }

    @Override
    public void onChangeLocationFilter(SearchResultFilter filter) {
        LogUtil.i(LOG_TAG, "++ onChangeLocationFilter()");

        // Only the region codes, metro codes and location name are taken from the new filter;
        // other settings such as sort and radius stay as they were.
        mFilter.setRegion_codes(filter.getRegion_codes());
        mFilter.setMetro_codes(filter.getMetro_codes());
        mFilter.setLatestLocationName(filter.getLatestLocationName());

        mRequestType = 1;
        requestByFilter();
    }

    private void requestByGeoFence(LatLngBounds bounds) {
        LogUtil.i(LOG_TAG, "++ requestByGeoFence() bounds : " + bounds);
        // The bounds are stored on the filter for this and later geo-fence searches, and
        // persisted. The no-argument overload reuses whatever bounds the filter already holds, as
        // onChangeFilter does.
        mFilter.setGeoFence(bounds);
        mPersistentData.setLatLngBounds(bounds);

        requestByGeoFence();
    }

    private void requestByGeoFence() {
        LogUtil.i(LOG_TAG, "++ requestByGeoFence()");

        mInitRequestMore = false;

        mView.showListButton(false);

        searchRestaurantByGeoFence(true);
    }

    private void requestByCurrentLocation() {
        LogUtil.i(LOG_TAG, "++ requestByCurrentLocation()");

        mInitRequestMore = false;

        mView.showListButton(false);

        searchRestaurantByCurrentLocation(true);
    }

    @Override
    public void onShowRequestMore() {
        LogUtil.i(LOG_TAG, "++ onShowRequestMore()");

        // Loads the next page as a user request, so an empty result is handled as usual.
        mInitRequestMore = false;

        requestMore();
    }

    private void requestMore() {
        LogUtil.i(LOG_TAG, "++ onRequestMore() requestType : " + mRequestType);

        // Loads the next page in the current mode without clearing. With mRequestType 0, before
        // any mode is set, nothing happens.
        switch (mRequestType) {
            case 1:
                searchRestaurantByFilter(/* clearLazily */ false);
                break;
            case 2:
                searchRestaurantByGeoFence(false);
                break;
            case 3:
                searchRestaurantByCurrentLocation(false);
                break;
        }
    }

    private void prepareSearch(boolean clearLazily) {
        // With clearLazily true the lists are emptied before the repository call, so the offset
        // read from mRestaurantModelList.size() is 0. With false, for example after 8 restaurants,
        // the offset is 8 and new rows are appended.
        if (clearLazily) {
            mRestaurantModelList.clear();
            mLocalAdModels.clear();
        }
    }

    private void responseRestaurantSearch(List<RestaurantModel> restaurantModels) {
        addRestaurants(restaurantModels);
        // The whole list is pushed each time, with the bottom layout flag false.
        mView.setRestaurants(mRestaurantModelList, false);
    }

    /**
     * A page of exactly 4 items is taken to mean more may follow, so the next page is fetched
     * right away. This chain repeats while pages keep returning 4 items and the list is below 99.
     */
    private void requestMoreIfNeeded(List<RestaurantModel> restaurantModels) {
        // For example, 92 held plus a page of 4 gives 96, so another page is fetched. That page
        // can add only 3 before the cap, which leaves 99 and ends the chain.
        if (restaurantModels.size() == 4 && mRestaurantModelList.size() < 99) {
            mInitRequestMore = true;
            requestMore();
        }
    }

    private void responseRestaurantEmptySearch(boolean clearLazily) {
        // The toast shows only when nothing at all is loaded, not when a later page comes back
        // empty.
        if (mRestaurantModelList.isEmpty()) {
            mView.showEmptyToast();
        }

        // A chained page changes nothing more. Otherwise a paging request shows the list button. A
        // fresh search that found nothing hides the bottom layout and pushes the now empty list
        // with showBottomLayout true.
        if (!mInitRequestMore) {
            if (!clearLazily) {
                mView.showListButton(true);
            } else {
                mView.hideBottomLayout();
                mView.setRestaurants(mRestaurantModelList, true);
            }
        }
    }

    private void responseLocalAdSearch(List<LocalAdModel> localAdModels) {
        if (ListUtil.isNotEmpty(localAdModels)) {
            mLocalAdModels.addAll(localAdModels);
        }
    }

    private void searchRestaurantByFilter(boolean clearLazily) {
        LogUtil.i(LOG_TAG, "++ searchRestaurantByFilter() clearLazily : " + clearLazily);

        // Test and set under the lock so only one search runs at a time. A call that finds a
        // search running returns before the lists are touched.
        synchronized (mRequestLock) {
            if (mRequesting) {
                return;
            }

            mRequesting = true;
        }

        prepareSearch(clearLazily);

        // subscribeOn and observeOn run the repository call on the io scheduler and both callbacks
        // on the Android main thread, where all view and list updates happen.
        mRepository.getRestaurantsByFilter(mRestaurantModelList.size(), mFilter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    mView.hideProgressDialog();
                    mView.setLocationText(mFilter.getLocationTextSearchBy(mContext));
                    mView.updateFilterButton(mFilter.isEmptyFindFilter());
                    mView.showRestaurantList();

                    if (ListUtil.isEmpty(model.getRestaurantModels())) {
                        responseRestaurantEmptySearch(clearLazily);

                        synchronized (mRequestLock) {
                            mRequesting = false;
                        }
                    } else {
                        responseRestaurantSearch(model.getRestaurantModels());
                        responseLocalAdSearch(model.getLocalAdModels());

                        // The flag must be cleared before requestMoreIfNeeded; otherwise the
                        // chained request would hit the guard above and be dropped.
                        synchronized (mRequestLock) {
                            mRequesting = false;
                        }

                        requestMoreIfNeeded(model.getRestaurantModels());
                    }

                    // Refreshes the radius or location-request button from the filter's search-by
                    // value after every successful response.
                    selectLocationButtonType(mFilter.getSearchBy());
                }, e -> {
                    // On error the view gets no list update; only the dialog and the in-flight
                    // flag are reset before logging.
                    mView.hideProgressDialog();

                    synchronized (mRequestLock) {
                        mRequesting = false;
                    }

                    LogUtil.e(e);
                });
    }

    private void searchRestaurantByCurrentLocation(boolean clearLazily) {
        LogUtil.i(LOG_TAG, "++ searchRestaurantByCurrentLocation() clearLazily : " + clearLazily);

        synchronized (mRequestLock) {
            if (mRequesting) {
                return;
            }

            mRequesting = true;
        }

        prepareSearch(clearLazily);

        mRepository.getRestaurantsByCurrentLocation(mRestaurantModelList.size(), mFilter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // The radius from the response replaces the filter's radius before the filter
                    // button and location text are refreshed.
                    mFilter.setRadius(model.getRadius());
                    mView.updateFilterButton(mFilter.isEmptyFindFilter());
                    mView.showRestaurantList();
                    mView.hideProgressDialog();

                    if (ListUtil.isEmpty(model.getRestaurantModels())) {
                        responseRestaurantEmptySearch(clearLazily);

                        synchronized (mRequestLock) {
                            mRequesting = false;
                        }
                    } else {
                        // This check runs before the new page is appended. On a fresh search the
                        // list has just been cleared, so the response's location is used; on later
                        // pages the first restaurant already held supplies the text.
                        if (mRestaurantModelList.isEmpty()) {
                            mFilter.setLocationText(model.getLocation());
                        } else {
                            RestaurantModel firstRestaurantModel = mRestaurantModelList.get(0);
                            mFilter.setLocationText(firstRestaurantModel.getLocationText());
                        }

                        responseRestaurantSearch(model.getRestaurantModels());
                        responseLocalAdSearch(model.getLocalAdModels());

                        // Cleared before requestMoreIfNeeded for the same reason as in the filter
                        // search.
                        synchronized (mRequestLock) {
                            mRequesting = false;
                        }

                        requestMoreIfNeeded(model.getRestaurantModels());
                    }

                    // Runs for both empty and non-empty results, after any location text update
                    // above.
                    mView.setLocationText(mFilter.getLocationTextSearchBy(mContext));

                    selectLocationButtonType(mFilter.getSearchBy());
                }, e -> {
                    mView.hideProgressDialog();

                    synchronized (mRequestLock) {
                        mRequesting = false;
                    }

                    LogUtil.e(e);
                });
    }

    private void searchRestaurantByGeoFence(boolean clearLazily) {
        LogUtil.i(LOG_TAG, "++ searchRestaurantByGeoFence() clearLazily : " + clearLazily);

        synchronized (mRequestLock) {
            if (mRequesting) {
                return;
            }

            mRequesting = true;
        }

        prepareSearch(clearLazily);

        mRepository.getRestaurantsByGeoFence(mRestaurantModelList.size(), mFilter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    mView.hideProgressDialog();
                    mView.updateFilterButton(mFilter.isEmptyFindFilter());
                    mView.showRestaurantList();

                    if (ListUtil.isEmpty(model.getRestaurantModels())) {
                        responseRestaurantEmptySearch(clearLazily);
                        synchronized (mRequestLock) {
                            mRequesting = false;
                        }
                    } else {
                        // The first restaurant of the whole result decides the location text: the
                        // page's first item on a fresh search, otherwise the one already at index
                        // 0. A null entry leaves the text unchanged.
                        RestaurantModel firstRestaurantModel = mRestaurantModelList.isEmpty()
                                ? model.getRestaurantModels().get(0)
                                : mRestaurantModelList.get(0);

                        if (firstRestaurantModel != null) {
                            mFilter.setLocationText(firstRestaurantModel.getLocationText());
                        }

                        responseRestaurantSearch(model.getRestaurantModels());
                        responseLocalAdSearch(model.getLocalAdModels());

                        synchronized (mRequestLock) {
                            mRequesting = false;
                        }

                        requestMoreIfNeeded(model.getRestaurantModels());

                        // Unlike the other two modes, here the location text is refreshed only
                        // when the page is non-empty.
                        mView.setLocationText(mFilter.getLocationTextSearchBy(mContext));
                    }

                    selectLocationButtonType(mFilter.getSearchBy());
                }, e -> {
                    mView.hideProgressDialog();

                    synchronized (mRequestLock) {
                        mRequesting = false;
                    }

                    LogUtil.e(e);
                });
    }

    @Override
    public void showInitialLayout() {
        LogUtil.i(LOG_TAG, "++ showInitialLayout()");

        // init must run first, because mFilter is null until then.
        mView.setLocationText(mFilter.getLocationTextSearchBy(mContext));
        mView.setSortText(Constants.SortBy.getText(mFilter.getSortBy(), mContext));
    }

    @Override
    public void onClickLocation() {
        LogUtil.i(LOG_TAG, "++ onClickLocation()");

        mAnalyticsHelper.trackEvent("CLICK_LOCATION_SELECTOR");

        mRouter.openLocationFilter(mFilter);
    }

    @Override
    public void onClickMap() {
        LogUtil.i(LOG_TAG, "++ onClickMap()");
        onClickViewList();
    }

    @Override
    public void onClickSearch() {
        LogUtil.i(LOG_TAG, "++ onClickSearch()");

        mAnalyticsHelper.trackEvent("CLICK_SEARCH");

        mRouter.openSearch();
    }

    @Override
    public void onClickSortFilter() {
        LogUtil.i(LOG_TAG, "++ onClickSortFilter()");

        mAnalyticsHelper.trackEvent("CLICK_SORT_FILTER");

        mRouter.openSortFilter(mFilter);
    }

    @Override
    public void onClickFilterButton() {
        LogUtil.i(LOG_TAG, "++ onClickFilterButton()");

        mAnalyticsHelper.trackEvent("CLICK_FILTER");

        mRouter.openFilter(mFilter);
    }

    @Override
    public void onChangeFilter(SearchResultFilter filter) {
        LogUtil.i(LOG_TAG, "++ onChangeFilter() filter : " + filter);

        // copyOf brings the returned filter's settings into the existing instance, and the search
        // is then rerun in the current mode. Mode 0 runs nothing.
        mFilter.copyOf(filter);

        mView.setSortText(Constants.SortBy.getText(mFilter.getSortBy(), mContext));

        switch (mRequestType) {
            case 1:
                requestByFilter();
                break;
            case 2:
                requestByGeoFence();
                break;
            case 3:
                requestByCurrentLocation();
                break;
        }
    }

    @Override
    public void onChangeRadius(int value) {
        LogUtil.i(LOG_TAG, "++ onChangeRadius() value : " + value);

        // The button text and filter radius are updated first, so the current-location search uses
        // the new radius. mRequestType is not changed here.
        mView.showLocationRadiusButton(Constants.MeterRadius.textOf(value));
        mFilter.setRadius(value);

        requestByCurrentLocation();
    }

    @Override
    public void onClickRestaurant(RestaurantModel model) {
        LogUtil.i(LOG_TAG, "++ onClickRestaurant() model : " + model);

        mRouter.openRestaurant(model);
    }

    private void addRestaurants(List<RestaurantModel> restaurantModels) {
        // Observable.fromIterable with no scheduler runs synchronously here, and the filter is
        // checked for each item after the previous add, so the list stops at 99. Holding 97, a
        // page of 4 adds 2 and drops 2, and the list button appears once the cap is hit.
        Observable.fromIterable(restaurantModels)
                .filter(model -> mRestaurantModelList.size() < 99)
                .subscribe(model -> {
                    mRestaurantModelList.add(model);

                    if (mRestaurantModelList.size() == 99) {
                        mView.showListButton(true);
                    }
                });
    }

    @Override
    public void onResponseCurrentLocation(Location location) {
        // Stores the location, then persists and sets search-by 3 and switches to current-location
        // mode before a fresh search.
        mFilter.setLocation(location);

        selectLocationButtonType(3);
        mPersistentData.setFindSearchBy(3);

        mFilter.setSearchBy(3);

        mRequestType = 3;

        requestByCurrentLocation();
    }

    private void selectLocationButtonType(int searchBy) {
        LogUtil.i(LOG_TAG, "++ selectLocationButtonType() searchBy : " + searchBy);
        LogUtil.v(LOG_TAG, "\t>> radius : " + mFilter.getRadius());

        // Current-location mode shows the radius button with the filter's radius. Every other
        // value shows the location-request button and passes -1 to the view as radius.
        if (searchBy == 3) {
            mView.showLocationRadiusButton(Constants.MeterRadius.textOf(mFilter.getRadius()));
            mView.setRadius(mFilter.getRadius());
        } else {
            mView.showLocationRequestButton();
            mView.setRadius(-1);
        }
    }
}
