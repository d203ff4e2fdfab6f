/*
 * Full-screen map of one list's restaurants. It reads the list key, title and start index from the
 * launch intent and builds a MyListMapPresenterImpl with itself as both view and router. It then
 * hands that presenter to the shared map widget and forwards the widget's lifecycle calls from the
 * matching activity callbacks. Presenter calls come back through view methods that delegate to the
 * widget, and through router methods that open a restaurant screen or finish with a result
 * describing the current selection.
 */
package com.fenteno.latest.features.mylist.map;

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

public class MyListMapActivity extends BaseActivity implements MyListMapView, MyListMapRouter {
    // region Initialize
    public static Intent intent(Context context, String title, String myItemListLinkKey, int index) {
        // The extra keys set here must match those read in onContentChanged and onResume.
        Intent intent = new Intent(context, MyListMapActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("my_item_list_link_key", myItemListLinkKey);
        intent.putExtra("position", index);
        return intent;
    }
    // endregion

    // region View
    @BindView(R.id.toolbar)
    CommonToolbar toolbar;

    @BindView(R.id.map_detail)
    CommonMapView mCommonMapView;
    // endregion

    // region App Level State
    private MyListMapPresenter mPresenter;
    private Bundle mBundle;
    // endregion

    // region Activity Life Cycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackScreen("PG_MYLIST_MAP");
        setContentView(R.layout.activity_my_list_map);

        mBundle = savedInstanceState;
    }

    @Override
    public void onContentChanged() {
        // Runs once the layout is set, so the bound views exist here. The presenter's constructor
        // may call setRestaurants before the widget has received the presenter or its onCreate.
        super.onContentChanged();
        // The toolbar back button finishes directly without setting a result, unlike the system
        // back path, which goes through the presenter.
        toolbar.setOnBackClickListener(() -> {
            trackEvent("CLICK_BACK");
            finish();
        });

        mCommonMapView.setAlwaysShowRestaurantList(true);

        final Intent intent = getIntent();
        final String myItemListLinkKey = intent.getStringExtra("my_item_list_link_key");
        final int index = intent.getIntExtra("position", 0);
        mPresenter = new MyListMapPresenterImpl(this, this, myItemListLinkKey);

        // Index 0 is the default, so the widget's initial position is set only for later entries.
        if (index > 0) {
            mCommonMapView.setLazyInitialPosition(index);
        }

        mCommonMapView.setPresenter(mPresenter);
        mCommonMapView.setReferenceActivity(this);
        mCommonMapView.onCreate(mBundle);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The title is applied on each resume and only when it is non-empty; otherwise the toolbar
        // keeps its own title.
        final String title = getIntent().getStringExtra("title");
        if (StringUtil.isNotEmpty(title)) {
            toolbar.setTitle(title);
        }

        mCommonMapView.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The widget gets the first chance at each result; when it reports the result as handled,
        // the base class never sees it.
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
    // endregion

    // region Activity Method
    @Override
    public void onBackPressed() {
        trackEvent("CLICK_BACK");
        // Goes through the presenter so that finishing carries the list key, the selected
        // restaurant and the paging flag in its result.
        mPresenter.onClickBack();
    }
    // endregion

    @Override
    public void setRestaurants(List<RestaurantModel> restaurantModels) {
        mCommonMapView.setRestaurants(restaurantModels, false);
        mCommonMapView.showRestaurantList();
    }

    @Override
    public void showListButton(boolean isAnimated) {
        mCommonMapView.showListButton(isAnimated);
    }

    @Override
    public void oops(Throwable throwable) {
        StaticMethods.showError(this, throwable);
    }

    @Override
    public void openRestaurant(RestaurantModel restaurantModel) {
        // Started for a result under the restaurant-detail request code, which comes back through
        // onActivityResult above.
        startActivityForResult(RestaurantActivity.intent(this, restaurantModel.getID()), Constants.RequestCode.RESTAURANT_DETAIL);
    }

    @Override
    public void close(String myItemListLinkKey, long restaurantId, boolean hasMoreItems) {
        // The result holds the list key, the last selected restaurant id (0 if none was set) and
        // whether more pages may remain.
        final Intent intent = new Intent();
        intent.putExtra("my_item_list_link_key", myItemListLinkKey);
        intent.putExtra("restaurant_id", restaurantId);
        intent.putExtra("has_more_items", hasMoreItems);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showRestaurant(RestaurantModel restaurantModel) {
        mCommonMapView.showRestaurant(restaurantModel);
    }
}
