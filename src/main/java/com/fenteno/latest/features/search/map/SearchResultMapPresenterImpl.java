/*
 * Runs the map screen for restaurant search results. It keeps the current search in an immutable
 * model, fetches pages of restaurants by keyword or by map bounds from the repository, and passes
 * the results to the view and the router. Every state change replaces mModel with a rebuilt copy;
 * after a bounds search, the filter inside it is also changed in place. init must run before
 * onCreate or any request, because every method reads mModel. Fetches run on the IO scheduler and
 * results arrive on the Android main thread, where a lock-guarded flag drops any search started
 * while another is still running.
 */
package com.fenteno.latest.features.search.map;

import android.content.Context;

import com.google.android.gms.maps.model.LatLngBounds;
import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.dagger.Injector;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.latest.features.search.ImmutableSearchResultModel;
import com.fenteno.latest.features.search.SearchResultModel;
import com.fenteno.latest.model.LocalAdModel;
import com.fenteno.latest.presenter.PresenterImpl;
import com.fenteno.latest.repository.Repository;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StringUtil;
import com.fenteno.util.analytic.AnalyticsHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchResultMapPresenterImpl extends PresenterImpl
        implements SearchResultMapPresenter {
    private static final String LOG_TAG = SearchResultMapPresenterImpl.class.getSimpleName();
    private Context mContext;
    private SearchResultMapView mView;
    private SearchResultMapRouter mRouter;

    @Inject
    AnalyticsHelper mAnalyticsHelper;
    @Inject
    Repository mRepository;

    /**
     * The current search state, holding the filter, keyword, request type, loaded restaurants, ads
     * and selection. Each change swaps in a new instance built with builder().from(mModel).
     */
    private SearchResultModel mModel;
    /**
     * Read when a page comes back empty, to choose how the empty result is shown. Each new search
     * and onShowRequestMore set it to false.
     */
    private boolean mInitRequestMore;
    /**
     * True from the moment a search starts until its success, empty or error callback resets it;
     * always read or written while holding mRequestLock.
     */
    private boolean mRequesting = false;
    private final Object mRequestLock = new Object();

    @Inject
    public SearchResultMapPresenterImpl(Context context, SearchResultMapView view,
                    SearchResultMapRouter router) {
        // Fills mAnalyticsHelper and mRepository; until this line both are null, so nothing above
        // it may use them.
        Injector.INSTANCE.getApplicationComponent().inject(this);
        mContext = context;
        mView = view;
        mRouter = router;
    }

    @Override
    public void init(SearchResultModel model) {
        // Stores an immutable model built from the caller's; every later update goes through the
        // builder instead of mutating it.
        mModel = ImmutableSearchResultModel.copyOf(model);
    }

    @Override
    public void onCreate() {
        LogUtil.i(LOG_TAG, "++ onCreate()");
        // Redraws the results already held in the model without fetching; clear is false, so the
        // view keeps what it has.
        mView.setLocationText(mModel.filter());
        mView.updateFilterButton(mModel.filter().isEmpty());

        mView.showRestaurantList();
        mView.setRestaurants(mModel.restaurants(), false);

        RestaurantModel model = mModel.selectedRestaurant();
        // Centers the map on the selected restaurant's index in the list, but only when both a
        // list and a selection exist.
        if(ListUtil.isNotEmpty(mModel.restaurants()) && model != null) {
            mView.setMapPosition(mModel.restaurants().indexOf(model));
        }

        // request type 1: search by keyword
        if(mModel.getRequestType() == 1) {
            // Only keyword searches load polygon outlines; bounds searches clear them instead.
            requestPolygons(mModel.getKeyword());
        }
    }

    @Override
    public SearchResultModel getSearchResultModel() {
        return mModel;
    }

    @Override
    public void onChangeLocationFilter(SearchResultFilter filter) {
        LogUtil.i(LOG_TAG, "++ onChangeLocationFilter()");
        // Swaps in the new filter, then reruns the search for the current request type from the
        // first page.
        mModel = ImmutableSearchResultModel.builder()
                .from(mModel)
                .filter(filter)
                .build();

        request();
    }

    @Override
    public void request() {
        LogUtil.i(LOG_TAG, "++ request()");

        // request type 1: by keyword, 2: by geofence
        final int requestType = mModel.getRequestType();
        // Any request type other than 1 or 2 makes no request at all.
        switch(requestType) {
            case 2:
                requestByGeoFence(mModel.filter().getGeoFence());
                break;
            case 1:
                requestByKeyword(mModel.getKeyword(), mModel.getHintType());
                break;
        }
    }

    @Override
    public void requestByKeyword(String keyword, int hintType) {
        LogUtil.i(LOG_TAG, "++ requestByKeyword() keyword : " + keyword + ", hintType : " + hintType);
        mInitRequestMore = false;

        // Forcing type 1 makes requestMore page through keyword results as well.
        mModel = ImmutableSearchResultModel.builder()
                .from(mModel)
                .requestType(1)
                .build();

        mView.showListButton(false);
        mView.setLocationText(mModel.filter());
        mView.showProgressDialog();
        // clearLazily true empties the list first, so paging restarts at offset 0.
        searchRestaurantByKeyword(true);
    }

    private void requestByGeoFence(LatLngBounds bounds) {
        LogUtil.i(LOG_TAG, "++ requestByGeofence() bounds : " + bounds);

        mAnalyticsHelper.trackEvent("CLICK_SEARCH_BY_GEO_FENCE");

        mInitRequestMore = false;
        mModel = ImmutableSearchResultModel.builder()
                .from(mModel)
                .requestType(2)
                .build();
        mView.showListButton(false);

        // Passing null clears the keyword outlines, since a bounds search has none.
        mView.showMapPolygon(null);

        mView.showProgressDialog();
        searchRestaurantByGeoFence(true);
    }

    private void requestPolygons(final String keyword) {
        LogUtil.i(LOG_TAG, "++ requestPolygons() keyword : " + keyword);

        // An empty keyword clears the outlines without calling the repository; a failed fetch is
        // only logged and leaves the earlier outlines on the map.
        if(StringUtil.isNotEmpty(keyword)) {
            mRepository.getSearchPolygonList(keyword)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(list -> {
                        mView.showMapPolygon(list);
                    }, e -> LogUtil.e(e));
        } else {
            mView.showMapPolygon(null);
        }
    }

    @Override
    public void onShowRequestMore() {
        LogUtil.i(LOG_TAG, "++ onShowRequestMore() init : " + mInitRequestMore);

        mInitRequestMore = false;
        // Appends the next page: clearLazily is false, so the offset sent is the current list
        // size.
        requestMore();
    }

    private void requestMore() {
        LogUtil.i(LOG_TAG, "++ onRequestMore()");

        final int requestType = mModel.getRequestType();
        switch(requestType) {
            case 2:
                searchRestaurantByGeoFence(false);
                break;
            case 1:
                searchRestaurantByKeyword(false);
                break;
        }
    }

    /**
     * With clearLazily true, restaurants and ads are emptied so the repository offset becomes 0.
     * For example, with 40 restaurants held, a fresh search sends 0, while a request for more
     * sends 40.
     */
    private void prepareSearch(boolean clearLazily) {
        if(clearLazily) {
            mModel = ImmutableSearchResultModel.builder()
                    .from(mModel)
                    .restaurants(new ArrayList<>())
                    .localAds(new ArrayList<>())
                    .build();
        }
    }

    private void responseRestaurantSearch(List<RestaurantModel> restaurants, boolean clear) {
        // addRestaurants caps the total at 99, so part of a page can be dropped before it reaches
        // the view.
        addRestaurants(restaurants);
        mView.setRestaurants(mModel.restaurants(), clear);

    }

    private void responseRestaurantEmptySearch(boolean clearLazily, boolean clear) {
        // The toast appears only when the whole list is empty, not just this page.
        if(mModel.restaurants().isEmpty()) {
            mView.showEmptyToast();
        }

        // When this flag is false, an empty follow-up page shows the list button, while an empty
        // fresh search hides the bottom layout and pushes the now-empty list.
        if(!mInitRequestMore) {
            if(!clearLazily) {
                mView.showListButton(true);
            } else {
                mView.hideBottomLayout();
                mView.setRestaurants(mModel.restaurants(), clear);
            }
        } else {
            mView.setRestaurants(mModel.restaurants(), clear);
        }
    }

    private void responseLocalAdSearch(List<LocalAdModel> localAds) {
        if(ListUtil.isNotEmpty(localAds)) {
            // Ads are appended to those already held; only a fresh search, through prepareSearch,
            // clears them.
            mModel = ImmutableSearchResultModel.builder()
                    .from(mModel)
                    .addAllLocalAds(localAds)
                    .build();
        }
    }

    private void searchRestaurantByKeyword(boolean clearLazily) {
        LogUtil.i(LOG_TAG, "++ searchRestaurantByKeyword() clearLazily : " + clearLazily);

        // The check and the set happen under one lock, so two callers cannot both start a fetch.
        synchronized(mRequestLock) {
            if(mRequesting) {
                return;
            }
            mRequesting = true;
        }

        prepareSearch(clearLazily);

        // The offset is the number of restaurants already held: 0 after a fresh prepareSearch, or
        // the list size when paging.
        mRepository.getRestaurantsByKeyword(mModel.restaurants().size(), mModel.getKeyword(), mModel.filter(), mModel.getHintType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    mView.hideProgressDialog();
                    mView.setLocationText(mModel.filter());
                    mView.updateFilterButton(mModel.filter().isEmpty());

                    mView.showRestaurantList();

                    if(ListUtil.isEmpty(model.getRestaurantModels())) {
                        responseRestaurantEmptySearch(clearLazily, false);

                        synchronized(mRequestLock) {
                            mRequesting = false;
                        }
                    } else {
                        responseRestaurantSearch(model.getRestaurantModels(), false);
                        responseLocalAdSearch(model.getLocalAdModels());

                        // The flag is released in both branches, before the outline request below.
                        synchronized(mRequestLock) {
                            mRequesting = false;
                        }
                    }

                    // Outlines are reloaded after every keyword page, including follow-up pages.
                    requestPolygons(mModel.getKeyword());
                }, e -> {
                    // On error the progress dialog is hidden and the flag is released so a later
                    // search can run; the list and model stay as they were.
                    mView.hideProgressDialog();
                    synchronized(mRequestLock) {
                        mRequesting = false;
                    }
                    LogUtil.e(e);
                });
    }

    private void searchRestaurantByGeoFence(boolean clearLazily) {
        LogUtil.i(LOG_TAG, "++ searchRestaurantByGeofence() clearLazily : " + clearLazily);

        synchronized(mRequestLock) {
            if(mRequesting) {
                return;
            }
            mRequesting = true;
        }

        prepareSearch(clearLazily);

        mRepository.getRestaurantsByGeoFence(mModel.restaurants().size(), mModel.filter())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // After a bounds search, the keyword is replaced with a localized message and
                    // the hint type becomes NONE, while the request type stays 2.
                    mModel = ImmutableSearchResultModel.builder()
                            .from(mModel)
                            .keyword(mContext.getString(R.string.search_result_search_within_map_msg))
                            .hintType(Constants.KeywordType.NONE.getServerCode())
                            .build();

                    mView.hideProgressDialog();
                    mView.showRestaurantList();
                    // The router receives the model as it stands before this page's restaurants
                    // and ads are added.
                    mRouter.changeSearchResultModel(mModel);

                    if(ListUtil.isEmpty(model.getRestaurantModels())) {
                        // Bounds results are pushed with clear set to true, whereas keyword
                        // results use false.
                        responseRestaurantEmptySearch(clearLazily, true);
                        synchronized(mRequestLock) {
                            mRequesting = false;
                        }
                    } else {
                        responseRestaurantSearch(model.getRestaurantModels(), true);
                        responseLocalAdSearch(model.getLocalAdModels());
                        synchronized(mRequestLock) {
                            mRequesting = false;
                        }
                    }

                    // The location text comes from the first stored restaurant; otherwise it comes
                    // from the response's location if the response had restaurants; otherwise it
                    // stays null.
                    String location = null;
                    if(ListUtil.isNotEmpty(mModel.restaurants())) {
                        location = mModel.restaurants().get(0).getLocationText();
                    } else if(ListUtil.isNotEmpty(model.getRestaurantModels())) {
                        location = model.getLocation();
                    }
                    // These setters change the filter object inside mModel in place rather than
                    // rebuilding the model.
                    mModel.filter().setLocationText(location);

                    mModel.filter().setRadius(model.getRadius());

                    mView.updateFilterButton(mModel.filter().isEmpty());
                    mView.setLocationText(mModel.filter());
                }, e -> {
                    mView.hideProgressDialog();
                    synchronized(mRequestLock) {
                        mRequesting = false;
                    }
                    LogUtil.e(e);
                });
    }

    @Override
    public void onClickLocationText() {
        LogUtil.i(LOG_TAG, "++ onClickLocation()");

        mAnalyticsHelper.trackEvent("CLICK_LOCATION_SELECTOR");

        mRouter.openLocationFilter(mModel.filter());
    }

    @Override
    public void onClickFilterButton() {
        LogUtil.i(LOG_TAG, "++ onClickFilterButton()");

        mAnalyticsHelper.trackEvent("CLICK_FILTER");

        mRouter.openFilter(mModel.filter());
    }

    @Override
    public void onChangeFilter(SearchResultFilter filter) {
        LogUtil.i(LOG_TAG, "++ onChangeFilter() filter : " + filter);

        mModel = ImmutableSearchResultModel.builder()
                .from(mModel)
                .filter(filter)
                .build();
        request();
    }

    private void addRestaurants(List<RestaurantModel> restaurants) {
        // Adds the restaurants one at a time, rebuilding the model for each; the filter drops
        // items once 99 are held. For example, with 95 held and a page of 20, four are added, the
        // button appears, and sixteen are dropped. There is no scheduler, so this finishes before
        // the method returns.
        Observable.fromIterable(restaurants)
                .filter(model -> mModel.restaurants().size() < 99)
                .subscribe(model -> {
                    mModel = ImmutableSearchResultModel.builder()
                            .from(mModel)
                            .addRestaurants(model)
                            .build();
                    // The list button appears only when this call brings the count to exactly 99.
                    if(mModel.restaurants().size() == 99) {
                        mView.showListButton(true);
                    }
                }, e -> LogUtil.e(e));
    }

    @Override
    public void onClickRestaurant(RestaurantModel model) {
        LogUtil.i(LOG_TAG, "++ onClickRestaurant() model : " + model);

        mRouter.onClickRestaurant(model);
    }

    @Override
    public void onClickViewList() {
        LogUtil.i(LOG_TAG, "++ onClickViewList()");

        mRouter.openSearchResultList();
    }

    @Override
    public void onClickSearchThisArea(LatLngBounds bounds) {
        LogUtil.i(LOG_TAG, "++ onClickSearchThisArea() : " + bounds);

        // A new filter is built so the previous filter object stays unchanged; only the bounds
        // differ from the old one.
        SearchResultFilter filter = new SearchResultFilter();
        filter.copyOf(mModel.filter());
        filter.setGeoFence(bounds);
        mModel = ImmutableSearchResultModel.builder()
                .from(mModel)
                .filter(filter)
                .build();

        requestByGeoFence(mModel.filter().getGeoFence());
    }

    @Override
    public void onSelectRestaurant(RestaurantModel model) {
        LogUtil.i(LOG_TAG, "++ onSelectRestaurant() : " + model);
        // The selection is stored so that a later onCreate can center the map on it.
        mModel = ImmutableSearchResultModel.builder()
                .from(mModel)
                .selectedRestaurant(model)
                .build();

        mView.showRestaurant(model);
    }
}
