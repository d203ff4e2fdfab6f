/*
 * Pages through one user's wanna-go restaurants, appends each page to a shared items list and
 * rebuilds the epoxy controller from the activity's fields after every change. onCreate checks the
 * user id and sets up filter and controller before setContentView, because onContentChanged wires
 * the views and sends the first request. request, onResponse and onError share the isLoading and
 * hasMore flags with the load-more scroll listener, which reads them before it asks for another
 * page. refresh resets those flags and clears items. Results from the filter screen reload the
 * list, while results from the restaurant and memo screens only rebuild the rows.
 */
package com.fenteno.latest.features.profile.wannago;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.latest.features.filter.condition.FilterActivity;
import com.fenteno.latest.features.map.WannaGoMapActivity;
import com.fenteno.latest.features.restaurant.RestaurantActivity;
import com.fenteno.latest.features.restaurant.memo.WannaGoWriteMemoActivity;
import com.fenteno.latest.router.MangoScheme;
import com.fenteno.latest.router.MangoSchemeRouter;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.recyclerview.LoadMoreOnScrollListener;
import com.fenteno.util.recyclerview.ScrollTopOnScrollListener;
import com.fenteno.widget.FilterStatusView;
import com.fenteno.widget.refresh.PullToRefreshLayout;
import com.fenteno.widget.toolbar.CommonToolbar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

/**
 * A user's wanna-go restaurants, newest first unless the filter says otherwise, 20 per page. On
 * one's own list the memo of each restaurant can be written; the map button shows them all on a
 * map.
 */
public class WannaGoActivity extends BaseActivity implements WannaGoEpoxyListener, FilterStatusView.Callback, LoadMoreOnScrollListener.StateListener {
    private static final String TAG = "WannaGoActivity";
    /**
     * Also decides hasMore: a page shorter than this means the last page has been reached.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Request codes that onActivityResult uses to tell the results of the filter, restaurant and
     * memo screens apart.
     */
    private static final int RC_FILTER = 30;
    private static final int RC_RESTAURANT = 43;
    private static final int RC_MEMO = 45;

