/*
 * Shows one top list's restaurants on a map and passes the user's choices to
 * TopListMapPresenterImpl. The activity is both that presenter's view and its router. intent()
 * puts the extras that onContentChanged reads back. onContentChanged builds the presenter and
 * hands it to CommonMapView before calling the map view's onCreate, and the lifecycle callbacks
 * after that are forwarded to the map view. The system back key and the toolbar back button both
 * call the presenter's onClickBack, and the presenter then ends the screen through one of the two
 * close methods.
 */
package com.fenteno.latest.features.toplist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.latest.features.restaurant.RestaurantActivity;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.widget.CommonMapView;
import com.fenteno.widget.toolbar.CommonToolbar;

import java.util.List;

/**
 * Map of one top list's restaurants, taken from the model cache. When it closes it returns the top
 * list id, the restaurant last shown and whether more items exist.
 */
public class TopListMapActivity extends BaseActivity implements TopListMapView, TopListMapRouter {

    /**
     * The keys "title" and "top_list_id" must match the getStringExtra calls in onContentChanged.
     * A null or empty title leaves the toolbar's own title in place.
     */
    public static Intent intent(Context context, String title, String topListId) {
        Intent intent = new Intent(context, TopListMapActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("top_list_id", topListId);
        return intent;
    }

    @BindView(R.id.toolbar)
    CommonToolbar toolbar;

    @BindView(R.id.map_detail)
    CommonMapView mCommonMapView;

    private TopListMapPresenter mPresenter;
    /**
     * Kept for the map view's onCreate, which runs from onContentChanged.
     */
    private Bundle mBundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackScreen("PG_TOPLIST_MAP");
        // This must be set before setContentView, because setContentView calls onContentChanged,
        // and that reads mBundle.
        mBundle = savedInstanceState;
        setContentView(R.layout.activity_top_list_map);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // The toolbar's back button runs the same tracking and presenter call as onBackPressed, so
        // both ways out produce the same result.
        toolbar.setOnBackClickListener(() -> {
            trackEvent("CLICK_BACK");
            mPresenter.onClickBack();
        });

        final String title = getIntent().getStringExtra("title");
        if (StringUtil.isNotEmpty(title)) {
            toolbar.setTitle(title);
        }

        mCommonMapView.setAlwaysShowRestaurantList(true);

        // The presenter may call setRestaurants right away from the cache.
        mPresenter = new TopListMapPresenterImpl(this, this, getIntent().getStringExtra("top_list_id"));

        // From here on mPresenter is not null, which the back handlers depend on; the map view
        // also needs it before its own onCreate runs.
        mCommonMapView.setPresenter(mPresenter);
        mCommonMapView.setReferenceActivity(this);
        mCommonMapView.onCreate(mBundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCommonMapView.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The map view gets the result first. If it reports the result as handled, the activity's
        // own handling is skipped. The null check covers a result that arrives before the views
        // are bound.
        if (mCommonMapView != null && mCommonMapView.onActivityResult_2(requestCode, resultCode, data)) {
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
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
        // The presenter builds the result before the screen closes.
        mPresenter.onClickBack();
    }

    @Override
    public void setRestaurants(List<RestaurantModel> restaurantModels) {
        mCommonMapView.setRestaurants(restaurantModels, false);
        // The list is opened right after the items are replaced, which fits
        // setAlwaysShowRestaurantList(true) set during setup.
        mCommonMapView.showRestaurantList();
    }

    @Override
    public void showRestaurant(RestaurantModel model) {
        mCommonMapView.showRestaurant(model);
    }

    @Override
    public void showListButton(boolean show) {
        mCommonMapView.showListButton(show);
    }

    @Override
    public void oops(Throwable throwable) {
        StaticMethods.showError(this, throwable);
    }

    @Override
    public void openRestaurant(RestaurantModel model) {
        // The detail screen's result comes back with the RESTAURANT_DETAIL request code through
        // onActivityResult, where the map view may take it.
        startActivityForResult(RestaurantActivity.intent(this, model.getID()), Constants.RequestCode.RESTAURANT_DETAIL);
    }

    @Override
    public void close(String topListId, long restaurantId, boolean hasMoreItems) {
        // The caller reads these three extras from a RESULT_OK result. The no-argument close()
        // sets no result, so the caller then gets Android's default RESULT_CANCELED with no data.
        final Intent intent = new Intent();
        intent.putExtra("top_list_id", topListId);
        intent.putExtra("restaurant_id", restaurantId);
        intent.putExtra("has_more_items", hasMoreItems);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void close() {
        finish();
    }
}
