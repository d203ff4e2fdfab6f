/*
 * Shows search results on a map and connects a presenter, the map and filter widgets, and the
 * screens they open. The presenter drives the screen through the SearchResultMapView methods, and
 * the map and filter status views report user actions straight to that same presenter. The
 * fragment passes its lifecycle on to CommonMapView and starts the filter, location filter and
 * restaurant detail activities. Their results come back through onActivityResult and are handed to
 * the presenter. Moving to the list is left to SearchRouter. The model given at creation is held
 * until the view exists, then given to the presenter before the presenter's onCreate runs.
 */
package com.fenteno.latest.features.search.map;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.dto.SearchPolygon;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.latest.features.filter.condition.FilterActivity;
import com.fenteno.latest.features.filter.location.regacy.LocationFilterActivity;
import com.fenteno.latest.features.restaurant.RestaurantActivity;
import com.fenteno.latest.features.search.SearchResultModel;
import com.fenteno.latest.features.search.SearchRouter;
import com.fenteno.model.RestaurantModel;
import com.fenteno.widget.CommonMapView;
import com.fenteno.widget.FilterStatusView;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class SearchResultMapFragment extends BaseFragment implements SearchResultMapView, SearchResultMapRouter {
    @Inject
    SearchResultMapPresenter mPresenter;

    @Inject
    SearchRouter mRouter;

    @BindView(R.id.filter_status_view)
    FilterStatusView mFilterStatusView;

    @BindView(R.id.common_map_view)
    CommonMapView mCommonMapView;

    /**
     * Holds the model passed to create until onViewCreated hands it to the presenter. After that
     * the presenter's copy is the one getSearchResultModel reports.
     */
    private SearchResultModel mModel;

    /**
     * The model is kept only in a field, not in the empty arguments bundle, so it reaches the
     * presenter only if this same instance gets its view created.
     */
    public static SearchResultMapFragment create(SearchResultModel model) {
        SearchResultMapFragment fragment = new SearchResultMapFragment();
        fragment.setArguments(new Bundle());
        fragment.setSearchResultModel(model);
        return fragment;
    }

    /**
     * Reads from the injected presenter, so it must not be called before inject has run.
     */
    public SearchResultModel getSearchResultModel() {
        return mPresenter.getSearchResultModel();
    }

    @Override
    public void setSearchResultModel(SearchResultModel model) {
        mModel = model;
    }

    @Override
    protected void inject() {
        super.inject();
        // Fills mPresenter and mRouter. Both must be set before onViewCreated wires the presenter
        // into the views.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_map, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both views get the presenter as their callback before init and onCreate run, so anything
        // the presenter pushes during onCreate reaches views that are already set up.
        mFilterStatusView.setCallback(mPresenter);
        mCommonMapView.setPresenter(mPresenter);
        mCommonMapView.setReferenceFragment(this);
        // The map view needs the saved state and the resume, pause and destroy calls below, in
        // step with the fragment.
        mCommonMapView.onCreate(savedInstanceState);
        mPresenter.init(mModel);
        mPresenter.onCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackScreen("PG_SEARCH_RESULT_MAP");
        mCommonMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mCommonMapView.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mCommonMapView.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The map view sees each result first. If it returns true, the result is consumed and the
        // switch is skipped. The null check lets results through when the map view is not bound.
        if (null != mCommonMapView && mCommonMapView.onActivityResult_2(requestCode, resultCode, data)) return;
        switch (requestCode) {
            case Constants.RequestCode.FILTER: {
                if (Activity.RESULT_OK == resultCode && null != data) {
                    // The "filter" extra holds a Parceler-wrapped SearchResultFilter. A cancelled
                    // result or missing data leaves the presenter untouched.
                    final SearchResultFilter filter = Parcels.unwrap(data.getParcelableExtra("filter"));
                    mPresenter.onChangeFilter(filter);
                }
                break;
            }
            case Constants.RequestCode.LOCATION_FILTER: {
                if (Activity.RESULT_OK == resultCode && null != data) {
                    final SearchResultFilter filter = Parcels.unwrap(data.getParcelableExtra("filter"));
                    mPresenter.onChangeLocationFilter(filter);
                }
                break;
            }
            // Other codes, such as RESTAURANT_DETAIL from onClickRestaurant, go to the base class.
            default: {
                super.onActivityResult(requestCode, resultCode, data);
                break;
            }
        }
    }

    @Override
    public void setMapPosition(int position) {
        // ListView.INVALID_POSITION (-1) becomes 0, so with no selected row the map starts at the
        // first item. A position of 3 passes through unchanged.
        mCommonMapView.setLazyInitialPosition(position == ListView.INVALID_POSITION ? 0 : position);
    }

    @Override
    public void setRestaurants(List<RestaurantModel> restaurants, boolean isVisible) {
        // Skipped when the map view is not bound, unlike showRestaurant and the other forwarding
        // methods below, which assume it is.
        if (null != mCommonMapView) {
            mCommonMapView.setRestaurants(restaurants, isVisible);
        }
    }

    @Override
    public void showEmptyToast() {
        Toast.makeText(requireContext(), R.string.map_bound_search_not_found_msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setLocationText(SearchResultFilter filter) {
        mFilterStatusView.setLocationText(filter);
    }

    @Override
    public void showRestaurant(RestaurantModel restaurant) {
        mCommonMapView.showRestaurant(restaurant);
    }

    @Override
    public void hideBottomLayout() {
        if (null != mCommonMapView) {
            mCommonMapView.hideBottomLayout();
        }
    }

    @Override
    public void showRestaurantList() {
        mCommonMapView.showRestaurantList();
    }

    @Override
    public void showMapPolygon(List<SearchPolygon> polygons) {
        mCommonMapView.setPolygons(polygons);
    }

    @Override
    public void showProgressDialog() {
        super.showProgress();
    }

    @Override
    public void hideProgressDialog() {
        super.hideProgress();
    }

    @Override
    public void updateFilterButton(boolean active) {
        mFilterStatusView.setOnOffFilterButton(active);
    }

    @Override
    public void showListButton(boolean available) {
        mCommonMapView.showListButton(available);
    }

    @Override
    protected void onDetectCurrentLocation(Location location) {
        // The location is first marked on the map, then the camera moves to it.
        mCommonMapView.setCurrentLocation(location);
        mCommonMapView.moveToLocation(location);
    }

    @Override
    public void onClickRestaurant(RestaurantModel restaurant) {
        // Only the restaurant's id is passed. The RESTAURANT_DETAIL result falls to the default
        // branch of onActivityResult.
        startActivityForResult(RestaurantActivity.intent(getContext(), restaurant.getID()), Constants.RequestCode.RESTAURANT_DETAIL);
    }

    @Override
    public void changeSearchResultModel(SearchResultModel model) {
        if (null != mRouter) {
            // The router swaps in the new model. If injection left mRouter null, the change is
            // dropped.
            mRouter.onChangeSearchResultMap(model);
        }
    }

    @Override
    public void openLocationFilter(SearchResultFilter filter) {
        // The map-specific location filter type goes with the current filter. The edited filter
        // returns under LOCATION_FILTER.
        startActivityForResult(LocationFilterActivity.intent(getContext(), filter, Constants.LocationFilterType.SEARCH_RESULT_MAP_LOCATION_FILTER), Constants.RequestCode.LOCATION_FILTER);
    }

    @Override
    public void openFilter(SearchResultFilter filter) {
        // The result returns under FILTER and is unwrapped in onActivityResult.
        startActivityForResult(new FilterActivity.FilterBuilder(getContext())
                .setData(filter)
                .setPageName("PU_FILTER_SEARCH_RESULT_MAP")
                .setStyle(Constants.FilterStyle.SEARCH_STYLE)
                .intent(), Constants.RequestCode.FILTER);
    }

    @Override
    public void openSearchResultList() {
        if (null != mRouter) {
            mRouter.openSearchResultList();
        }
    }
}