    @BindView(R.id.toolbar) CommonToolbar toolbar;
    @BindView(R.id.pullToRefreshView) PullToRefreshLayout pullToRefreshView;
    @BindView(R.id.filter_status_view) FilterStatusView filterStatusView;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.iv_scroll_top) ImageView iv_scroll_top;

    /**
     * Rows loaded so far, in order. Its size is the offset of the next page, so it may only grow
     * by whole pages appended in onResponse, or be emptied in refresh.
     */
    private final List<RestaurantModel> items = new ArrayList<>();

    private WannaGoEpoxyController controller;
    private SearchResultFilter filter;
    private long userId;
    private boolean isMine;
    /**
     * Guards request against overlapping loads; the load-more listener reads it through
     * isLoading().
     */
    private boolean isLoading;
    /**
     * Starts true so the first request is allowed to run; it is set to false after a short page or
     * an error.
     */
    private boolean hasMore = true;

    public static Intent intent(Context context, long userId) {
        Intent intent = new Intent(context, WannaGoActivity.class);
        intent.putExtra("user_id", userId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing intent and a missing extra both read as 0, and 0 is treated as no user.
        userId = getIntent() == null ? 0 : getIntent().getLongExtra("user_id", 0);
        if (userId == 0) {
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
            // Returning before setContentView means onContentChanged never runs, so no views are
            // wired and no request is sent.
            finish();
            return;
        }
        // Compared with the logged-in user's id; it gates memo editing and sets the controller's
        // own-list mode.
        isMine = userId == getSessionManager().getUserID();

        filter = new SearchResultFilter();
        // Default order is by time; the filter screen later replaces the whole filter object.
        filter.setSortBy(Constants.SortBy.TIME);

        controller = new WannaGoEpoxyController(this);
        controller.setMine(isMine);

        setCurrentScreen("PG_PROFILE_WANNAGO");
        // setContentView triggers onContentChanged, which reads filter, controller and userId, so
        // these must be set above first.
        setContentView(R.layout.activity_wanna_go);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        toolbar.setOnBackClickListener(() -> {
            trackEvent("CLICK_BACK");
            finish();
        });
        // The only option is the map.
        toolbar.setOnOptionClickListener(which -> {
            trackEvent("CLICK_MAP");
            startActivity(WannaGoMapActivity.intent(this, userId));
        });

        filterStatusView.setCallback(this);
        bindFilterStatus();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The listener reads isLoading() and hasMore() through this StateListener before calling
        // request.
        recyclerView.addOnScrollListener(new LoadMoreOnScrollListener(this, this::request));
        recyclerView.addOnScrollListener(new ScrollTopOnScrollListener(iv_scroll_top, 1));
        recyclerView.setAdapter(controller.getAdapter());

        pullToRefreshView.setOnRefreshListener(this::refresh);
        // The spinner stays on until the first page or an error arrives and turns it off.
        pullToRefreshView.setRefreshing(true);

        request();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RC_FILTER:
                // A cancelled filter screen, or a null filter, keeps the current filter and rows.
                if (resultCode == RESULT_OK && data != null) {
                    SearchResultFilter newFilter = Parcels.unwrap(data.getParcelableExtra("filter"));
                    if (newFilter != null) {
                        filter = newFilter;
                        bindFilterStatus();
                        // The filter changed, so pages loaded with the old filter are dropped and
                        // loading restarts from offset 0.
                        refresh();
                    }
                }
                break;
            // The restaurant and memo screens change the shared restaurant models; a rebuild shows
            // their new state.
            case RC_RESTAURANT:
            case RC_MEMO:
                update();
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @OnClick(R.id.iv_scroll_top)
    void onScrollTopClicked() {
        recyclerView.scrollToPosition(0);
        iv_scroll_top.setVisibility(View.GONE);
    }

    // region WannaGoEpoxyListener
    @Override
    public void onClickedRestaurant(RestaurantModel model) {
        trackEvent("CLICK_RESTAURANT");
        // Uses RC_RESTAURANT so that coming back rebuilds the rows from the shared models.
        startActivityForResult(RestaurantActivity.intent(this, model.getID()), RC_RESTAURANT);
    }

    /**
     * Memos belong to one's own wanna-go restaurants only.
     */
    @Override
    public void onClickedMemo(RestaurantModel model) {
        // Memos are only for your own list, on restaurants marked wanna-go and not yet visited.
        if (!isMine || !model.didWannago() || model.beenHere()) {
            return;
        }

        trackEvent("CLICK_MEMO");
        // A valid existing memo opens for editing; otherwise the memo screen starts a new one from
        // the restaurant id.
        if (model.hasMyWannaGo() && model.getWannaGoMemo() != null && model.getWannaGoMemo().isValid()) {
            startActivityForResult(WannaGoWriteMemoActivity.intent(this, model.getWannaGoMemo()), RC_MEMO);
        } else {
            startActivityForResult(WannaGoWriteMemoActivity.intent(this, model.getID()), RC_MEMO);
        }
    }

    /**
     * The row stays in the list after wanna-go is turned off, showing the inactive icon, so it can
     * be turned on again.
     */
    @Override
    public void onClickedWannaGo(RestaurantModel model) {
        trackEvent(model.didWannago() ? "CLICK_WANNAGO_OFF" : "CLICK_WANNAGO_ON");
        // The list is not reloaded; on success update rebuilds from the same items, which is why a
        // row that was turned off stays in place.
        addSubscription(getRepository().toggleWannago(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action -> update(), e -> StaticMethods.showError(this, e)));
    }

    @Override
    public void onClickedFind() {
        trackEvent("CLICK_FIND");
        // Opens home through the scheme router, then closes this screen.
        MangoSchemeRouter.shouldOverrideUrlLoading(this, MangoScheme.HOME.getUri());
        finish();
    }
    // endregion

    // region FilterStatusView.Callback
    @Override
    public void onClickLocationText() {
        // The label names the list; there is no location to pick here.
    }

    @Override
    public void onClickFilterButton() {
        trackEvent("CLICK_FILTER");
        startActivityForResult(new FilterActivity.FilterBuilder(this)
                .setData(filter)
                .setPageName("PU_FILTER_PROFILE_WANNAGO")
                .setStyle(Constants.FilterStyle.WANNAGO_STYLE)
                .intent(), RC_FILTER);
    }
    // endregion

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    private void bindFilterStatus() {
        filterStatusView.setLocationText(getString(R.string.wanna_go), true);
        // The filter button's on/off state comes from whether the profile wanna-go filter is
        // clear.
        filterStatusView.setOnOffFilterButton(filter.isClearProfileWannaGoFilter());
    }

    private void request() {
        // Skips the call while a page is loading or after the last page, so scroll events cannot
        // send duplicate requests.
        if (isLoading || !hasMore) {
            return;
        }
        isLoading = true;

        // The offset is the number of rows loaded so far; for example, after two full pages the
        // next request asks for 20 rows from offset 40.
        addSubscription(getRepository().getAllRestaurantsForWannaGo(filter, userId, items.size(), PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onResponse, this::onError));
    }

    private void onResponse(List<RestaurantModel> list) {
        isLoading = false;
        // For example, a full page of 20 keeps hasMore true, while a page of 13 or a null list
        // ends paging.
        hasMore = list != null && list.size() == PAGE_SIZE;
        if (list != null) {
            items.addAll(list);
        }
        // The spinner is turned off before update, because update passes its state on to the
        // controller.
        pullToRefreshView.setRefreshing(false);
        update();
    }

    private void onError(Throwable throwable) {
        LogUtil.w(TAG, "++ onError : " + throwable);
        isLoading = false;
        // After an error, scrolling stops loading more pages until pull-to-refresh sets hasMore
        // again.
        hasMore = false;
        pullToRefreshView.setRefreshing(false);
        update();
        Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
    }

    private void update() {
        // Every piece of controller state comes from these fields, so any change to them is
        // followed by a call to update.
        controller.setRefreshing(pullToRefreshView.isRefreshing());
        controller.setHasMore(hasMore);
        // Rows are marked as filtered whenever the filter is not the clear wanna-go filter.
        controller.setFiltered(!filter.isClearProfileWannaGoFilter());
        controller.setItems(items);
        controller.requestModelBuild();
    }

    /**
     * Drops what was loaded and loads again with the filter as it is now.
     */
    private void refresh() {
        clearSubscription();
        items.clear();
        // The flags are reset before request, because request returns early while isLoading is
        // true or hasMore is false.
        isLoading = false;
        hasMore = true;

        pullToRefreshView.setRefreshing(true);
        // Shows the emptied list with the spinner before the new first page arrives.
        update();
        request();
    }
}
