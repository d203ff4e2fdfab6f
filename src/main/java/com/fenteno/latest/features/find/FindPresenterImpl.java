/*
 * Presenter for the find screen, which shows a paged restaurant list with local ads, a featured
 * and top-list section, popular keywords and a latest-reviews strip, all chosen by a search filter
 * and a search mode. Every change produces a new ImmutableFindModel from the previous one, and
 * reload() hands it to the view. request() resets the lists and completion flags, then starts the
 * featured request and the first restaurant page. Each page result goes through
 * handleRequestResult, which appends rows, starts the review request on the first page and asks
 * for more pages while fewer than 20 rows are loaded. Location answers from the router come back
 * through onDetectCurrentLocation and onDetectLocationServiceState, and mLocationFor tells those
 * callbacks which request they answer.
 */
package com.fenteno.latest.features.find;

import android.content.Context;
import android.location.Location;
import android.util.SparseArray;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.fenteno.Constants;
import com.fenteno.dto.BootResponse;
import com.fenteno.dto.FindFeaturedItem;
import com.fenteno.dto.MainFeaturedResponse;
import com.fenteno.dto.Notification;
import com.fenteno.dto.SearchKeyword;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.latest.features.find.addition.FindLatestReviewsPresenter;
import com.fenteno.latest.model.LocalAdModel;
import com.fenteno.latest.model.ModelCache;
import com.fenteno.latest.presenter.PresenterImpl;
import com.fenteno.latest.repository.Repository;
import com.fenteno.model.FindLatestReviewModel;
import com.fenteno.model.RestaurantModel;
import com.fenteno.realm.CodeItem;
import com.fenteno.realm.CodeType;
import com.fenteno.realm.LatestCodeItem;
import com.fenteno.util.ArrayUtil;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.PersistentData;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.analytic.AnalyticsParamBuilder;
import com.fenteno.util.session.SessionManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Callbacks from the view and router arrive here, and the results of the Rx requests are delivered
 * on the Android main thread before they touch the shared fields.
 */
public class FindPresenterImpl extends PresenterImpl implements FindPresenter {
    private static final String LOG_TAG = FindPresenterImpl.class.getSimpleName();

    /**
     * Tags stored in mLocationFor when a location lookup starts. REFRESH lets a missing fix or a
     * service-state report fall back to the saved search mode. REQUEST ignores a missing fix and
     * only redraws the control.
     */
    private static final int LOCATION_FOR_REFRESH = 101;
    private static final int LOCATION_FOR_REQUEST = 102;
    private final Context mContext;
    /**
     * Accumulates every restaurant page in load order. It is cleared in place by request() and
     * onMapActivityResult, and it is passed back into the model after each change.
     */
    private final List<RestaurantModel> mRestaurantModelList = new ArrayList<>();
    /**
     * Local ads keyed by their list position, so a later ad that has the same position replaces
     * the earlier one.
     */
    private final SparseArray<LocalAdModel> mLocalAdModels = new SparseArray<>();
    /**
     * One response object reused for every featured load. The zip combiner in
     * subscribeFeaturedItems resets and refills its item list each time.
     */
    private final MainFeaturedResponse mainFeaturedResponse = new MainFeaturedResponse();
    private final FindLatestReviewsPresenter findLatestReviewsPresenter;
    /**
     * Working list of popular keywords. popularKeywordObservable fills it with fallback
     * sub-cuisine names and swaps in the server keywords when they arrive.
     */
    private final List<String> popularKeywords = new ArrayList<>();
    private final FindView mView;
    private final FindRouter mRouter;
    /**
     * Guards mRequesting so that the check and the set in requestRestaurant happen as one step.
     */
    private final Object mRequestLock = new Object();
    /**
     * Set by requestCurrentLocation before the router is asked for a location, and read when the
     * answer arrives.
     */
    private int mLocationFor;
    private Repository mRepository;
    private ModelCache mModelCache;
    private SessionManager mSessionManager;
    private AnalyticsHelper mAnalyticsHelper;
    private PersistentData mPersistentData;
    private FindControlFactory mControlFactory;
    private FindModel mFindModel;
    private RestaurantModel mFocusedModel;
    /**
     * Last state reported by onDetectLocationServiceState. getCurrentFindControl uses it while the
     * search mode is 0.
     */
    private int mLocationServiceState;
    /**
     * Makes the popup or tutorial decision in onMeasuredLocationTextViewSize run only once, even
     * if the size observable emits again.
     */
    private boolean onMeasure;
    private boolean refreshing;
    /**
     * The three completion flags behind isCompleteResponse. request() clears them, and success and
     * error paths set them, so a failed source cannot leave the screen waiting.
     */
    private boolean hasFeaturedResponse;
    private boolean hasRestaurantResponse;
    private boolean hasFindLatestReviewsResponse;
    /**
     * True while one restaurant page request is in flight.
     */
    private boolean mRequesting = false;
    /**
     * When false, requestRestaurant returns at once. request() sets it back to true.
     */
    private boolean mHasMoreItems = true;
    /**
     * The in-flight page request, kept so that request() can dispose it before clearing the list.
     * Without that, a stale page could be appended to the new result.
     */
    private Disposable mRestaurantDisposable;

    /**
     * Wires the review presenter callbacks and builds the initial model: featured section visible,
     * empty location text, load-more hidden and no popular keywords.
     */
    @Inject
    public FindPresenterImpl(Context context,
                             FindView view,
                             FindRouter router,
                             Repository repository,
                             ModelCache modelCache,
                             SessionManager sessionManager,
                             AnalyticsHelper analyticsHelper,
                             PersistentData persistentData,
                             SearchResultFilter findFilter,
                             FindControlFactory controlFactory) {
        mContext = context;
        mView = view;
        mRouter = router;
        mRepository = repository;
        mModelCache = modelCache;
        mSessionManager = sessionManager;
        mAnalyticsHelper = analyticsHelper;
        mPersistentData = persistentData;
        mControlFactory = controlFactory;
        {
            // The first review page and a review error both count as the reviews response, so
            // either one can complete isCompleteResponse and triggers a full reload.
            findLatestReviewsPresenter = new FindLatestReviewsPresenter(repository);
            findLatestReviewsPresenter.setOnFirstResponseListener(list -> {
                hasFindLatestReviewsResponse = true;
                reload();
            });
            // Later review pages only call refreshController with the current model, instead of
            // the full updateController path that reload() uses.
            findLatestReviewsPresenter.setOnMoreResponseListener(list -> {
                hasFindLatestReviewsResponse = true;
                mView.refreshController(mFindModel);
            });
            findLatestReviewsPresenter.setOnErrorListener(throwable -> {
                hasFindLatestReviewsResponse = true;
                LogUtil.e(LOG_TAG, throwable);
                reload();
            });
        }
        // The list and SparseArray given here are the field instances that later steps clear and
        // refill.
        mFindModel = ImmutableFindModel.builder()
                .filter(findFilter)
                .restaurants(mRestaurantModelList)
                .localAds(mLocalAdModels)
                .mainFeaturedResponse(mainFeaturedResponse)
                .featuredVisibility(true)
                .findControl(mControlFactory.getFindControl())
                .locationText("")
                .isEmptyList(false)
                .loadMoreVisibility(false)
                .hasMoreItems(mHasMoreItems)
                .popularKeywords(new ArrayList<>())
                .build();
    }

