/*
 * Shows a list of restaurants on a map, rebuilt from an intent that carries a search filter,
 * restaurant IDs, an optional selected restaurant ID and optional local ads. The static intent()
 * packs those values and close() writes the same keys back as the activity result, so the caller
 * gets the possibly changed state. Restaurants travel only as IDs and are looked up again in the
 * injected ModelCache, so IDs the cache does not return are dropped. User actions go to
 * FindMapPresenter, which updates widgets through the FindMapView methods and opens other screens
 * or closes through the FindMapRouter methods. The map widget's lifecycle calls are forwarded from
 * the activity's own.
 */
package com.fenteno.latest.features.find;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.fragment.dialog.RadiusDialogFragment;
import com.fenteno.latest.features.filter.condition.FilterActivity;
import com.fenteno.latest.features.filter.location.regacy.LocationFilterActivity;
import com.fenteno.latest.features.restaurant.RestaurantActivity;
import com.fenteno.latest.features.search.SearchActivity;
import com.fenteno.latest.model.LocalAdModel;
import com.fenteno.latest.model.ModelCache;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ArrayUtil;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.widget.CommonMapView;
import com.fenteno.widget.FindControlView;
import com.fenteno.widget.FindFeedHeaderView;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

public class FindMapActivity extends BaseActivity implements FindMapView, FindMapRouter {
    private static final String LOG_TAG = "FindMapActivity";

    /**
     * Filled by FindMapActivity_MembersInjector, which writes these package-private fields
     * directly.
     */
    @Inject
    FindMapPresenter mPresenter;
    @Inject
    ModelCache mModelCache;

    @BindView(R.id.header_view) FindFeedHeaderView mHeaderView;
    @BindView(R.id.view_find_control) FindControlView mFindControlView;
    @BindView(R.id.find_map_detail) CommonMapView mCommonMapView;

    private Bundle mBundle;

    /**
     * The restaurant list is reduced to an ID array, so the receiver needs the same models in
     * ModelCache to rebuild it.
     */
    public static Intent intent(Context context, SearchResultFilter filter, List<RestaurantModel> restaurantModels,
                                RestaurantModel selectedRestaurantModel, List<LocalAdModel> localAdModels) {
        Intent intent = new Intent(context, FindMapActivity.class);
        intent.putExtra("filter", Parcels.wrap(filter));
        // A null entry in the list is written as ID 0 rather than skipped, so array positions
        // still match list positions.
        intent.putExtra("RESTAURANT_ID_ARRAY", ArrayUtil.longArray(restaurantModels, it -> it == null ? 0 : it.getID()));

        // The ads key is written only for a non-empty list, so on the reading side an absent key
        // means no ads.
        if (ListUtil.isNotEmpty(localAdModels)) {
            intent.putExtra("LOCAL_ADD_ARRAY", Parcels.wrap(localAdModels));
        }

        // With no selection the key is left out and the reader's default of 0 applies.
        if (selectedRestaurantModel != null) {
            intent.putExtra("SELECTED_RESTAURANT_ID", selectedRestaurantModel.getID());
        }

        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_find_map);

