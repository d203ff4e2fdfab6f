/*
 * Shows search results as a two-column grid built by an injected Epoxy controller. The presenter
 * owns the list state, and this fragment serves as both its view and its router to other screens.
 * The model given to create is held in a field until onCreate passes it to the presenter, followed
 * by the optional "mode" argument; onViewCreated then wires the grid, the filter status bar and
 * the scroll listeners. Scrolling reports the first visible position and asks for more items, and
 * the presenter sends results back through update. The filter and location screens return a
 * Parceler-wrapped SearchResultFilter through onActivityResult.
 */
package com.fenteno.latest.features.search.list;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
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
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.dto.WebSiteRequest;
import com.fenteno.event.ClickRestaurantEvent;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.latest.features.eatdeal.collection.EatDealCollectionActivity;
import com.fenteno.latest.features.filter.condition.FilterActivity;
import com.fenteno.latest.features.filter.location.regacy.LocationFilterActivity;
import com.fenteno.latest.features.find.RestaurantListAnimator;
import com.fenteno.latest.features.restaurant.RestaurantActivity;
import com.fenteno.latest.features.search.SearchResultModel;
import com.fenteno.latest.features.search.SearchRouter;
import com.fenteno.latest.features.story.StoryDetailActivity;
import com.fenteno.latest.features.toplist.TopListActivity;
import com.fenteno.latest.share.ShareActivity;
import com.fenteno.latest.share.common.ShareModelMapper;
import com.fenteno.latest.share.vo.SearchResultVo;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.recyclerview.ScrollTopOnScrollListener;
import com.fenteno.util.session.SessionManager;
import com.fenteno.widget.FilterStatusView;
import com.squareup.otto.Subscribe;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;

import javax.inject.Inject;

import org.parceler.Parcels;

public class SearchResultListFragment extends BaseFragment implements SearchResultListView, SearchResultListRouter {

    private static final String LOG_TAG = "SearchResultListFragment";

    /**
     * Creates the fragment with no "mode" entry. The arguments bundle still exists, so onCreate
     * calls setSearchType with null.
     */
    public static SearchResultListFragment create(SearchResultModel model) {
        return create(model, null);
    }

    public static SearchResultListFragment create(SearchResultModel model, @Nullable String type) {
        final SearchResultListFragment fragment = new SearchResultListFragment();
        // The model is kept in a plain field, not in the arguments bundle, and onCreate hands it
        // to the presenter.
        fragment.setSearchResultModel(model);

        final Bundle args = new Bundle();
        if(type != null) {
            args.putString("mode", type);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    SearchResultListPresenter mPresenter;

    public SearchResultListModel getSearchResultListModel() {
        return mPresenter.getSearchResultListModel();
    }

    private SearchResultModel mModel;

    @Override
    public void setSearchResultModel(final SearchResultModel model) {
        mModel = model;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mPresenter has to be injected before this point. init runs before setSearchType, so the
        // search type is applied to an already initialised presenter.
        mPresenter.init(mModel);

        if(getArguments() != null) {
            mPresenter.setSearchType(getArguments().getString("mode"));
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_result, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mFilterStatusView.setCallback(mPresenter);

        // The adapter comes from the injected controller, which lives as long as the fragment, not
        // the view.
        mSearchResultListView.setAdapter(mController.getAdapter());
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        // Two spans per row. The controller's lookup decides how many spans each item takes, so
        // some items can fill a whole row.
        gridLayoutManager.setSpanSizeLookup(mController.getSpanSizeLookup());
        gridLayoutManager.setInitialPrefetchItemCount(6);
        // Views are handed back to the shared pool when the RecyclerView is detached.
        gridLayoutManager.setRecycleChildrenOnDetach(true);
        mSearchResultListView.setItemAnimator(new RestaurantListAnimator());
        mSearchResultListView.setLayoutManager(gridLayoutManager);
        // Item spacing is delegated to the controller, which knows which model sits at each
        // position.
        mSearchResultListView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
                mController.getItemOffsets(outRect, view, parent, state);
            }
        });
        addScrollListener();
    }