    @Override
    public void onClickSearch() {
        LogUtil.i(LOG_TAG, "++ onClickSearch()");
        mAnalyticsHelper.trackEvent("CLICK_SEARCH");
        mRouter.openSearch();
    }

    @Override
    public void onClickMap() {
        LogUtil.i(LOG_TAG, "++ onClickMap()");
        mAnalyticsHelper.trackEvent("CLICK_MAP");
        // SparseArray.valueAt walks the ads in ascending position order, so the map receives them
        // sorted by list position.
        List<LocalAdModel> localAdModelList = new ArrayList<>();
        for (int i = 0; i < mLocalAdModels.size(); i++) {
            localAdModelList.add(mLocalAdModels.valueAt(i));
        }
        mRouter.openFindMap(mFindModel.filter(), mRestaurantModelList, mFocusedModel, localAdModelList);
    }

    @Override
    public void onMeasuredLocationTextViewSize(View view) {
        LogUtil.i(LOG_TAG, "++ onMeasuredLocationTextViewSize() : " + view);
        boolean isLoggedOut = mSessionManager.isLoggedOut();
        // The login state is read before subscribing, so the popup decision uses the state at the
        // time this method was called.
        addSubscription(StaticMethods.onMeasureSize(view)
                .map(v -> BootResponse.getBootResponse().getPopup())
                .subscribe(popups -> {
                    if (onMeasure) {
                        return;
                    }
                    onMeasure = true;
                    if (ListUtil.isEmpty(popups)) {
                        showTutorial(view);
                        return;
                    }
                    String firstType = popups.get(0);
                    LogUtil.i(LOG_TAG, "\t>> firstType : " + firstType);
                    // Only the first popup entry is checked. For appstore_feedback a logged-out
                    // user gets neither the rating popup nor the tutorial, because the case
                    // returns early.
                    switch (firstType) {
                        case "appstore_feedback": {
                            if (isLoggedOut) return;
                            mRouter.openRatingPopUp();
                            break;
                        }
                        default: showTutorial(view); break;
                    }
                }, throwable -> LogUtil.e(LOG_TAG, throwable)));
    }

    /**
     * The tutorial opens at most once: after it opens, the persisted flag is set so
     * shouldShowFindLocationFilterTutorial can stop returning true.
     */
    private void showTutorial(View anchorView) {
        boolean should = mPersistentData.shouldShowFindLocationFilterTutorial();
        if (should) {
            mRouter.openTutorial(anchorView);
            mPersistentData.didShowFindLocationFilterTutorial();
        }
    }

    @Override
    public void onClickSortFilter() {
        LogUtil.i(LOG_TAG, "++ onClickSortFilter()");
        mAnalyticsHelper.trackEvent("CLICK_SORT_FILTER");
        mRouter.openSortFilter(mFindModel.filter());
    }

    @Override
    public void onClickScrollToTop() {
        LogUtil.i(LOG_TAG, "++ onClickScrollToTop()");
        mAnalyticsHelper.trackEvent("CLICK_TOP");
        mView.scrollToTop();
    }

    @Override
    public void onClickFeaturedItem(FindFeaturedItem item, int position) {
        LogUtil.i(LOG_TAG, "++ onClickFeaturedItem() item : " + item + ", position : " + position);
        trackEvent("CLICK_FEATURED", item, position);
        openNotification(item);
    }

    @Override
    public void onImpressionFeaturedItem(FindFeaturedItem item, int position) {
        trackEvent("IMPRESSION_FEATURED", item, position);
    }

    @Override
    public void onClickEventBannerItem(FindFeaturedItem item) {
        LogUtil.i(LOG_TAG, "++ onClickEventBannerItem() item : " + item);
        Map<String, String> parameters = new HashMap<>();
        parameters.put("type", String.valueOf(item.getContent_type()));
        // Banner clicks always report position 0, unlike featured clicks, which report the adapter
        // position.
        parameters.put("position", String.valueOf(0));
        parameters.put("id", String.valueOf(item.getId()));
        mAnalyticsHelper.trackEvent("CLICK_BANNER", parameters);
        openNotification(item);
    }

    /**
     * Copies title, destination and extra into a Notification for the router. Any exception while
     * building it or opening it is only logged, so the click then has no effect.
     */
    private void openNotification(FindFeaturedItem item) {
        try {
            Notification notification = new Notification();
            notification.setTitle(item.getTitle());
            notification.setDestination(Constants.NotificationDestination.findByValue(item.getDestination()));
            notification.setExtra(item.getExtra());
            mRouter.openNotification(notification);
        } catch (Exception e) {
            LogUtil.e(e);
        }
    }

    @Override
    public void onClickLocation() {
        LogUtil.i(LOG_TAG, "++ onClickLocationText");
        mAnalyticsHelper.trackEvent("CLICK_LOCATION_TEXT");
        mRouter.openLocationFilter(mFindModel.filter());
    }

    @Override
    public void onClickLocationPolicyButton() {
        LogUtil.i(LOG_TAG, "++ onClickLocationPolicyButton()");
        mAnalyticsHelper.trackEvent("CLICK_LOCATION_POLICY");
        // Each location button asks for a high-accuracy fix with resolution allowed. That sets
        // mLocationFor to REQUEST, so a null fix leaves the current results unchanged.
        requestCurrentLocation(true, true);
    }

