/*
 * Shows the user's restock alarms. onCreate returns at once for a signed-out user; otherwise it
 * creates the presenter and the Epoxy controller. setContentView then triggers onContentChanged,
 * which sets up the grid, the scroll listeners and pull-to-refresh, and makes the first request.
 * The presenter owns the items and paging. update copies its items, hasMore and the refreshing
 * state into the controller and rebuilds the models. Card clicks open the deal for a result, and
 * alarm-off clicks go to the presenter, whose response is broadcast to other screens.
 */
package com.fenteno.latest.features.eatdeal.restock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.dto.EatDeal;
import com.fenteno.latest.features.eatdeal.detail.EatDealOnSaleDetailActivity;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.analytic.AnalyticsParamBuilder;
import com.fenteno.util.recyclerview.LoadMoreOnScrollListener;
import com.fenteno.util.recyclerview.ScrollTopOnScrollListener;
import com.fenteno.widget.refresh.PullToRefreshLayout;
import com.fenteno.widget.toolbar.CommonToolbar;

import java.util.List;

import org.parceler.Parcels;

/**
 * The deals the signed-in user asked to be told about when they are back in stock, as a
 * two-column grid, 20 per page. An alarm can be cancelled from its card.
 */
public class RestockNotificationActivity extends BaseActivity implements RestockNotificationView, RestockNotificationEpoxyListener {
    private static final int SPAN_COUNT = 2;
    /**
     * Request code for the deal page; onActivityResult checks it to pick out that page's result.
     */
    private static final int RC_EAT_DEAL = 83;

    @BindView(R.id.toolbar) CommonToolbar toolbar;
    @BindView(R.id.pullToRefreshView) PullToRefreshLayout pullToRefreshView;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.iv_scroll_top) ImageView iv_scroll_top;

    private RestockNotificationPresenter presenter;
    private RestockNotificationEpoxyController controller;
    /**
     * Read once in onCreate and reused by every request and refresh.
     */
    private long userId;

    public static Intent intent(Context context) {
        return new Intent(context, RestockNotificationActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Finishing here returns before setContentView, so onContentChanged and its use of the
        // presenter never run.
        if (!getSessionManager().isLoggedIn()) {
            StaticMethods.showError(this);
            finish();
            return;
        }
        userId = getSessionManager().getUserID();

        // Both objects must exist before setContentView, because onContentChanged runs from inside
        // it and uses them.
        presenter = new RestockNotificationPresenterImpl(this, getRepository());
        controller = new RestockNotificationEpoxyController(this);

        setCurrentScreen("PG_RESTOCK_ALARM");
        setContentView(R.layout.activity_restock_notification);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        toolbar.setOnBackClickListener(this::finish);

        GridLayoutManager layoutManager = new GridLayoutManager(this, SPAN_COUNT);
        // The controller gets the same span count as the layout manager, so the sizes its lookup
        // returns are measured against the grid's 2 columns.
        controller.setSpanCount(SPAN_COUNT);
        layoutManager.setSpanSizeLookup(controller.getSpanSizeLookup());
        recyclerView.setLayoutManager(layoutManager);
        // The listener gets the presenter and request, so scrolling can trigger the next page.
        recyclerView.addOnScrollListener(new LoadMoreOnScrollListener(presenter, this::request));
        recyclerView.addOnScrollListener(new ScrollTopOnScrollListener(iv_scroll_top, 1));
        recyclerView.setAdapter(controller.getAdapter());

        pullToRefreshView.setOnRefreshListener(this::refresh);
        // Refreshing is set before update, so the first model build already shows the loading
        // state; the request follows.
        pullToRefreshView.setRefreshing(true);
        update();

        request();
    }

    @Override
    protected void onDestroy() {
        // presenter is null when onCreate finished early for a signed-out user.
        if (presenter != null) {
            presenter.clear();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RC_EAT_DEAL) {
            // The deal page returns the deal as it is now; one whose alarm is off leaves the list.
            if (resultCode == RESULT_OK && data != null) {
                // The null check covers a result whose extra could not be unwrapped.
                EatDeal eatDeal = Parcels.unwrap(data.getParcelableExtra("eat_deal"));
                if (eatDeal != null) {
                    presenter.updateEatDeal(eatDeal);
                }
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.iv_scroll_top)
    void onScrollTopClicked() {
        // Jumps without animation and hides the button right away instead of waiting for the
        // scroll listener.
        recyclerView.scrollToPosition(0);
        iv_scroll_top.setVisibility(View.GONE);
    }

    // region RestockNotificationView
    @Override
    public void onResponse(List<EatDeal> items) {
        // items is not used here; the list is rebuilt from presenter.getItems() in update.
        pullToRefreshView.setRefreshing(false);
    }

    @Override
    public void update() {
        // State is read from the presenter on each call, so any caller can rebuild the list with
        // current data.
        controller.setRefreshing(pullToRefreshView.isRefreshing());
        controller.setHasMore(presenter.hasMore());
        controller.setItems(presenter.getItems());
        controller.requestModelBuild();
    }

    /**
     * Other screens showing the deal are told its alarm is off.
     */
    @Override
    public void onResponseUnregisterRestock(EatDeal item) {
        Intent intent = new Intent("EAT_DEAL_CANCEL_RESTOCK_ACTION");
        // Receivers identify the deal by this id.
        intent.putExtra("eat_deal_id", item.getId());
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void oops(Throwable throwable) {
        StaticMethods.showError(this, throwable);
    }
    // endregion

    // region RestockNotificationEpoxyListener
    @Override
    public void onClickedEatDealItem(EatDeal eatDeal, int position) {
        trackEvent("CLICK_EATDEAL", AnalyticsParamBuilder.create()
                .put("eat_deal_id", String.valueOf(eatDeal.getId()))
                .put("position", String.valueOf(position))
                .get());
        // Started for a result so the changed deal comes back under RC_EAT_DEAL.
        startActivityForResult(EatDealOnSaleDetailActivity.intent(this, eatDeal), RC_EAT_DEAL);
    }

    @Override
    public void onClickedUnregisterRestock(EatDeal eatDeal, int position) {
        trackEvent("CLICK_STOCK_ALARM_OFF", AnalyticsParamBuilder.create()
                .put("eat_deal_id", String.valueOf(eatDeal.getId()))
                .put("position", String.valueOf(position))
                .get());
        // The view only sends the request; the outcome comes back through the view callbacks.
        presenter.unregisterRestock(eatDeal);
    }
    // endregion

    private void request() {
        presenter.request(userId);
    }

    private void refresh() {
        // The presenter is cleared first, so update shows no old items while the new request runs.
        presenter.clear();
        pullToRefreshView.setRefreshing(true);
        update();
        request();
    }
}
