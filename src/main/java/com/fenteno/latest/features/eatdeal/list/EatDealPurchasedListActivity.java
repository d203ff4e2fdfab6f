/*
 * Lists the signed-in user's purchased eat deals. EatDealPurchasedListPresenter pages the data and
 * EatDealPurchasedListEpoxyController draws it. The first request is sent from onContentChanged.
 * Load-more uses request; pull to refresh, a returned review and the local
 * "EAT_DEAL_PURCHASED_ACTION" broadcast use refresh. The presenter then calls update to rebuild
 * the rows. The receiver is registered in onCreate only after the login check, and onDestroy uses
 * a non-null presenter as the sign that this happened.
 */
package com.fenteno.latest.features.eatdeal.list;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.dto.EatDealPurchase;
import com.fenteno.latest.features.eatdeal.detail.EatDealPurchasedDetailActivity;
import com.fenteno.latest.features.engagement.EgmtNavActivity;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.recyclerview.LoadMoreOnScrollListener;
import com.fenteno.util.recyclerview.ScrollTopOnScrollListener;
import com.fenteno.widget.refresh.PullToRefreshLayout;
import com.fenteno.widget.toolbar.CommonToolbar;

import java.util.List;

import org.parceler.Parcels;

/**
 * The signed-in user's eat-deal vouchers, 20 per page, with pull to refresh. A voucher opens its
 * detail; a used one can be reviewed.
 */
public class EatDealPurchasedListActivity extends BaseActivity implements EatDealPurchasedListView, EatDealPurchasedListEpoxyListener {
    /**
     * These request codes tell results apart in onActivityResult; any other code goes to the base
     * class.
     */
    private static final int RC_PURCHASED_DETAIL = 84;
    private static final int RC_REVIEW = 47;

    @BindView(R.id.toolbar) CommonToolbar toolbar;
    @BindView(R.id.pullToRefreshView) PullToRefreshLayout pullToRefreshView;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.iv_scroll_top) ImageView iv_scroll_top;

    private EatDealPurchasedListPresenter presenter;
    private EatDealPurchasedListEpoxyController controller;
    /**
     * Read once after the login check; every page request uses it.
     */
    private long userId;

    /**
     * A purchase made elsewhere, for example from a deal page opened from here, reloads the list.
     */
    private final BroadcastReceiver purchasedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refresh();
        }
    };

    public static Intent intent(Context context) {
        return new Intent(context, EatDealPurchasedListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Signed-out users get an error, and the screen closes before anything is made or
        // registered.
        if (!getSessionManager().isLoggedIn()) {
            StaticMethods.showError(this);
            finish();
            return;
        }
        userId = getSessionManager().getUserID();

        presenter = new EatDealPurchasedListPresenterImpl(this, getRepository());
        controller = new EatDealPurchasedListEpoxyController(this);

        // Registered before the content is built; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(purchasedReceiver, new IntentFilter("EAT_DEAL_PURCHASED_ACTION"));

        setCurrentScreen("PG_MY_EATDEAL");
        setContentView(R.layout.activity_eat_deal_purchased_list);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        toolbar.setOnBackClickListener(this::finish);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnScrollListener(new LoadMoreOnScrollListener(presenter, this::request));
        recyclerView.addOnScrollListener(new ScrollTopOnScrollListener(iv_scroll_top, 1));
        recyclerView.setAdapter(controller.getAdapter());

        pullToRefreshView.setOnRefreshListener(this::refresh);
        // The refresh spinner also serves as the first-load indicator; onResponse turns it off.
        pullToRefreshView.setRefreshing(true);

        request();
    }

    @Override
    protected void onDestroy() {
        // presenter is null only when onCreate stopped at the login check, and in that case no
        // receiver was registered.
        if (presenter != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(purchasedReceiver);
            presenter.clear();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // The voucher may have been used or refunded there.
            case RC_PURCHASED_DETAIL:
                if (resultCode == RESULT_OK && data != null) {
                    EatDealPurchase purchase = Parcels.unwrap(data.getParcelableExtra("eat_deal_purchase"));
                    if (purchase != null) {
                        // Only that voucher is replaced in the presenter; the list is not
                        // reloaded.
                        presenter.updateItem(purchase);
                    }
                }
                break;
            case RC_REVIEW:
                // A posted review reloads the whole list.
                if (resultCode == RESULT_OK) {
                    refresh();
                }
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

    @Override
    public void onResponse(List<EatDealPurchase> eatDealPurchases) {
        pullToRefreshView.setRefreshing(false);
    }

    @Override
    public void update() {
        // The controller receives the spinner's current state along with paging and items, then
        // rebuilds.
        controller.setRefreshing(pullToRefreshView.isRefreshing());
        controller.setHasMore(presenter.hasMore());
        controller.setEatDealPurchases(presenter.getItems());
        controller.requestModelBuild();
    }

    @Override
    public void oops(Throwable throwable) {
        StaticMethods.showError(this, throwable);
    }

    @Override
    public void onClickedPurchasedEatDealDetail(EatDealPurchase eatDealPurchase) {
        trackEvent("CLICK_EATDEAL");
        startActivityForResult(EatDealPurchasedDetailActivity.intent(this, eatDealPurchase.getId()), RC_PURCHASED_DETAIL);
    }

    @Override
    public void onClickedWriteReview(EatDealPurchase eatDealPurchase) {
        // A voucher without a restaurant has nothing to review, so the click does nothing.
        if (eatDealPurchase.getRestaurant() == null) return;

        trackEvent("CLICK_REVIEW");
        startActivityForResult(EgmtNavActivity.of(Constants.EngagementType.REVIEW)
                .restaurantId(eatDealPurchase.getRestaurant().getRestaurant_uuid())
                .build(this), RC_REVIEW);
    }

    private void request() {
        presenter.request(userId);
    }

    private void refresh() {
        // Loaded vouchers are dropped and update runs with the spinner on before the new request,
        // so stale rows don't stay visible.
        presenter.clear();
        pullToRefreshView.setRefreshing(true);
        update();
        request();
    }
}