    @Override
    public void onClickLocationOffButton() {
        LogUtil.i(LOG_TAG, "++ onClickLocationOffButton()");
        mAnalyticsHelper.trackEvent("CLICK_LOCATION_OFF");
        requestCurrentLocation(true, true);
    }

    @Override
    public void onClickLocationRetryButton() {
        LogUtil.i(LOG_TAG, "++ onClickLocationRetryButton()");
        mAnalyticsHelper.trackEvent("CLICK_LOCATION_RETRY");
        requestCurrentLocation(true, true);
    }

    @Override
    public void onClickLocationRadiusButton() {
        LogUtil.i(LOG_TAG, "++ onClickLocationRadiusButton()");
        mAnalyticsHelper.trackEvent("CLICK_RADIUS_FILTER");
        // Only the current radius value is passed. The chosen value comes back through
        // onChangeRadius.
        mRouter.openRadiusFilter(mFindModel.filter().getRadius());
    }

    @Override
    public void onClickLocationRequestButton() {
        LogUtil.i(LOG_TAG, "++ onClickLocationRequestButton()");
        mAnalyticsHelper.trackEvent("CLICK_NEAR_ME");
        requestCurrentLocation(true, true);
    }

    @Override
    public void onClickReview(FindLatestReviewModel model, int position) {
        mAnalyticsHelper.trackEvent("CLICK_CARD", AnalyticsParamBuilder.create()
                .put("cotent_type", "reivew")
                .put("action_id", String.valueOf(model.getId()))
                .put("rod", String.valueOf(model.isTodayReview()))
                .put("position", String.valueOf(position))
                .get());
        mRouter.openReview(model.getId());
    }

    @Override
    public void onScrollReview(int firstVisiblePosition, int lastVisiblePosition) {
        // Direction is left only when the first visible position is greater than the last. For
        // example, first 2 and last 4 gives -2, which is reported as right.
        mAnalyticsHelper.trackEvent("SCROLL", AnalyticsParamBuilder.create()
                .put("section", "reivew")
                .put("direction", firstVisiblePosition - lastVisiblePosition > 0 ? "left" : "right")
                .put("first_visible_position", String.valueOf(firstVisiblePosition))
                .put("last_visible_position", String.valueOf(lastVisiblePosition))
                .get());
    }

    @Override
    public void onImpressionReview(FindLatestReviewModel model, int position) {
        mAnalyticsHelper.trackEvent("IMPRESSION_CARD", AnalyticsParamBuilder.create()
                .put("cotent_type", "reivew")
                .put("action_id", String.valueOf(model.getId()))
                .put("region", String.valueOf(model.getRestaurantModel().getRegionCodeValue()))
                .put("metro", String.valueOf(model.getRestaurantModel().getMetroCodeValue()))
                .put("position", String.valueOf(position))
                .get());
    }

    @Override
    public void onClickFilter() {
        LogUtil.i(LOG_TAG, "++ onClickFilter()");
        mAnalyticsHelper.trackEvent("CLICK_FILTER");
        mRouter.openFilter(mFindModel.filter());
    }

    @Override
    public void onFocusedModel(RestaurantModel model) {
        LogUtil.d(LOG_TAG, "++ onFocusedModel model : " + model);
        // A null model still clears the focus but does not trigger paging.
        mFocusedModel = model;
        if (model != null) {
            onRequestMore();
        }
    }

    @Override
    public void onRequestMore() {
        LogUtil.i(LOG_TAG, "++ onRequestMore()");
        // indexOf returns -1 when the focus is null or not in the list. With 30 rows the threshold
        // is 20, so index 21 loads more and index 20 does not. With 0 rows the threshold is -10,
        // so even -1 triggers a request.
        int focusModelIndex = mRestaurantModelList.indexOf(mFocusedModel);
        LogUtil.i(LOG_TAG, "\t >> focusModelIndex : " + focusModelIndex);
        // Load the next page once the focused item is within the last 10 entries
        if (focusModelIndex > (mRestaurantModelList.size() - 10)) {
            requestRestaurant();
        }
    }

    @Override
    public void onDetectCurrentLocation(Location location) {
        LogUtil.i(LOG_TAG, "++ onDetectCurrentLocation() location : " + location);
        // A real fix switches to mode 3 (current location), persists that mode and reloads
        // everything.
        if (location != null) {
            mFindModel.filter().setLocation(location);
            setSearchBy(3);
            request();
        } else if (mLocationFor == LOCATION_FOR_REFRESH) {
            requestNotUsingCurrentLocation(mPersistentData.getFindSearchBy());
        }
    }

    @Override
    public void onDetectLocationServiceState(int state) {
        LogUtil.i(LOG_TAG, "++ onDetectLocationServiceState() state : " + state);
        mLocationServiceState = state;
        if (mLocationFor == LOCATION_FOR_REFRESH) {
            // During a refresh, any state above 101 passes mode 0, which
            // requestNotUsingCurrentLocation maps to the recent-code path as mode 1. Otherwise the
            // saved mode is used.
            int searchBy = state > 101 ? 0 : mPersistentData.getFindSearchBy();
            requestNotUsingCurrentLocation(searchBy);
        } else {
            // Outside a refresh, only the location control is rebuilt from the new state and
            // redrawn, and no data is requested.
            mFindModel = ImmutableFindModel.builder()
                    .from(mFindModel)
                    .findControl(getCurrentFindControl())
                    .build();
            reload();
        }
    }

    @Override
    public void onChangeRadius(int radius) {
        LogUtil.i(LOG_TAG, "++ onChangeRadius() value : " + radius);
        // The radius is written into the existing filter object, so the full reload uses it at
        // once.
        mFindModel.filter().setRadius(radius);
        request();
    }

    @Override
    public void onChangeLocationFilter(SearchResultFilter filter) {
        LogUtil.i(LOG_TAG, "++ onChangeLocationFilter() filter : " + filter);
        // Only codes and name are copied from the given filter into the current one. The search
        // mode is not taken from it: the current mode is written back through setSearchBy, which
        // also persists it.
        mFindModel.filter().setRegion_codes(filter.getRegion_codes());
        mFindModel.filter().setMetro_codes(filter.getMetro_codes());
        mFindModel.filter().setLatestLocationName(filter.getLatestLocationName());
        mFindModel.filter().setLocationText(getLocationText());
        setSearchBy(mFindModel.filter().getSearchBy());
        mFindModel = ImmutableFindModel.builder()
                .from(mFindModel)
                .locationText(getLocationText())
                .build();
        request();
    }

