/*
 * Drives a two-column restaurant list screen and acts as both the view and the router for
 * FindPresenter. Lifecycle events, gestures, location callbacks and activity results go to the
 * presenter. The presenter pushes FindModel snapshots back through updateController and asks for
 * navigation through the open* methods. Rendering is delegated to FindEpoxyController, whose
 * adapter, span lookup and item offsets configure the RecyclerView. Auto-scroll on the controller
 * runs while the fragment is resumed or visible and stops when it is paused, hidden or dragged for
 * pull-to-refresh.
 */
package com.fenteno.latest.features.find;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.activity.AddRestaurantActivity;
import com.fenteno.activity.LoginActivity;
import com.fenteno.activity.WebSiteActivity;
import com.fenteno.dto.BootResponse;
import com.fenteno.dto.Notification;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.dto.WebSiteRequest;
import com.fenteno.event.LoginRequiredEvent;
import com.fenteno.executor.NotificationExecutor;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.fragment.dialog.RadiusDialogFragment;
import com.fenteno.latest.activity.RatingAppActivity;
import com.fenteno.latest.features.feed.FeedDetailActivity;
import com.fenteno.latest.features.filter.condition.FilterActivity;
import com.fenteno.latest.features.filter.location.regacy.LocationFilterActivity;
import com.fenteno.latest.features.main.IMainTabClientRefresh;
import com.fenteno.latest.features.restaurant.RestaurantActivity;
import com.fenteno.latest.features.search.SearchActivity;
import com.fenteno.latest.model.LocalAdModel;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.analytic.AnalyticsParamBuilder;
import com.fenteno.util.recyclerview.ScrollTopOnScrollListener;
import com.fenteno.widget.FindFeedHeaderView;
import com.fenteno.widget.refresh.HomeRefreshLayout;
import com.fenteno.widget.tooltip.AnimationTooltip;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class FindFragment extends BaseFragment implements FindView, FindRouter, IMainTabClientRefresh {

    private static final String LOG_TAG = "FindFragment";

    @BindView(R.id.search_bar)
    FindFeedHeaderView mHeaderView;
    @BindView(R.id.pullToRefreshView)
    HomeRefreshLayout pullToRefreshView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Inject
    FindPresenter mPresenter;

    @Inject
    FindEpoxyController mController;
    @BindView(R.id.v_frame)
    View v_frame;
    @BindView(R.id.tooltip)
    AnimationTooltip tooltip;

    @BindView(R.id.scroll_to_top_button)
    View mScrollToTopButton;

    /**
     * Page-scoped Otto bus named "FIND", handed to the base class in onCreate through setPageBus.
     */
    private final Bus mFindBus = new Bus("FIND");

    /**
     * Pending request stored by setNearbyRequest and consumed at most once by refreshContents,
     * which clears it so later refreshes fall back to refresh(true).
     */
    private FindPresenter.NearbyRequest mNearbyRequest;
    /**
     * While true, the next location fix or location-service state is dropped instead of reaching
     * the presenter. The flag is then reset, so only one callback is skipped.
     */
    private boolean mIsCurrentLocationRequestedForDistanceSorting;
    /**
     * Last state reported by onScrollStateChanged; onScrolled reads it to decide between load-more
     * and focus tracking.
     */
    private int mScrollState = RecyclerView.SCROLL_STATE_IDLE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.i(LOG_TAG, "++ onCreate()");
        setScreenName("PG_FIND_LIST");
        setPageBus(mFindBus);
    }

    @Override
    protected void inject() {
        super.inject();
        AndroidSupportInjection.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.i(LOG_TAG, "++ onCreateView()");
        return inflater.inflate(R.layout.fragment_find_page, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.i(LOG_TAG, "++ onActivityCreated()");
        initViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LogUtil.i(LOG_TAG, "++ onActivityResult() requestCode : " + requestCode + ", resultCode : " + resultCode);

        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // Both the filter sheet and the sort sheet are started with RequestCode.FILTER, so
            // both results land in onChangeFilter.
            case Constants.RequestCode.FILTER:
                SearchResultFilter value = Parcels.unwrap(data.getParcelableExtra("filter"));
                mPresenter.onChangeFilter(value);
                break;

            case Constants.RequestCode.LOCATION_FILTER:
                if (data == null) return;
                value = Parcels.unwrap(data.getParcelableExtra("filter"));
                mPresenter.onChangeLocationFilter(value);
                break;

            // openRestaurant starts the detail screen with this code, and coming back reloads the
            // list so changes made there show up.
            case Constants.RequestCode.RESTAURANT_DETAIL:
                mPresenter.reload();
                break;

            // The map screen returns its filter, the restaurant ids, the selected id (0 when the
            // extra is absent) and local ads. All of them go to the presenter together.
            case Constants.RequestCode.MAP:
                if (data == null) return;
                value = Parcels.unwrap(data.getParcelableExtra("filter"));
                long[] restaurantIdArray = data.getLongArrayExtra("RESTAURANT_ID_ARRAY");
                long selectedRestaurantId = data.getLongExtra("SELECTED_RESTAURANT_ID", 0);
                List<LocalAdModel> localAdModels = Parcels.unwrap(data.getParcelableExtra("LOCAL_ADD_ARRAY"));
                mPresenter.onMapActivityResult(value, restaurantIdArray, selectedRestaurantId, localAdModels);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.i(LOG_TAG, "++ onResume()");

        startAutoScroll();
    }

    @Override
    public void onPause() {
        LogUtil.i(LOG_TAG, "++ onPause()");

        stopAutoScroll();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        LogUtil.i(LOG_TAG, "++ onDestroy()");

        // The presenter is released first; clearing the adapter then detaches the controller's
        // adapter from the RecyclerView.
        if(mPresenter != null)
            mPresenter.onDestroy();
        mRecyclerView.setAdapter(null);
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Visibility changes, as in a pager, turn auto-scroll on or off independently of onResume
        // and onPause.
        if (isVisibleToUser) {
            startAutoScroll();
        } else {
            stopAutoScroll();
        }
    }

    /**
     * A no-op until the controller has been injected, because visibility hints can arrive at any
     * point in the lifecycle.
     */
    private void startAutoScroll() {
        if(mController == null) return;
        mController.setAutoScroll(true);
    }

    private void stopAutoScroll() {
        if(mController == null) return;
        mController.setAutoScroll(false);
    }

    @Override
    public void setTrackable(boolean trackable) {
        super.setTrackable(trackable);

        LogUtil.i(LOG_TAG, "++ setTrackable() : " + trackable);
    }

    /**
     * The focused restaurant is cleared first. A stored nearby request then takes priority over a
     * normal refresh and is discarded after one use.
     */
    @Override
    public void refreshContents() {
        LogUtil.i(LOG_TAG, "++ refreshContents()");

        mPresenter.onFocusedModel(null);
        if (mNearbyRequest != null) {
            mPresenter.refreshNearby(mNearbyRequest);
            mNearbyRequest = null;
        } else {
            mPresenter.refresh(true);
        }
    }

    /**
     * Keeps the request for refreshContents to pick up, then triggers the inherited refresh().
     */
    public void setNearbyRequest(FindPresenter.NearbyRequest nearbyRequest) {
        LogUtil.i(LOG_TAG, "++ setNearbyRequest() : " + nearbyRequest);
        mNearbyRequest = nearbyRequest;
        refresh();
    }

    @Override
    protected void onDetectCurrentLocation(Location location) {
        LogUtil.i(LOG_TAG, "++ onDetectCurrentLocation() location : " + location);

        // One-shot skip: the flag is consumed here and in onDetectLocationServiceState, whichever
        // callback comes first.
        if(mIsCurrentLocationRequestedForDistanceSorting) {
            mIsCurrentLocationRequestedForDistanceSorting = false;
            return;
        }

        mPresenter.onDetectCurrentLocation(location);
    }

    @Override
    protected void onDetectLocationServiceState(int state) {
        LogUtil.i(LOG_TAG, "++ onDetectLocationServiceState() state : " + state);


        if(mIsCurrentLocationRequestedForDistanceSorting) {
            mIsCurrentLocationRequestedForDistanceSorting = false;
            return;
        }

        mPresenter.onDetectLocationServiceState(state);
    }

    @OnClick(R.id.scroll_to_top_button)
    void onClickScrollToTop() {
        mPresenter.onClickScrollToTop();
    }

    private void initViews() {
        LogUtil.i(LOG_TAG, "++ initViews()");

        // The header forwards its own clicks straight to the presenter.
        mHeaderView.setPresenter(mPresenter);
        mHeaderView.showListStyle();
        // Marks the presenter as refreshing and reloads without the flag refreshContents passes.
        // updateController later closes the indicator once the presenter reports a complete
        // response.
        pullToRefreshView.setOnRefreshListener(() -> {
            trackEvent("PULL_TO_REFRESH");
            mPresenter.setRefreshing(true);
            mPresenter.refresh(false);
        });

        // Any positive drag scale pauses auto-scroll. It is restarted after a completed refresh
        // while resumed, or on resume or visibility.
        pullToRefreshView.setOnDragListener(scale -> {
            if(scale > 0) stopAutoScroll();
        });
        // Popular keywords shown in the refresh header open a search for the tapped keyword,
        // tagged with the pull_to_refresh source.
        pullToRefreshView.setOnClickSelectItemListener(query -> {
            trackEvent("CLICK_SEARCH_KEYWORD", AnalyticsParamBuilder.create()
                    .put("search_keyword", query)
                    .put("search_type", "pull_to_refresh")
                    .get());
            startActivity(SearchActivity.intent(requireContext(), query, "pull_to_refresh", true));
        });

        mRecyclerView.setAdapter(mController.getAdapter());
        // Spacing is delegated to the controller so offsets can depend on the kind of model in
        // each row.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                mController.getItemOffsets(outRect, view, parent, state);
            }
        });
        mRecyclerView.setItemAnimator(new RestaurantListAnimator());
        // Two columns, with the controller's span lookup deciding how many of them each item
        // occupies.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false);
        layoutManager.setSpanSizeLookup(mController.getSpanSizeLookup());
        layoutManager.setInitialPrefetchItemCount(6);
        layoutManager.setRecycleChildrenOnDetach(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                mScrollState = newState;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                // Events with no movement in either direction are skipped.
                if (dx == 0 && dy == 0) {
                    return;
                }

                // No load-more or focus change while the pull-to-refresh indicator is active.
                if (pullToRefreshView.isRefreshing()) {
                    return;
                }

                // A scroll that arrives while the state is idle asks for the next page. During a
                // drag or fling, the restaurant at the first visible position becomes the focused
                // model instead.
                if (mScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    mPresenter.onRequestMore();
                } else {
                    GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager == null) {
                        return;
                    }
                    int position = layoutManager.findFirstVisibleItemPosition();
                    mPresenter.onFocusedModel(mController.getRestaurantAt(position));
                }
            }
        });
        mRecyclerView.addOnScrollListener(new ScrollTopOnScrollListener(mScrollToTopButton, 2));
    }

    /**
     * During pull-to-refresh, models are not rendered until the presenter reports a complete
     * response, so incomplete intermediate models are dropped. The complete one closes the
     * indicator. The close callback clears the refreshing flag and calls this method again with
     * the same model to render it.
     */
    @Override
    public void updateController(FindModel model) {
        if (pullToRefreshView.isRefreshing()) {
            if (mPresenter.isCompleteResponse()) {
                if(isResumed()) startAutoScroll();

                pullToRefreshView.requestCloseRefresh(() -> {
                    mPresenter.setRefreshing(false);
                    updateController(model);
                });
            }
        } else {
            // All controller setters only stage state. The single requestModelBuild at the end
            // then rebuilds the list from the full snapshot at once.
            mController.setFindFeaturedVisible(model.featuredVisibility());
            mController.setFindFeaturedItems(model.mainFeaturedResponse().getFeatured_items());
            mController.setEventBanner(model.mainFeaturedResponse().getEvent_banner());
            mController.setFindControl(model.findControl());
            mController.setRestaurantModels(model.restaurants());
            mController.setLocalAdModels(model.localAds());
            mController.setEmptyList(model.isEmptyList());
            mController.setLoadMoreVisible(model.loadMoreVisibility());
            mController.setHasMore(model.hasMoreItems());
            mController.requestModelBuild();

            mHeaderView.setLocationText(model.locationText());

            // These keywords feed the pull-to-refresh header, whose taps open a search (see
            // initViews).
            pullToRefreshView.setItems(model.popularKeywords());
        }
    }

    /**
     * The model argument is not used; the controller just refreshes what it already holds.
     */
    @Override
    public void refreshController(FindModel model) {
        mController.requestRefresh();
    }

    @Override
    public void oops(Throwable throwable) {
        StaticMethods.showError(requireContext(), throwable);
    }

    /**
     * Jumps without animation, clears the focused restaurant and hides the button, since the list
     * is at its start.
     */
    @Override
    public void scrollToTop() {
        LogUtil.i(LOG_TAG, "++ scrollToTop()");

        mRecyclerView.scrollToPosition(0);
        mPresenter.onFocusedModel(null);
        mScrollToTopButton.setVisibility(View.GONE);
    }

    /**
     * Waits for R.integer.animation_duration_short ms before scrolling, so the move happens after
     * that delay. If the model is not in the list, positionOf is below zero and the list goes to
     * position 0 with the button hidden. At position 5, for example, it scrolls there and shows
     * the button, because 5 > 2.
     */
    @Override
    public void scrollTo(RestaurantModel model) {
        LogUtil.i(LOG_TAG, "++ scrollTo() model : " + model);

        new Handler().postDelayed(() -> {
            int position = mController.positionOf(model);
            if (position < 0) {
                position = 0;
            }

            // Stops quietly if the RecyclerView has no layout manager by the time the delayed task
            // runs.
            GridLayoutManager layoutManager = (GridLayoutManager) mRecyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }

            mRecyclerView.scrollToPosition(position);
            mPresenter.onFocusedModel(model);
            mScrollToTopButton.setVisibility(position > 2 ? View.VISIBLE : View.GONE);
        }, getResources().getInteger(R.integer.animation_duration_short));
    }

    @Override
    public void showTutorial() {
        mHeaderView.showTutorial();
    }

    @Override
    public void openSearch() {
        startActivity(SearchActivity.intent(getActivity(), Constants.SearchTab.POPULAR));
    }

    @Override
    public void openLogin() {
        LogUtil.d(LOG_TAG, "++ openLogin: ");
        if (getContext() == null) {
            LogUtil.w(LOG_TAG, "\t>> getContext() may not be null");
            return;
        }
        startActivity(LoginActivity.create(getContext()));
    }

    @Override
    public void openTutorial(View view) {
        LogUtil.i(LOG_TAG, "++ openTutorial() view : " + view);

        showTooltip();
    }

    /**
     * High accuracy goes through detectCurrentLocation, otherwise requestCurrentLocation.
     * resolveWhenPossible is passed through unchanged.
     */
    @Override
    public void openCurrentLocation(boolean highAccuracy, boolean resolveWhenPossible) {
        LogUtil.i(LOG_TAG, "++ openCurrentLocation() resolveWhenPossible : " + resolveWhenPossible);

        if (highAccuracy) {
            detectCurrentLocation(resolveWhenPossible);
        } else {
            requestCurrentLocation(resolveWhenPossible);
        }
    }

    @Override
    public void openLocationFilter(SearchResultFilter value) {
        LogUtil.i(LOG_TAG, "++ openLocationFilter() value : " + value);

        // The result comes back under LOCATION_FILTER and is passed to onChangeLocationFilter.
        startActivityForResult(LocationFilterActivity.intent(getContext(), value, Constants.LocationFilterType.FIND_LIST_LOCATION_FILTER), Constants.RequestCode.LOCATION_FILTER);
    }

    @Override
    public void openFindMap(SearchResultFilter filter, List<RestaurantModel> restaurantModels, RestaurantModel selectedModel, List<LocalAdModel> localAdModels) {
        LogUtil.d(LOG_TAG, "++ openFindMap() value : " + filter);
        LogUtil.v(LOG_TAG, "\t>> selectedModel : " + selectedModel);
        LogUtil.v(LOG_TAG, "\t>> localAdModels : " + localAdModels);

        // The result comes back under RequestCode.MAP. Overriding the transition with 0, 0
        // switches to the map without a window animation.
        Intent intent = FindMapActivity.intent(getContext(), filter, restaurantModels, selectedModel, localAdModels);
        startActivityForResult(intent, Constants.RequestCode.MAP);
        if (getActivity() != null) {
            getActivity().overridePendingTransition(0, 0);
        }
    }

    @Override
    public void openFilter(SearchResultFilter value) {
        LogUtil.i(LOG_TAG, "++ openFilter() value : " + value);

        startActivityForResult(new FilterActivity.FilterBuilder(getContext())
                .setData(value)
                .setPageName("PU_FILTER_FIND_LIST")
                .setStyle(Constants.FilterStyle.FIND_STYLE)
                .intent(), Constants.RequestCode.FILTER);
    }

    @Override
    public void openSortFilter(SearchResultFilter value) {
        LogUtil.i(LOG_TAG, "++ openSortFilter() value : " + value);

        // Uses the same request code as openFilter, but a sort style, its own page name and a
        // fixed one-line height.
        startActivityForResult(new FilterActivity.FilterBuilder(getContext())
                .setData(value)
                .setPageName("PU_SORT_FIND_LIST")
                .setStyle(Constants.FilterStyle.FIND_SORT_STYLE)
                .setHeight(getResources().getDimensionPixelSize(R.dimen.one_line_filter_height))
                .intent(), Constants.RequestCode.FILTER);
    }

    @Override
    public void openRadiusFilter(int value) {
        LogUtil.i(LOG_TAG, "++ openRadiusFilter() value : " + value);

        // The dialog is not an activity, so its screen is tracked by hand. Its distance result
        // goes straight to onChangeRadius instead of through onActivityResult.
        trackScreen("PU_RADIUS_FIND_LIST");
        RadiusDialogFragment radiusDialogFragment = new RadiusDialogFragment();
        radiusDialogFragment.setValue(value);
        radiusDialogFragment.result().subscribe(distance -> mPresenter.onChangeRadius(distance));
        radiusDialogFragment.show(getFragmentManager());
    }

    @Override
    public void openRestaurant(long id) {
        startActivityForResult(RestaurantActivity.intent(getContext(), id), Constants.RequestCode.RESTAURANT_DETAIL);
    }

    @Override
    public void openAddRestaurant() {
        // Started from the host activity, so the ADD_RESTAURANT result goes to that activity
        // rather than this fragment's onActivityResult. Nothing happens while detached.
        if (getActivity() != null) {
            getActivity().startActivityForResult(AddRestaurantActivity.intent(getActivity()), Constants.RequestCode.ADD_RESTAURANT);
        }
    }

    @Override
    public void openNotification(Notification notification) {
        new NotificationExecutor(getActivity(), notification).execute();
    }

    @Override
    public void openRatingPopUp() {
        startActivity(RatingAppActivity.intent(getContext()));
        if (getActivity() != null) {
            getActivity().overridePendingTransition(0,0);
        }
    }

    @Override
    public void openAdInformation() {
        // Fixed campaign parameters are appended with "?" to the local-ad info URL from the
        // default boot config.
        String url = BootResponse.defaultConfig().getLocalAdInfoUrl() + "?utm_campaign=information&utm_medium=biz_home&utm_source=app";
        startActivity(WebSiteActivity.intent(getContext(), new WebSiteRequest("", url, "PG_RESTAURANT_AD_INFO")));
    }

    @Override
    public void openReview(long id) {
        startActivity(FeedDetailActivity.intent(requireContext(), getString(R.string.common_feed), id));
    }

    /**
     * Handles a login-required event from the bus the same way as openLogin. Without a context it
     * only logs a warning.
     */
    @Subscribe
    public void onReceive(LoginRequiredEvent event) {
        LogUtil.d(LOG_TAG, "++ onReceive: ");
        if (getContext() == null) {
            LogUtil.w(LOG_TAG, "\t>> getContext() may not be null");
            return;
        }
        startActivity(LoginActivity.create(getContext()));
    }

    /**
     * Unlike refreshContents, this keeps the focused restaurant and leaves any pending nearby
     * request untouched.
     */
    @Override
    public void onTabRefresh() {
        mPresenter.refresh(true);
    }

    private void showTooltip()
    {
        // The frame overlay appears with the tooltip, and a tap anywhere on it hides both.
        v_frame.setVisibility(View.VISIBLE);
        v_frame.setOnClickListener(v -> hideTooltip());
        tooltip.show();
    }

    private void hideTooltip()
    {
        v_frame.setVisibility(View.GONE);
        tooltip.hide();
    }
}