        mBundle = savedInstanceState;
    }

    @Override
    protected void inject() {
        super.inject();

        AndroidInjection.inject(this);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        // setContentView triggers this callback, and all screen setup happens here rather than in
        // onCreate.
        Intent intent = getIntent();

        SearchResultFilter filter = (SearchResultFilter) Parcels.unwrap(intent.getParcelableExtra("filter"));

        List<RestaurantModel> restaurantModels = new ArrayList<>();
        // Models are looked up in array order and the ones the cache does not return are skipped,
        // so the rebuilt list can be shorter than the array.
        long[] restaurantIds = intent.getLongArrayExtra("RESTAURANT_ID_ARRAY");
        if (restaurantIds != null) {
            for (long restaurantId : restaurantIds) {
                RestaurantModel model = mModelCache.getRestaurantModel(restaurantId);
                if (model != null) {
                    restaurantModels.add(model);
                }
            }
        }
        // The geofence flag is false when the filter is null as well as when it has no geofence.
        setRestaurants(restaurantModels, filter != null && filter.hasGeoFence());

        // The list panel and the initial position are set only when at least one restaurant was
        // found.
        if (!restaurantModels.isEmpty()) {
            showRestaurantList();

            // A missing extra yields 0. indexOf compares with equals; if the selected model is not
            // in the list it gives -1 and the map starts at position 0. For IDs [5, 8, 9] with 8
            // selected, the initial position is 1.
            long selectedRestaurantId = intent.getLongExtra("SELECTED_RESTAURANT_ID", 0);
            RestaurantModel model = mModelCache.getRestaurantModel(selectedRestaurantId);
            if (model != null) {
                int index = restaurantModels.indexOf(model);
                mCommonMapView.setLazyInitialPosition(index != -1 ? index : 0);
            }
        }

        List<LocalAdModel> localAdModels = (List<LocalAdModel>) Parcels.unwrap(intent.getParcelableExtra("LOCAL_ADD_ARRAY"));

        updateFilterButton(filter.isEmptyFindFilter());

        // The presenter gets its state before it is handed to the header, control and map views
        // and before showInitialLayout asks it to lay out the screen.
        mPresenter.init(filter, restaurantModels, localAdModels);

        mHeaderView.setPresenter(mPresenter);
        mHeaderView.showMapStyle();

        mFindControlView.setFindMapPresenter(mPresenter);

        mCommonMapView.setPresenter(mPresenter);
        mCommonMapView.setReferenceActivity(this);
        // The map view needs its own onCreate call; onResume, onPause and onDestroy below forward
        // the rest of its lifecycle.
        mCommonMapView.onCreate(mBundle);

        // When the filter carries a location, it is both marked as the current location and used
        // as the camera target.
        Location location = filter.getLocation();
        if (location != null) {
            mCommonMapView.setCurrentLocation(location);
            mCommonMapView.moveToLocation(location);
        }

        mPresenter.showInitialLayout();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Recorded on every resume, including returns from the filter and location screens this
        // activity opens.
        trackScreen("PG_FIND_MAP");
        mCommonMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        mCommonMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        mCommonMapView.onDestroy();
    }

    @Override
    public void onBackPressed() {
        trackEvent("CLICK_BACK");
        mPresenter.onClickBack();
    }

    @Override
    public void finish() {
        super.finish();

        // Passing 0 for both animations removes the exit transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The map view gets the first chance at each result; when it returns true the result is
        // consumed and the switch is skipped.
        if (mCommonMapView != null && mCommonMapView.onActivityResult_2(requestCode, resultCode, data)) {
            return;
        }

        switch (requestCode) {
            case Constants.RequestCode.FILTER: {
                // A cancelled result or one without data leaves the current filter unchanged.
                if (resultCode != RESULT_OK || data == null) return;
                SearchResultFilter filter = (SearchResultFilter) Parcels.unwrap(data.getParcelableExtra("filter"));
                mPresenter.onChangeFilter(filter);
                break;
            }

            case Constants.RequestCode.LOCATION_FILTER: {
                // The location screen returns its updated filter under the same "filter" key as
                // the filter screen.
                if (resultCode != RESULT_OK || data == null) return;
                SearchResultFilter filter = (SearchResultFilter) Parcels.unwrap(data.getParcelableExtra("filter"));
                mPresenter.onChangeLocationFilter(filter);
                break;
            }

            default: {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void showRestaurant(RestaurantModel model) {
        mCommonMapView.showRestaurant(model);
    }

    @Override
    public void setRestaurants(List<RestaurantModel> restaurantModels, boolean hasGeoFence) {
        // Calls made while the map view is not bound are ignored.
        if (mCommonMapView != null) {
            mCommonMapView.setRestaurants(restaurantModels, hasGeoFence);
        }
    }

    @Override
    public void showEmptyToast() {
        Toast.makeText(this, R.string.map_bound_search_not_found_msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setLocationText(String text) {
        mHeaderView.setLocationText(text);
    }

    @Override
    public void setSortText(String text) {
        mFindControlView.setSortText(text);
    }

    @Override
    public void updateFilterButton(boolean isEmptyFilter) {
        // The button is marked enabled only when the filter holds conditions, the inverse of the
        // flag passed in.
        mFindControlView.setFilterEnabled(!isEmptyFilter);
    }

    @Override
    public void showListButton(boolean show) {
        mCommonMapView.showListButton(show);
    }

    @Override
    public void showProgressDialog() {
        showProgress();
    }

    @Override
    public void hideProgressDialog() {
        hideProgress();
    }

    @Override
    public void showRestaurantList() {
        mCommonMapView.showRestaurantList();
    }

    @Override
    public void hideBottomLayout() {
        mCommonMapView.hideBottomLayout();
    }

    @Override
    public void showLocationRadiusButton(String text) {
        mFindControlView.showRadiusButton(text);
    }

    @Override
    public void showLocationRequestButton() {
        mFindControlView.showNearMeButton();
    }

    @Override
    public void setRadius(int value) {
        LogUtil.i("++ setRadius() radius : " + value);
        mCommonMapView.setRadius(value);
    }

    @OnClick(R.id.filter_button) void onClickFilterButton() {
        mPresenter.onClickFilterButton();
    }

    @OnClick(R.id.sort_text) void onClickSortText() {
        LogUtil.i(LOG_TAG, "++ onClickSortText()");
        mPresenter.onClickSortFilter();
    }

    // Router
    @Override
    public void close(SearchResultFilter filter, List<RestaurantModel> restaurantModels, RestaurantModel selectedRestaurantModel, List<LocalAdModel> localAdModels) {
        // Sends the state back under the same keys intent() uses, so the caller can read it the
        // same way, then finishes with RESULT_OK.
        LogUtil.i(LOG_TAG, "++ close() filter : " + filter + ", restaurantModels : " + restaurantModels
                + ", selectedRestaurantModel : " + selectedRestaurantModel + ", localAdModels : " + localAdModels);

        Intent data = new Intent();
        data.putExtra("filter", Parcels.wrap(filter));
        data.putExtra("RESTAURANT_ID_ARRAY", ArrayUtil.longArray(restaurantModels, it -> it.getID()));

        if (selectedRestaurantModel != null) {
            data.putExtra("SELECTED_RESTAURANT_ID", selectedRestaurantModel.getID());
        }

        if (ListUtil.isNotEmpty(localAdModels)) {
            data.putExtra("LOCAL_ADD_ARRAY", Parcels.wrap(localAdModels));
        }

        // The result must be set before finish() for the caller to receive it.
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void openLocationFilter(SearchResultFilter filter) {
        // The result comes back under LOCATION_FILTER and is passed to onChangeLocationFilter.
        startActivityForResult(LocationFilterActivity.intent(this, filter, Constants.LocationFilterType.FIND_MAP_LOCATION_FILTER), Constants.RequestCode.LOCATION_FILTER);
    }

    @Override
    public void openFilter(SearchResultFilter filter) {
        // Filter and sort both open FilterActivity with the FILTER request code, so both results
        // reach onChangeFilter; they differ only in page name, style and the sort sheet's fixed
        // one-line height.
        startActivityForResult(new FilterActivity.FilterBuilder(getActivity())
                .setData(filter)
                .setPageName("PU_FILTER_FIND_MAP")
                .setStyle(Constants.FilterStyle.FIND_STYLE)
                .intent(), Constants.RequestCode.FILTER);
    }

    @Override
    public void openSortFilter(SearchResultFilter filter) {
        startActivityForResult(new FilterActivity.FilterBuilder(getActivity())
                .setData(filter)
                .setPageName("PU_SORT_FIND_MAP")
                .setStyle(Constants.FilterStyle.FIND_SORT_STYLE)
                .setHeight(getResources().getDimensionPixelSize(R.dimen.one_line_filter_height))
                .intent(), Constants.RequestCode.FILTER);
    }

    @Override
    public void openRadiusFilter(int value) {
        LogUtil.i(LOG_TAG, "++ openRadiusFilter() value : " + value);

        // The dialog is tracked as its own screen. The radius the user picks arrives through the
        // dialog's result() stream and goes to the presenter.
        trackScreen("PU_RADIUS_FIND_MAP");
        RadiusDialogFragment dialogFragment = new RadiusDialogFragment();
        dialogFragment.setValue(value);
        dialogFragment.result().subscribe(radius -> mPresenter.onChangeRadius(radius));
        dialogFragment.show(getSupportFragmentManager());
    }

    @Override
    public void openSearch() {
        startActivity(SearchActivity.intent(getActivity(), Constants.SearchTab.POPULAR));
    }

    @Override
    public void openRestaurant(RestaurantModel model) {
        startActivity(RestaurantActivity.intent(this, model.getID()));
    }

    @Override
    public void openCurrentLocationRequest() {
        // The callback is registered before the request so the returned location is both shown on
        // the map and passed to the presenter.
        mCommonMapView.setOnResultLocation(location -> {
            mCommonMapView.setCurrentLocation(location);
            mPresenter.onResponseCurrentLocation(location);
        });
        mCommonMapView.requestCurrentLocation();
    }
}