    @Override
    public void onChangeFilter(SearchResultFilter findFilter) {
        LogUtil.i(LOG_TAG, "++ onChangeFilter() filter : " + findFilter);
        // The whole filter object is replaced, unlike the location and radius handlers, which
        // mutate the current filter.
        mFindModel = ImmutableFindModel.builder()
                .from(mFindModel)
                .filter(findFilter)
                .build();
        request();
    }

    @Override
    public void onMapActivityResult(SearchResultFilter filter,
                                    long[] ids,
                                    long selectedRestaurantModelKey,
                                    List<LocalAdModel> localAdModelList) {
        LogUtil.i(LOG_TAG, "++ onMapActivityResult() filter : " + filter + ", ids : " + Arrays.toString(ids) + ", selectedId : " + selectedRestaurantModelKey + ", localAdModels : " + localAdModelList);

        // The filter returned by the map replaces the current one, and its mode is persisted.
        mFindModel = ImmutableFindModel.builder()
                .from(mFindModel)
                .filter(filter)
                .build();

        setSearchBy(mFindModel.filter().getSearchBy());
        // Clearing both collections first makes handleRequestResult treat the map's ids as a first
        // page, so reviews are requested for the first restaurant.
        mRestaurantModelList.clear();
        mLocalAdModels.clear();
        List<RestaurantModel> restaurantModels = new ArrayList<>();
        // Rows are rebuilt from the model cache in the order of the ids the map returned.
        for (long id : ids) {
            RestaurantModel restaurantModel = mModelCache.getRestaurantModel(id);
            restaurantModels.add(restaurantModel);
        }
        // A null location text makes handleRequestResult fall back to getLocationText().
        handleRequestResult(null, restaurantModels, localAdModelList);
        // Focus, scroll and onRequestMore run after the list is rebuilt, so indexOf in
        // onRequestMore sees the new rows and can load the next page.
        mFocusedModel = mModelCache.getRestaurantModel(selectedRestaurantModelKey);
        mView.scrollTo(mFocusedModel);
        onRequestMore();
    }

    @Override
    public void reload() {
        // The single point where the current model is pushed to the view. Callers rebuild
        // mFindModel first.
        mView.updateController(mFindModel);
    }

    @Override
    public void refresh(boolean requestCurrentLocation) {
        LogUtil.i(LOG_TAG, "refresh");
        // Clearing the flag lets the coming request start even if an earlier page never reported
        // back.
        synchronized (mRequestLock) {
            mRequesting = false;
        }
        if (requestCurrentLocation) {
            clearFilter();
            // With a location refresh, the filter is emptied and a low-accuracy lookup without
            // resolution runs in REFRESH mode. The data request then starts from
            // onDetectCurrentLocation or onDetectLocationServiceState.
            requestCurrentLocation(false, false);
        } else {
            request();
        }
    }

    @Override
    public void refreshNearby(NearbyRequest request) {
        LogUtil.i(LOG_TAG, "++ refreshNearby() request : " + request);
        // Builds a Location from the request's coordinates, then switches to mode 3 with the
        // request's radius on a cleared filter.
        Location location = new Location("");
        location.setLatitude(request.getLatitude());
        location.setLongitude(request.getLongitude());
        clearFilter();
        mFindModel.filter().setLocation(location);
        setSearchBy(3);
        mFindModel.filter().setRadius(request.getRadius());
        request();
    }