    @Override
    public void inject() {
        super.inject();

        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        trackScreen("PG_SEARCH_RESULT");
    }

    @Override
    public void onDestroyView() {
        // Because the controller outlives the view, clearing the adapter here drops the link from
        // the adapter to the old RecyclerView before it is destroyed.
        mSearchResultListView.setAdapter(null);

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {

        // Guards against the case where injection never ran and mPresenter is still null.
        if(mPresenter != null) {
            mPresenter.clearSubscription();
        }

        super.onDestroy();
    }

    @Override
    protected void refreshContents() {
        // Hides the list until the next update call makes it visible again.
        mSearchResultListView.setVisibility(View.GONE);
        mPresenter.refresh();
    }

    @Override
    protected void reloadContents() {
        // Unlike refreshContents, this leaves the list visible while the presenter reloads.
        mPresenter.reload();
    }

    @Inject
    SearchResultEpoxyController mController;

    @BindView(R.id.search_result_list)
    RecyclerView mSearchResultListView;
    @BindView(R.id.scroll_to_top_button)
    ImageView mScrollToTopButton;
    @BindView(R.id.filter_status_view)
    FilterStatusView mFilterStatusView;

    private void addScrollListener() {
        mSearchResultListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                // Skips callbacks that report no movement, so only real scrolls reach the
                // presenter.
                if(dx == 0 && dy == 0) {
                    return;
                }

                final GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                if(layoutManager == null) {
                    return;
                }

                final int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // Every real scroll reports the first visible position and then asks for more
                // items. Whether a request is actually made is left to the presenter.
                mPresenter.onScrolled(firstVisibleItemPosition);
                mPresenter.onRequestMore();
            }
        });
        mSearchResultListView.addOnScrollListener(new ScrollTopOnScrollListener(mScrollToTopButton, 4));
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored for every request code.
        if(resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case Constants.RequestCode.ADD_RESTAURANT: {
                // A successful add reloads the result list from the presenter.
                mPresenter.refresh();
            }
            break;
            case Constants.RequestCode.FILTER: {
                // A null result intent ends the method. Otherwise the "filter" extra is unwrapped
                // with Parceler and passed to the presenter.
                if(data == null) {
                    return;
                }
                final SearchResultFilter filter = Parcels.unwrap(data.getParcelableExtra("filter"));
                mPresenter.onChangeFilter(filter);
            }
            break;
            case Constants.RequestCode.LOCATION_FILTER: {
                // Same handling as FILTER, but the unwrapped filter goes to the location-filter
                // handler.
                if(data == null) {
                    return;
                }
                final SearchResultFilter filter = Parcels.unwrap(data.getParcelableExtra("filter"));
                mPresenter.onChangeLocationFilter(filter);
            }
            break;
        }
    }

    @Subscribe
    public void onReceive(final ClickRestaurantEvent event) {
        final Intent intent = RestaurantActivity.intent(getContext(), event.getRestaurantId());
        startActivityForResult(intent, Constants.RequestCode.DETAIL);
    }

    @OnClick(R.id.scroll_to_top_button)
    void scrollToTop() {
        mSearchResultListView.scrollToPosition(0);
        mPresenter.onScrolled(0);
        mScrollToTopButton.setVisibility(View.GONE);
    }

    @Override
    public void update(final SearchResultListModel model) {
        // Reverses the GONE set by refreshContents.
        mSearchResultListView.setVisibility(View.VISIBLE);
        // The SearchRouter receives the new model before the controller is refilled.
        mRouter.onChangeSearchResultList(model);
        // A null or empty restaurant list becomes an empty ArrayList, so the controller never
        // receives null here.
        mController.setRestaurantModels(ListUtil.isNotEmpty(model.restaurants()) ? model.restaurants() : new ArrayList<>());
        mController.setLocalAdModels(model.localAds());
        mController.setSearchRelatedContentModels(model.relatedContents());
        mController.setHasMore(model.hasMoreItems());
        mController.setLoadMoreVisible(model.loadMoreVisible());
        // All setters run first, so one model build covers the whole change.
        mController.requestModelBuild();

        // The filter bar is hidden only when all three hold: no location, no active filter and no
        // restaurants. For example, with no location, a clear filter and five restaurants, the bar
        // still shows.
        if (model.filter().isLocationEmpty() && model.filter().isClearSearchResultFilter(false) && ListUtil.isEmpty(model.restaurants())) {
            mFilterStatusView.setVisibility(View.GONE);
        } else {
            mFilterStatusView.setVisibility(View.VISIBLE);

            final SearchResultFilter filter = model.filter();
            final String locationString = filter.getLocationTextSearchBy(getContext());
            // A null location text is shown as an empty string. The second argument tells the view
            // whether the filter has a geofence.
            mFilterStatusView.setLocationText(locationString == null ? "" : locationString, filter.hasGeoFence());
            // Sets the filter button from the same clear check that was used above.
            mFilterStatusView.setOnOffFilterButton(filter.isClearSearchResultFilter(false));
        }
    }

    @Override
    public void openLogin() {
        LogUtil.d(LOG_TAG, "++ openLogin: ");
        // Without a context there is nothing to start the login screen from, so the call only logs
        // a warning.
        if (getContext() == null) {
            LogUtil.w(LOG_TAG, "\t>> getContext() may not be null");
            return;
        }

        startActivity(LoginActivity.create(getContext()));
    }

    @Override
    public void openRestaurant(final long restaurantId) {
        final int requestCode = 43;
        // Uses its own request code, which onActivityResult does not handle.
        startActivityForResult(RestaurantActivity.intent(getContext(), restaurantId), requestCode);
    }

    @Override
    public void openAddRestaurant(final String searchText) {
        LogUtil.d(LOG_TAG, "++ openAddRestaurant: ");
        if (getActivity() == null) {
            LogUtil.w(LOG_TAG, "\t>> getContext() may not be null");
            return;
        }

        // A logged-out user is sent to login instead. If mSessionManager is null, the login check
        // is skipped.
        if (mSessionManager != null && !mSessionManager.isLoggedIn()) {
            startActivity(LoginActivity.create(getActivity()));
            return;
        }

        final Intent intent = AddRestaurantActivity.intent(getActivity(), searchText);
        // Started from the host activity, so the MANUAL_ADD_RESTAURANT result goes to the
        // activity's onActivityResult, not to this fragment's switch.
        getActivity().startActivityForResult(intent, Constants.RequestCode.MANUAL_ADD_RESTAURANT);
    }

    @Override
    public void openShare(final String text, final RestaurantModel restaurantModel) {
        // The share picture is null when no restaurant model is given.
        final SearchResultVo searchResultVo = new SearchResultVo(text, restaurantModel != null ? restaurantModel.getPictureUrl() : null);
        final String pageName = "PU_SHARE_SEARCH_RESULT";
        final Intent intent = ShareActivity.intent(requireContext(), ShareModelMapper.bind(searchResultVo), pageName);
        startActivityForResult(intent, Constants.RequestCode.SHARE);
    }

    @Override
    public void openMangoPick(long mangoPickId, int position) {
        final Intent intent = new Intent(StoryDetailActivity.intent(requireContext(), mangoPickId));
        startActivityForResult(intent, Constants.RequestCode.DUMMY);
    }

    @Override
    public void openTopList(String topListId) {
        final Intent intent = TopListActivity.intent(getContext(), topListId);
        startActivityForResult(intent, Constants.RequestCode.DUMMY);
    }

    @Override
    public void openEatDealCollection(String collectionId) {
        final Intent intent = EatDealCollectionActivity.intent(getContext(), collectionId);
        startActivityForResult(intent, Constants.RequestCode.DUMMY);
    }

    @Override
    public void openLocationFilter() {
        // Passes the presenter's current filter, so the location screen opens with the existing
        // selection. Its result comes back under LOCATION_FILTER.
        final Intent intent = LocationFilterActivity.intent(getContext(), mPresenter.getSearchResultListModel().filter(), Constants.LocationFilterType.SEARCH_RESULT_LIST_LOCATION_FILTER);
        startActivityForResult(intent, Constants.RequestCode.LOCATION_FILTER);
    }

    @Override
    public void openFilter() {
        // The filter screen is built from the current filter with the search style. Its result
        // comes back under FILTER.
        final Intent intent = new FilterActivity.FilterBuilder(getContext())
                .setData(mPresenter.getSearchResultListModel().filter())
                .setStyle(Constants.FilterStyle.SEARCH_STYLE)
                .setPageName("PU_FILTER_SEARCH_RESULT")
                .intent();
        startActivityForResult(intent, Constants.RequestCode.FILTER);
    }

    @Override
    public void onMapFragmentResult(final SearchResultModel model) {
        // Forwards the map screen's model only when a presenter has been injected.
        if(mPresenter != null) {
            mPresenter.onMapFragmentResult(model);
        }
    }

    @Override
    public void openAdInformation() {
        final String param = "utm_campaign=information&utm_medium=biz_home&utm_source=app";
        final BootResponse.Config response = BootResponse.defaultConfig();
        // The URL is the default config's local ad info address, followed by "?" and fixed UTM
        // parameters.
        final String url = response.getLocalAdInfoUrl() + "?" + param;

        startActivity(WebSiteActivity.intent(getContext(), new WebSiteRequest("", url, "PG_RESTAURANT_AD_INFO")));
    }

    @Override
    public void scrollTo(final RestaurantModel model) {
        LogUtil.i(LOG_TAG, "++ scrollTo() model : " + model);
        // The lookup and scroll run on the main thread after the delay set by
        // animation_duration_short, not right away.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            final int position = mController.positionOf(model);

            final int positionFinal;
            // A model the controller cannot find gives a negative position, which is replaced by
            // 0.
            if(position < 0) {
                positionFinal = 0;
            } else {
                positionFinal = position;
            }

            final GridLayoutManager layoutManager = (GridLayoutManager) mSearchResultListView.getLayoutManager();
            if(layoutManager == null) {
                return;
            }

            // Returns -1 when no item is fully visible. Any non-negative target then counts as
            // moving forward.
            final int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
            LogUtil.d(LOG_TAG, "\t >> firstItemPosition : " + firstCompletelyVisibleItemPosition + ", position : " + positionFinal);

            // Example: the target is at 10 and the first fully visible item is 3. Since 10 ≥ 3 and
            // a restaurant exists at 12, the list scrolls to 12 and the button shows because 12 >
            // 4. Moving back to 2 from first visible 8 scrolls exactly to 2 and hides the button.
            int scrollToPosition = positionFinal;
            // when moving forward, land two items further if that item exists
            if(positionFinal >= firstCompletelyVisibleItemPosition) {
                if(mController.getRestaurantAt(positionFinal + 2) != null) {
                    scrollToPosition = positionFinal + 2;
                }
            }

            mSearchResultListView.scrollToPosition(scrollToPosition);
            // Keeps the presenter's scroll position in sync with the programmatic jump.
            mPresenter.onScrolled(scrollToPosition);
            mScrollToTopButton.setVisibility(scrollToPosition > 4 ? View.VISIBLE : View.GONE);

        }, getResources().getInteger(R.integer.animation_duration_short));
    }

    @Inject
    SessionManager mSessionManager;

    @Inject
    SearchRouter mRouter;

    @Override
    public void oops(final Throwable error) {
        // Needs an attached context, since requireContext throws otherwise.
        StaticMethods.showError(requireContext(), error);
    }

    public void requestShare() {
        mPresenter.requestShare();
    }
}
