/*
 * Holds the working state of a search-filter screen: it loads it from a SearchResultFilter,
 * changes it on each click and writes it back only when the user applies. initialize copies the
 * filter's sort, category, collection, user, review, cuisine, price and parking values into fields
 * and checks the matching controls on FilterView. Click handlers change only those fields and the
 * view. Apply runs finishWithApply, which copies the fields back, logs analytics and hands the
 * filter to FilterRouter.close; a distance sort first goes through the router's location step and
 * returns via applyWithLocation.
 */
package com.fenteno.latest.features.filter.condition;

import android.location.Location;

import com.fenteno.Constants;
import com.fenteno.dagger.Injector;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.util.EmptySubscriber;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.analytic.AnalyticsHelper;
import com.fenteno.util.session.SessionManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FilterPresenterImpl implements FilterPresenter {
    private static final String LOG_TAG = FilterPresenterImpl.class.getSimpleName();

    @Inject
    SessionManager mSessionManager;
    @Inject
    AnalyticsHelper mAnalyticsHelper;

    /**
     * The filter being edited, never null after construction; it is also the object given to
     * FilterRouter.close, so applied changes land in it in place.
     */
    private SearchResultFilter mFilter;
    private FilterRouter mRouter;
    private FilterView mView;

    /**
     * Working copies of the filter's settings. Clicks change only these and finishWithApply writes
     * them back, so cancelling leaves mFilter as it was.
     */
    private Constants.SortBy mSortBy;
    private final List<Constants.Cuisine> mCuisines = new ArrayList<>();
    private final List<Constants.Price> mPrices = new ArrayList<>();
    private int mCategoryFilterActionType;
    private int mCollectionFilterActionType;
    private int mUserFilterType;
    private int mRestaurantReviewFilterType;
    private boolean mIsParkingAvailable;
    /**
     * Style set by styleFilterView, 0 until it is called. It picks which analytics keys
     * getFilterMap builds and whether apply tracks an event at all.
     */
    private int mStyle;

    public FilterPresenterImpl(FilterView view, FilterRouter router,
                               SearchResultFilter filter) {
        // Injection runs first so mSessionManager and mAnalyticsHelper are set before
        // styleFilterView or any click handler uses them.
        Injector.INSTANCE.getApplicationComponent().inject(this);

        // A null filter is replaced by a new empty one, so the rest of the class dereferences
        // mFilter without checks.
        mFilter = filter == null ? new SearchResultFilter() : filter;
        mRouter = router;
        mView = view;
    }

    /**
     * Must run before the click handlers: it seeds every working field from mFilter and syncs the
     * view. It clears the cuisine and price lists first, so calling it again does not duplicate
     * entries.
     */
    @Override
    public void initialize() {
        mSortBy = mFilter.getSortBy();
        mCategoryFilterActionType = mFilter.getCategoryFilterActionType();
        mCollectionFilterActionType = mFilter.getCollectionFilterActionType();
        mUserFilterType = mFilter.getUserFilterType();
        mRestaurantReviewFilterType = mFilter.getRestaurantReviewFilterType();

        mView.setCheckedCategoryFilter(mCategoryFilterActionType);
        mView.setCheckedCollectionFilter(mCollectionFilterActionType);
        mView.setCheckedUserFilter(mUserFilterType);
        mView.setCheckedRestaurantReviewFilter(mRestaurantReviewFilterType);
        mView.setChecked(mSortBy);

        // The working list comes from getCuisines, but the checked controls come from
        // getCuisine_codes; after clearCuisines resets the view, each code is mapped to its
        // Cuisine constant and checked one at a time.
        mCuisines.clear();
        mCuisines.addAll(mFilter.getCuisines());
        mView.clearCuisines();
        for (int cuisineCode : mFilter.getCuisine_codes()) {
            Constants.Cuisine cuisine = Constants.Cuisine.findByTypeValue(cuisineCode);
            mView.setChecked(cuisine);
        }

        // Same split as cuisines: the list comes from getPrices, and the checked controls come
        // from getPrice_codes mapped through findByCode.
        mPrices.clear();
        mPrices.addAll(mFilter.getPrices());
        mView.clearPrices();
        for (int priceCode : mFilter.getPrice_codes()) {
            Constants.Price price = Constants.Price.findByCode(priceCode);
            mView.setChecked(price);
        }

        mIsParkingAvailable = mFilter.isIs_parking_available();
        mView.setChecked(mIsParkingAvailable);
    }

    @Override
    public void styleFilterView(int style) {
        LogUtil.i(LOG_TAG, "++ styleFilterView() style : " + style);

        // Observable.just emits once, synchronously, on subscribe, and observeOn sits after
        // doOnNext, so the switch and its view calls run on the calling thread. A style outside 0
        // to 6 still sets mStyle but changes no layout.
        Observable.just(style)
                .doOnNext(s -> {
                    mStyle = s;

                    switch (s) {
                        // Only styles 0 and 1 choose a logged-out layout when the session has no
                        // user; the others use one layout either way.
                        case 0:
                            if (mSessionManager.isLoggedIn()) {
                                mView.showFindStyle();
                            } else {
                                mView.showLogOutFindStyle();
                            }
                            break;

                        case 1:
                            if (mSessionManager.isLoggedIn()) {
                                mView.showSearchStyle();
                            } else {
                                mView.showLogOutSearchStyle();
                            }
                            break;

                        case 2:
                            mView.showFeedStyle();
                            break;

                        case 3:
                            mView.showTimelineStyle();
                            break;

                        case 4:
                            mView.showWannaGoStyle();
                            break;

                        case 5:
                            mView.showRestaurantReviewStyle();
                            break;

                        case 6:
                            mView.showFindSortStyle();
                            break;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptySubscriber());
    }

    @Override
    public void onClickCancel() {
        LogUtil.i(LOG_TAG, "++ onClickCancel()");

        mAnalyticsHelper.trackEvent("CLICK_CANCEL");
        mRouter.cancel();
    }

    @Override
    public void onClickApply() {
        LogUtil.i(LOG_TAG, "++ onClickApply() sortBy : " + mSortBy);

        // A distance sort needs the user's position, so apply is deferred: the router opens the
        // location step and the flow resumes in applyWithLocation. Any other sort applies at once.
        if (mSortBy == Constants.SortBy.DISTANCE) {
            requestCurrentLocation();
        } else {
            finishWithApply();
        }
    }

    private void finishWithApply() {
        // The only place the edited state reaches mFilter before the router closes the screen with
        // it.
        mFilter.setCuisines(mCuisines);
        mFilter.setPrices(mPrices);

        mFilter.setCategoryFilterActionType(mCategoryFilterActionType);
        mFilter.setSortBy(mSortBy);
        mFilter.setIs_parking_available(mIsParkingAvailable);
        mFilter.setCollectionFilterActionType(mCollectionFilterActionType);
        mFilter.setUserFilterType(mUserFilterType);
        mFilter.setRestaurantReviewFilterType(mRestaurantReviewFilterType);

        // Feed, restaurant review and sort-only styles are not tracked
        if (mStyle != 2 &&
                mStyle != 5 &&
                mStyle != 6) {
            // The attributes follow the current mStyle. For example, style 1 with a sort chosen,
            // parking off and no cuisine or price sends Sort plus Parking=no preference.
            mAnalyticsHelper.trackEvent("CLICK_APPLY", getFilterMap());
        }

        mRouter.close(mFilter);
    }

    @Override
    public void onClickCategory(int actionType) {
        LogUtil.i(LOG_TAG, "++ onClickCategory() actionType : " + actionType);

        // Like the other single-choice handlers, this only records the choice and checks it in the
        // view; nothing reaches mFilter until apply.
        mCategoryFilterActionType = actionType;
        mView.setCheckedCategoryFilter(actionType);
    }

    @Override
    public void onClickCuisine(Constants.Cuisine cuisine) {
        LogUtil.i(LOG_TAG, "++ onClickCuisine() cuisine : " + cuisine);

        // Toggles membership: a chosen cuisine is removed, otherwise it is added. The view
        // receives the same setChecked call either way.
        if (mCuisines.contains(cuisine)) {
            mCuisines.remove(cuisine);
        } else {
            mCuisines.add(cuisine);
        }
        mView.setChecked(cuisine);
    }

    @Override
    public void onClickPrice(Constants.Price price) {
        LogUtil.i(LOG_TAG, "++ onClickPrice() price : " + price);

        // Same toggle as onClickCuisine, applied to prices.
        if (mPrices.contains(price)) {
            mPrices.remove(price);
        } else {
            mPrices.add(price);
        }
        mView.setChecked(price);
    }

    @Override
    public void onClickParkingAvailable(boolean isParkingAvailable) {
        LogUtil.i(LOG_TAG, "++ onClickParkingAvailable() isParkingAvailable : " + isParkingAvailable);

        mIsParkingAvailable = isParkingAvailable;
        mView.setChecked(isParkingAvailable);
    }

    @Override
    public void onClickSort(Constants.SortBy sortBy) {
        LogUtil.i(LOG_TAG, "++ onClickSort() sortBy : " + sortBy);

        mSortBy = sortBy;
        mView.setChecked(sortBy);
    }

    @Override
    public void onClickCollection(int actionType) {
        LogUtil.i(LOG_TAG, "++ onClickCollection() actionType : " + actionType);
        mCollectionFilterActionType = actionType;
        mView.setCheckedCollectionFilter(actionType);
    }

    @Override
    public void onClickUserFilter(int userFilterType) {
        LogUtil.i(LOG_TAG, "++ onClickUserFilter() userFilterType : " + userFilterType);
        mUserFilterType = userFilterType;
        mView.setCheckedUserFilter(userFilterType);
    }

    @Override
    public void onClickRestaurantReviewFilter(int filterType) {
        LogUtil.i(LOG_TAG, "++ onClickRestaurantReviewFilter() filterType : " + filterType);

        mRestaurantReviewFilterType = filterType;

        // Values 1 and 2 are tracked at the moment of the click rather than on apply; other values
        // are stored without an event.
        switch (filterType) {
            case 1:
                mAnalyticsHelper.trackEvent("CLICK_RECOMMENDED");
                break;

            case 2:
                mAnalyticsHelper.trackEvent("CLICK_LATEST");
                break;
        }

        mView.setCheckedRestaurantReviewFilter(filterType);
    }

    @Override
    public void requestCurrentLocation() {
        LogUtil.i(LOG_TAG, "++ requestCurrentLocation()");

        // Only starts the location step; the presenter expects the result back through
        // applyWithLocation.
        mRouter.openCurrentLocation();
    }

    @Override
    public void applyWithLocation(Location location) {
        LogUtil.i(LOG_TAG, "++ applyWithLocation() location : " + location);

        // A null location neither changes mFilter nor closes the screen, so the user stays on the
        // filter with the edits unapplied.
        if (location != null) {
            mFilter.setLocation(location);
            finishWithApply();
        }
    }

    /**
     * Builds the CLICK_APPLY attributes from the working fields for the current mStyle; an
     * unhandled style yields an empty map.
     */
    private Map<String, String> getFilterMap() {
        Map<String, String> map = new HashMap<>();

        switch (mStyle) {
            case 0:
                putCollectionFilter(map);
                putCuisine(map);
                putParking(map);
                putPriceFilter(map);
                break;

            case 1:
                putSortFilter(map);
                putCuisine(map);
                putParking(map);
                putPriceFilter(map);
                break;

            case 2:
                putUserFilter(map);
                break;

            case 3:
                putCategoryFilter(map);
                putSortFilter(map);
                putCuisine(map);
                putParking(map);
                putPriceFilter(map);
                break;

            case 4:
                putSortFilter(map);
                putCuisine(map);
                putParking(map);
                putPriceFilter(map);
                break;

            case 5:
                putRestaurantReviewFilter(map);
                break;

            case 6:
                putSortFilter(map);
                break;
        }

        return map;
    }

    private void putSortFilter(Map<String, String> map) {
        // No Sort key is added while no sort is chosen.
        if (mSortBy != null) {
            map.put("Sort", mSortBy.name());
        }
    }

    private void putUserFilter(Map<String, String> map) {
        // Values other than 0, 1 and 2 add no User key.
        switch (mUserFilterType) {
            case 0:
                map.put("User", "All");
                break;

            case 1:
                map.put("User", "Following");
                break;

            case 2:
                map.put("User", "Holic");
                break;
        }
    }

    private void putRestaurantReviewFilter(Map<String, String> map) {
        switch (mUserFilterType) {
            case 1:
                map.put("Restaurant Review", "Recommend");
                break;

            case 2:
                map.put("Restaurant Review", "Time");
                break;
        }
    }

    private void putPriceFilter(Map<String, String> map) {
        // Every selected price writes the same key, so only the last one in selection order
        // remains. For example, AROUND_10K then AROUND_30K leaves Price per person=30.
        if (ListUtil.isNotEmpty(mPrices)) {
            for (Constants.Price price : mPrices) {
                switch (price) {
                    case LESS_THAN_10K:
                        map.put("Price per person", "-10");
                        break;

                    case AROUND_10K:
                        map.put("Price per person", "10");
                        break;

                    case AROUND_20K:
                        map.put("Price per person", "20");
                        break;

                    case AROUND_30K:
                        map.put("Price per person", "30");
                        break;

                    case MORE_THAN_40K:
                        map.put("Price per person", "40");
                        break;
                }
            }
        }
    }

    private void putCollectionFilter(Map<String, String> map) {
        // Only 0, 3 and 4 are mapped; any other collection value adds no key.
        switch (mCollectionFilterActionType) {
            case 0:
                map.put("Collection view", "all");
                break;

            case 4:
                map.put("Collection view", "wannago");
                break;

            case 3:
                map.put("Collection view", "beenhere");
                break;
        }
    }

    private void putCategoryFilter(Map<String, String> map) {
        // Only 0, 2, 3 and 5 map to a label; other values add no Category key.
        switch (mCategoryFilterActionType) {
            case 0:
                map.put("Category", "all");
                break;

            case 2:
                map.put("Category", "photo");
                break;

            case 3:
                map.put("Category", "review");
                break;

            case 5:
                map.put("Category", "check in");
                break;
        }
    }

    private void putCuisine(Map<String, String> map) {
        // As with prices, each cuisine overwrites the single Cuisine key, so the last one chosen
        // is what gets recorded.
        if (ListUtil.isNotEmpty(mCuisines)) {
            for (Constants.Cuisine cuisine : mCuisines) {
                map.put("Cuisine", cuisine.name());
            }
        }
    }

    private void putParking(Map<String, String> map) {
        // Parking is always written, so every style that includes it reports a value even when the
        // user never touched it.
        if (mIsParkingAvailable) {
            map.put("Parking", "available");
        } else {
            map.put("Parking", "no preference");
        }
    }
}