    @Override
    public void onDestroy() {
        // Shuts down the review presenter before clearing this presenter's own subscriptions.
        findLatestReviewsPresenter.onDestroy();
        clearSubscription();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public FindLatestReviewsPresenter getFindLatestReviewsPresenter() {
        return findLatestReviewsPresenter;
    }

    @Override
    public boolean isCompleteResponse() {
        // True only after featured, restaurant and review results (or their errors) have all been
        // recorded since the last request().
        return hasFeaturedResponse && hasRestaurantResponse && hasFindLatestReviewsResponse;
    }

    private void requestCurrentLocation(boolean needHighAccuracy, boolean resolveWhenPossible) {
        LogUtil.i(LOG_TAG, "++ requestCurrentLocation() needHighAccuracy : " + needHighAccuracy + ", resolveWhenPossible : " + resolveWhenPossible);
        // needHighAccuracy alone decides the mode: true means REQUEST, false means REFRESH.
        mLocationFor = needHighAccuracy ? LOCATION_FOR_REQUEST : LOCATION_FOR_REFRESH;
        mRouter.openCurrentLocation(needHighAccuracy, resolveWhenPossible);
    }

    /**
     * Full reload. Order matters: the old page request is disposed and the flag cleared before the
     * lists are emptied, so no stale page lands in the new list and requestRestaurant is not
     * blocked.
     */
    private void request() {
        LogUtil.i(LOG_TAG, "++ request()");
        mHasMoreItems = true;
        if (mRestaurantDisposable != null) {
            mRestaurantDisposable.dispose();
        }
        synchronized (mRequestLock) {
            mRequesting = false;
        }
        mRestaurantModelList.clear();
        mLocalAdModels.clear();
        // Refreshes the filter control's active state and sort label for the new filter before the
        // model is rebuilt.
        mControlFactory.updateFilter(!mFindModel.filter().isEmptyFindFilter(), getSortByText());
        findLatestReviewsPresenter.clear();
        // Resetting the three flags makes isCompleteResponse false until the new round of
        // responses arrives.
        hasFeaturedResponse = false;
        hasRestaurantResponse = false;
        hasFindLatestReviewsResponse = false;
        mFindModel = ImmutableFindModel.builder()
                .from(mFindModel)
                .restaurants(mRestaurantModelList)
                .localAds(mLocalAdModels)
                .findControl(getCurrentFindControl())
                .build();
        // Reloading before the requests start shows the emptied list at once.
        reload();
        // Featured content and the first restaurant page are requested in parallel, and each one
        // sets its own completion flag.
        requestFeatured();
        requestRestaurant();
    }

    private void clearFilter() {
        LogUtil.i(LOG_TAG, "++ clearFilter()");
        // clearAll mutates the filter held by the model in place, so no model rebuild is needed
        // here.
        SearchResultFilter filter = mFindModel.filter();
        filter.clearAll();
    }

    public void requestRestaurant() {
        int searchBy = mFindModel.filter().getSearchBy();
        LogUtil.i(LOG_TAG, "++ requestRestaurant() searchBy : " + searchBy);
        // Mode 0 has no source to query, so no restaurant request is sent.
        if (searchBy == 0) {
            return;
        }
        if (!mHasMoreItems) {
            return;
        }
        // Only one restaurant page request may be in flight. The flag is cleared in the
        // callbacks, by refresh or by a new request.
        synchronized (mRequestLock) {
            if (mRequesting) {
                return;
            }
            mRequesting = true;
        }
        // The load-more row is shown before the network call and hidden again in
        // handleRequestResult or handleRequestError.
        mFindModel = ImmutableFindModel.builder()
                .from(mFindModel)
                .loadMoreVisibility(true)
                .findControl(mControlFactory.updateFilter(getSortByText()))
                .build();
        reload();
        // Paging is by offset: with 20 rows loaded, the next call asks from index 20.
        int fromIndex = mRestaurantModelList.size();
        LogUtil.i(LOG_TAG, "\t>> fromIndex : " + fromIndex);
        Disposable disposable = null;
        switch (searchBy) {
            case 1: {
                LogUtil.i(LOG_TAG, "\t>> Repository.getRestaurantsByFilter()");
                // Each mode uses its own repository query. Every query times out after 20 seconds
                // into handleRequestError and delivers its result on the main thread.
                disposable = mRepository.getRestaurantsByFilter(fromIndex, mFindModel.filter())
                        .subscribeOn(Schedulers.io())
                        .timeout(20L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(searchResultModel -> {
                            LogUtil.i(LOG_TAG, "\t>> searchResultModel.getRestaurantModels() : " + searchResultModel.getRestaurantModels());
                            synchronized (mRequestLock) {
                                mRequesting = false;
                            }
                            // The flag is cleared before handleRequestResult, because that method
                            // may call requestRestaurant again for the next page.
                            handleRequestResult(null, searchResultModel.getRestaurantModels(), searchResultModel.getLocalAdModels());
                        }, this::handleRequestError);
                break;
            }
            case 2: {
                LogUtil.i(LOG_TAG, "\t>> Repository.getRestaurantsByGeoFence()");
                disposable = mRepository.getRestaurantsByGeoFence(fromIndex, mFindModel.filter())
                        .subscribeOn(Schedulers.io())
                        .timeout(20L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(searchResultModel -> {
                            LogUtil.i(LOG_TAG, "\t>> searchResultModel : " + searchResultModel);
                            synchronized (mRequestLock) {
                                mRequesting = false;
                            }
                            // In mode 2 the location text comes from the first loaded row, or from
                            // the first new row if none are loaded yet. The filter is only updated
                            // when a text was found.
                            String locationText = null;
                            if (ListUtil.isNotEmpty(mRestaurantModelList)) {
                                locationText = mRestaurantModelList.get(0).getLocationText();
                            } else if (ListUtil.isNotEmpty(searchResultModel.getRestaurantModels())) {
                                locationText = searchResultModel.getRestaurantModels().get(0).getLocationText();
                            }
                            if (locationText != null) {
                                mFindModel.filter().setLocationText(locationText);
                            }
                            handleRequestResult(locationText, searchResultModel.getRestaurantModels(), searchResultModel.getLocalAdModels());
                        }, this::handleRequestError);
                break;
            }
            case 3: {
                LogUtil.i(LOG_TAG, "\t>> Repository.getRestaurantsByCurrentLocation()");
                disposable = mRepository.getRestaurantsByCurrentLocation(fromIndex, mFindModel.filter())
                        .subscribeOn(Schedulers.io())
                        .timeout(20L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(searchResultModel -> {
                            LogUtil.i(LOG_TAG, "\t>> searchResultModel : " + searchResultModel);
                            synchronized (mRequestLock) {
                                mRequesting = false;
                            }
                            // In mode 3 the fallback text is the response's location, and the
                            // filter's text and radius are overwritten from the response even when
                            // the text is null.
                            String locationText = null;
                            if (ListUtil.isNotEmpty(mRestaurantModelList)) {
                                locationText = mRestaurantModelList.get(0).getLocationText();
                            } else if (ListUtil.isNotEmpty(searchResultModel.getRestaurantModels())) {
                                locationText = searchResultModel.getLocation();
                            }
                            mFindModel.filter().setLocationText(locationText);
                            mFindModel.filter().setRadius(searchResultModel.getRadius());
                            handleRequestResult(locationText, searchResultModel.getRestaurantModels(), searchResultModel.getLocalAdModels());
                        }, this::handleRequestError);
                break;
            }
        }
        // A searchBy value other than 1, 2 or 3 leaves the disposable null, so nothing is stored
        // and mRequesting stays set until the next refresh or request().
        if (disposable != null) {
            mRestaurantDisposable = disposable;
            addSubscription(disposable);
        }
    }

    /**
     * Records a page result. It marks the restaurant response, starts reviews on the first page,
     * appends rows, keeps paging while fewer than 20 rows exist, merges ads and rebuilds the
     * model.
     */
    private void handleRequestResult(String locationText, List<RestaurantModel> restaurantModelList, List<LocalAdModel> localAdModelList) {
        hasRestaurantResponse = true;
        // An empty list here means this is the first page. If that page is also empty there are no
        // reviews to fetch, so the review response is marked done to let isCompleteResponse turn
        // true.
        if (ListUtil.isEmpty(mRestaurantModelList)) {
            if (ListUtil.isNotEmpty(restaurantModelList)) {
                requestReviews(restaurantModelList.get(0));
            } else {
                hasFindLatestReviewsResponse = true;
            }
        }
        if (ListUtil.isNotEmpty(restaurantModelList)) {
            mRestaurantModelList.addAll(restaurantModelList);
            // Auto-paging: a first page of 8 rows asks for another page, and this repeats until 20
            // or more rows are loaded or a page comes back empty.
            if (mRestaurantModelList.size() < 20) {
                requestRestaurant();
            }
        }
        // A missing text falls back to the filter's mode-specific location text. An empty result
        // still keeps the model's previous text.
        if (locationText == null) {
            locationText = getLocationText();
        }
        mControlFactory.updateFilter(!mFindModel.filter().isEmptyFindFilter(), getSortByText());
        try {
            ImmutableFindModel.Builder builder = ImmutableFindModel.builder()
                    .from(mFindModel);
            if (StringUtil.isNotEmpty(locationText)) {
                builder.locationText(locationText);
            }
            // Ads are merged into the SparseArray by position, so ads from earlier pages stay
            // unless a new ad has the same position.
            if (ListUtil.isNotEmpty(localAdModelList)) {
                for (LocalAdModel model : localAdModelList) {
                    mLocalAdModels.put(model.getPosition(), model);
                }
            }
            builder.loadMoreVisibility(false)
                    .findControl(getCurrentFindControl())
                    .isEmptyList(ListUtil.isEmpty(mRestaurantModelList))
                    .restaurants(mRestaurantModelList)
                    .localAds(mLocalAdModels)
                    .hasMoreItems(mHasMoreItems)
                    .build();
            // A NullPointerException while building the model is logged, and the previous model
            // stays on screen.
            mFindModel = builder.build();
            reload();
        } catch (NullPointerException e) {
            LogUtil.e(LOG_TAG, e);
        }
        // Runs whether or not the model was rebuilt.
        mView.showTutorial();
    }

    /**
     * On error the restaurant and review responses are both marked done, so the screen is not left
     * waiting for reviews that will not be requested.
     */
    private void handleRequestError(Throwable throwable) {
        LogUtil.e(LOG_TAG, throwable);
        synchronized (mRequestLock) {
            mRequesting = false;
        }
        mView.oops(throwable);
        hasRestaurantResponse = true;
        hasFindLatestReviewsResponse = true;
        mFindModel = ImmutableFindModel.builder()
                .from(mFindModel)
                .isEmptyList(ListUtil.isEmpty(mRestaurantModelList))
                .loadMoreVisibility(false)
                .build();
        reload();
    }

    private void requestReviews(RestaurantModel restaurantModel) {
        // Reviews are requested for the first restaurant of the first page, using the current
        // filter.
        findLatestReviewsPresenter.requestReviews(restaurantModel, mFindModel.filter());
    }

    private FindControl getCurrentFindControl() {
        LogUtil.i(LOG_TAG, "++ getCurrentFindControl() state : " + mLocationServiceState);
        // In mode 0 the location control reflects the location service state. Otherwise it shows
        // the mode and the radius text from Constants.MeterRadius.
        return mFindModel.filter().getSearchBy() == 0 ?
                mControlFactory.updateLocation(mContext, mLocationServiceState) :
                mControlFactory.updateLocation(mContext, mFindModel.filter().getSearchBy(), Constants.MeterRadius.textOf(mFindModel.filter().getRadius()));
    }

    @Override
    public void onChangeRestaurant(RestaurantModel model) {
        LogUtil.d(LOG_TAG, "++ onChangeRestaurant() model : " + model);
        // The toggle changes the restaurant model itself, so only a redraw is needed.
        reload();
    }

    @Override
    public void onClickRestaurant(RestaurantModel model, int position) {
        LogUtil.i(LOG_TAG, "++ onClickRestaurant() model : " + model);
        // A null model is ignored before tracking or navigation.
        if (model == null) return;
        trackEvent("CLICK_RESTAURANT", model, position);
        mRouter.openRestaurant(model.getID());
    }

    @Override
    public void onClickWannago(RestaurantModel model) {
        LogUtil.i(LOG_TAG, "++ onClickWannago() model : " + model);
        // Logged-out users are sent to login, and the toggle is not attempted.
        if (mSessionManager.isLoggedOut()) {
            mRouter.openLogin();
            return;
        }
        if (model != null) {
            // The event name reflects the state before the toggle: a restaurant already in the
            // list reports OFF.
            mAnalyticsHelper.trackEvent(model.hasMyWannaGo() ? "CLICK_WANNAGO_OFF" : "CLICK_WANNAGO_ON");
            addSubscription(mRepository.toggleWannago(model)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            action -> onChangeRestaurant(model),
                            mView::oops)
            );
        }
    }

    @Override
    public void onImpressionAd(LocalAdModel model) {
        LogUtil.i(LOG_TAG, "++ onImpressionAd()");
        if (model == null) return;
        trackEvent("IMPRESSION_RESTAURANT_AD", model);
    }

    @Override
    public void onClickAd(LocalAdModel model) {
        LogUtil.i(LOG_TAG, "++ onClickAd()");
        if (model == null) return;
        trackEvent("CLICK_RESTAURANT_AD", model);
        // Ads open the restaurant by the ad's key, not by a model ID.
        mRouter.openRestaurant(model.getKey());
    }

    @Override
    public void onClickAdInformation(LocalAdModel model) {
        LogUtil.i(LOG_TAG, "++ onClickAdInfomation()");
        if (model == null) return;
        trackEvent("CLICK_RESTAURANT_AD_INFO", model);
        mRouter.openAdInformation();
    }

    @Override
    public void onClickAddRestaurantButton() {
        LogUtil.i(LOG_TAG, "++ onClickAddRestaurantButton()");
        // Adding a restaurant requires a logged-in session, otherwise login opens.
        if (!mSessionManager.isLoggedIn()) {
            mRouter.openLogin();
            return;
        }
        mRouter.openAddRestaurant();
    }

    private void trackEvent(String eventName, RestaurantModel restaurantModel, int position) {
        AnalyticsParamBuilder builder = AnalyticsParamBuilder.create()
                .put("restaurant_uuid", String.valueOf(restaurantModel.getRestaurant().getRestaurant_uuid()))
                .put("position", String.valueOf(position));
        // The metro code is added only when the current location text resolves to a code item.
        CodeItem codeItem = getCurrentCodeItem(CodeType.METRO);
        if (codeItem != null) {
            builder.put("metro_code", String.valueOf(codeItem.getTypeValue()));
        }
        mAnalyticsHelper.trackEvent(eventName, builder.get());
    }

    private void trackEvent(String eventName, LocalAdModel localAdModel) {
        AnalyticsParamBuilder builder = AnalyticsParamBuilder.create()
                .put("title", String.valueOf(localAdModel.getTitle()))
                .put("description", String.valueOf(localAdModel.getDescription()))
                .put("destination", String.valueOf(localAdModel.getDst()))
                .put("destination_key", String.valueOf(localAdModel.getKey()))
                .put("position", String.valueOf(localAdModel.getPosition()))
                .put("badge", StringUtil.isEmpty(localAdModel.getBadge_url()) ? "" : localAdModel.getBadge_url());
        CodeItem codeItem = getCurrentCodeItem(CodeType.METRO);
        if (codeItem != null) {
            builder.put("metro", String.valueOf(codeItem.getTypeValue()));
        }
        mAnalyticsHelper.trackEvent(eventName, builder.get());
    }

    private void trackEvent(String eventName, FindFeaturedItem item, int position) {
        AnalyticsParamBuilder builder = AnalyticsParamBuilder.create()
                .put("id", String.valueOf(item.getId()))
                .put("type", String.valueOf(item.getContent_type()))
                .put("position", String.valueOf(position));
        CodeItem metroCodeItem = getCurrentCodeItem(CodeType.METRO);
        if (metroCodeItem != null) {
            builder.put("metro", String.valueOf(metroCodeItem.getTypeValue()));
        }
        CodeItem regionCodeItem = getCurrentCodeItem(CodeType.REGION);
        if (regionCodeItem != null) {
            builder.put("region", String.valueOf(regionCodeItem.getTypeValue()));
        }
        mAnalyticsHelper.trackEvent(eventName, builder.get());
    }

    private CodeItem getCurrentCodeItem(CodeType type) {
        // Falls back to the latest location name only when the location text is null. An empty
        // text is still used for the lookup.
        String locationText = mFindModel.filter().getLocationText() == null ? mFindModel.filter().getLatestLocationName() : mFindModel.filter().getLocationText();
        return mRepository.getCodeItem(type, locationText);
    }

    private void requestFeatured() {
        LogUtil.i(LOG_TAG, "++ requestFeatured()");
        Observable<MainFeaturedResponse> featuredObservable = null;
        Observable<List<FindFeaturedItem>> topListObservable = null;
        // Featured content is chosen by mode: codes in mode 1, the geofence center in mode 2 and
        // the device location in mode 3. Mode 0 or missing data leaves both observables null.
        final int searchBy = mFindModel.filter().getSearchBy();
        LogUtil.v(LOG_TAG, "\t>> searchBy : " + searchBy);
        switch (searchBy) {
            case 1: {
                // Mode 1 queries by the filter's metro and region codes as text.
                final String metroCodes = mFindModel.filter().getMetroCodesText();
                final String regionCodes = mFindModel.filter().getRegionCodesText();
                featuredObservable = mRepository.getFeaturedItemsByMetro(metroCodes, regionCodes);
                topListObservable = mRepository.getFeaturedTopListsByMetro(metroCodes, regionCodes);
                break;
            }
            case 2: {
                LatLngBounds geofence = mFindModel.filter().getGeoFence();
                if (geofence != null) {
                    final LatLng sw = geofence.southwest;
                    final LatLng ne = geofence.northeast;
                    // Center of the geofence
                    final double longitude = (sw.longitude + ne.longitude) / 2;
                    final double latitude = (sw.latitude + ne.latitude) / 2;
                    // The repository takes longitude first. For example, southwest 37.0/127.0 and
                    // northeast 37.2/127.4 give latitude 37.1 and longitude 127.2.
                    featuredObservable = mRepository.getFeaturedItemsByLatLng(longitude, latitude);
                    topListObservable = mRepository.getFeaturedTopListsByLatLng(longitude, latitude);
                }
                break;
            }
            case 3: {
                Location location = mFindModel.filter().getLocation();
                if (location != null) {
                    final double longitude = location.getLongitude();
                    final double latitude = location.getLatitude();
                    featuredObservable = mRepository.getFeaturedItemsByLatLng(longitude, latitude);
                    topListObservable = mRepository.getFeaturedTopListsByLatLng(longitude, latitude);
                }
                break;
            }
        }
        // Null observables are handled by the subscriber, so this call is made for every mode.
        subscribeFeaturedItems(featuredObservable, topListObservable);
    }

    private void subscribeFeaturedItems(Observable<MainFeaturedResponse> featuredObservable, Observable<List<FindFeaturedItem>> topListObservable) {
        LogUtil.i(LOG_TAG, "++ subscribeFeaturedItems()");
        LogUtil.d(LOG_TAG, "\t>> featuredObservable : " + featuredObservable);
        LogUtil.d(LOG_TAG, "\t>> topListObservable : " + topListObservable);
        // Completion is driven by three sources zipped together, so one emission arrives only
        // after featured items, top lists and popular keywords have each emitted. If either
        // repository observable is still null because search mode 2 has no geofence, mode 3 has no
        // location, or mode is 0, an empty result is used in its place.
        if (featuredObservable == null) {
            featuredObservable = Observable.just(new MainFeaturedResponse());
        }
        if (topListObservable == null) {
            topListObservable = Observable.<List<FindFeaturedItem>>just(new ArrayList<>());
        }
        addSubscription(Observable.zip(featuredObservable, topListObservable, popularKeywordObservable(),
                (features, topLists, popularKeywords) -> {
                    LogUtil.i(LOG_TAG, "\t>> features : " + features);
                    LogUtil.i(LOG_TAG, "\t>> topLists : " + topLists);
                    LogUtil.i(LOG_TAG, "\t>> popularKeywords : " + popularKeywords);
                    // The shared featured list is rebuilt on each emission, with featured items
                    // first and top lists appended after them.
                    mainFeaturedResponse.setFeatured_items(new ArrayList<>());
                    if (ListUtil.isNotEmpty(features.getFeatured_items())) {
                        mainFeaturedResponse.getFeatured_items().addAll(features.getFeatured_items());
                    }
                    if (ListUtil.isNotEmpty(topLists)) {
                        mainFeaturedResponse.getFeatured_items().addAll(topLists);
                    }
                    // The event banner is taken only from the featured response.
                    mainFeaturedResponse.setEvent_banner(features.getEvent_banner());
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    LogUtil.i(LOG_TAG, "\t>> response : " + response);
                    // The featured section is shown only when the combined list has at least one
                    // item.
                    hasFeaturedResponse = true;
                    mFindModel = ImmutableFindModel.builder()
                            .from(mFindModel)
                            .mainFeaturedResponse(mainFeaturedResponse)
                            .popularKeywords(popularKeywords)
                            .featuredVisibility(ListUtil.isNotEmpty(mainFeaturedResponse.getFeatured_items()))
                            .build();
                    reload();
                }, throwable -> {
                    LogUtil.e(LOG_TAG, throwable);
                    mView.oops(throwable);
                    // Any failure in the three zipped sources still marks the featured response as
                    // done. The section is hidden, while the keywords gathered so far are still
                    // passed to the model.
                    hasFeaturedResponse = true;
                    mFindModel = ImmutableFindModel.builder()
                            .from(mFindModel)
                            .popularKeywords(popularKeywords)
                            .featuredVisibility(false)
                            .build();
                    reload();
                }));
    }

    private void requestNotUsingCurrentLocation(int searchBy) {
        LogUtil.i(LOG_TAG, "++ requestNotUsingCurrentLocation() searchBy : " + searchBy);
        boolean result;
        // Restores the saved source for a mode: mode 3 uses the saved location, mode 2 the saved
        // geofence, and mode 1 or any other value the recent region and metro codes, forced to
        // mode 1.
        switch (searchBy) {
            case 3:
                result = loadRecentLocationToFilter();
                break;
            case 2:
                result = loadRecentGeofenceToFilter();
                break;
            case 1:
                result = loadRecentLocationFilterToFilter();
                break;
            default:
                result = loadRecentLocationFilterToFilter();
                searchBy = 1;
                break;
        }
        // If nothing was saved, the location filter is cleared and mode 1 is used. For example,
        // saved mode 2 with no saved bounds ends as mode 1 with a cleared location filter.
        if (!result) {
            loadDefaultLocationToFilter();
            searchBy = 1;
        }
        // The mode is persisted before request(), so the next refresh fallback starts from it.
        setSearchBy(searchBy);
        request();
    }

    private void setSearchBy(int searchBy) {
        LogUtil.i(LOG_TAG, "++ setSearchBy() : " + searchBy);
        // The persisted value is what refresh falls back to when no fix or a high state arrives.
        mPersistentData.setFindSearchBy(searchBy);
        mFindModel.filter().setSearchBy(searchBy);
    }

    private boolean loadRecentLocationToFilter() {
        Location location = mPersistentData.getLocation();
        if (location != null) {
            mFindModel.filter().setLocation(location);
            return true;
        }
        return false;
    }

    private boolean loadRecentGeofenceToFilter() {
        LatLngBounds geofence = mPersistentData.getLatLngBounds();
        if (geofence != null) {
            mFindModel.filter().setGeoFence(geofence);
            return true;
        }
        return false;
    }

    private boolean loadRecentLocationFilterToFilter() {
        // Returns false only when no recent codes exist. A missing display name still counts as
        // success.
        List<LatestCodeItem> latestCodeItemList = mRepository.getLatestCodeItems();
        if (ListUtil.isEmpty(latestCodeItemList)) {
            return false;
        }
        List<LatestCodeItem> regionItems = new ArrayList<>();
        List<LatestCodeItem> metroItems = new ArrayList<>();
        // Items whose type is neither region nor metro are skipped.
        for (LatestCodeItem item : latestCodeItemList) {
            if (CodeType.REGION.isMatch(item.getTypeName())) {
                regionItems.add(item);
            } else if (CodeType.METRO.isMatch(item.getTypeName())) {
                metroItems.add(item);
            }
        }
        // Without a saved name, the first recent code item with a non-empty display text supplies
        // it. If CodeType.valueOf rejects a type name, the search stops and the name may stay
        // empty.
        String latestLocationFilterName = mPersistentData.getLatestLocationFilterName();
        if (StringUtil.isEmpty(latestLocationFilterName)) {
            try {
                for (LatestCodeItem latestCodeItem : latestCodeItemList) {
                    CodeItem codeItem = mRepository.getCodeItem(
                            CodeType.valueOf(latestCodeItem.getTypeName()),
                            latestCodeItem.getTypeValue());
                    if (codeItem != null) {
                        latestLocationFilterName = codeItem.getDisplayText();
                        if (StringUtil.isNotEmpty(latestLocationFilterName)) {
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                LogUtil.e(LOG_TAG, e);
            }
        }
        // Sets the name and the region and metro code arrays that mode 1 queries use.
        mFindModel.filter().setLatestLocationName(latestLocationFilterName);
        mFindModel.filter().setLocation(
                ArrayUtil.intArray(regionItems, LatestCodeItem::getTypeValue),
                ArrayUtil.intArray(metroItems, LatestCodeItem::getTypeValue));
        return true;
    }

    private void loadDefaultLocationToFilter() {
        // The fallback when no saved source could be restored.
        mFindModel.filter().clearLocationFilter();
    }

    private String getSortByText() {
        // Label for the current sort value, used in the filter control.
        return Constants.SortBy.getText(mFindModel.filter().getSortBy(), mContext);
    }

    private String getLocationText() {
        // Text depends on the filter's search mode.
        return mFindModel.filter().getLocationTextSearchBy(mContext);
    }

    private Observable<List<String>> popularKeywordObservable() {
        // Keywords are loaded only while the model has none. After a first load, later requests
        // reuse the model's list.
        if (ListUtil.isEmpty(mFindModel.popularKeywords())) {
            List<CodeItem> subCuisineItems = mRepository.getCodeItems(CodeType.SUB_CUISINE);
            List<CodeItem> copiedItems = new ArrayList<>(subCuisineItems);
            Collections.shuffle(copiedItems);
            // Up to 10 randomly chosen sub-cuisine names fill the field at once: 25 items give 10,
            // and 4 items give 4.
            List<CodeItem> randomlySortedItems = copiedItems.subList(0, Math.min(10, copiedItems.size()));
            popularKeywords.addAll(ListUtil.transform(randomlySortedItems, CodeItem::getDisplayText));
            // The server keywords replace the fallback names when they emit. If that call fails,
            // the fallback names stay in the field, and the zip error path still passes them to
            // the model.
            return mRepository.getPopularKeywords(false)
                    .flatMap(Observable::fromIterable)
                    .map(SearchKeyword::getKeyword)
                    .toList()
                    .toObservable()
                    .doOnNext(keywords -> popularKeywords.clear())
                    .doOnNext(popularKeywords::addAll);
        } else {
            // The model's existing keywords are emitted as they are, so the zip still gets its
            // third value.
            return Observable.just(mFindModel.popularKeywords());
        }
    }
}
