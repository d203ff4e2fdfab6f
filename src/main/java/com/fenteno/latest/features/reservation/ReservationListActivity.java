/*
 * Shows the signed-in user's reservations in a pull-to-refresh list and sends row taps to a detail
 * page whose result can start a cancel or a new booking. onContentChanged wires the presenter, the
 * Epoxy controller and the RecyclerView, then either starts the first request or sends a
 * signed-out user to login. The presenter owns the items; update() copies its items, hasMore and
 * the refreshing flag into the controller and rebuilds the models. A local "RESERVATION_ACTION"
 * broadcast only sets needRequest, and the reload happens on the next onResume. Detail results
 * come back through onActivityResult and are dispatched by intent action.
 */
package com.fenteno.latest.features.reservation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.activity.LoginActivity;
import com.fenteno.dto.BootResponse;
import com.fenteno.dto.ReservationInfo;
import com.fenteno.latest.router.MangoScheme;
import com.fenteno.util.DateTimeUtil;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.locale.LocaleDecision;
import com.fenteno.util.recyclerview.LoadMoreOnScrollListener;
import com.fenteno.util.recyclerview.ScrollTopOnScrollListener;
import com.fenteno.widget.refresh.PullToRefreshLayout;
import com.fenteno.widget.toolbar.CommonToolbar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReservationListActivity extends BaseActivity implements ReservationListView, ReservationListEpoxyControllerListener {
    private static final String TAG = ReservationListActivity.class.getSimpleName();

    /**
     * Builds the explicit intent used to open this screen; it carries no extras.
     */
    public static Intent intent(Context context) {
        return new Intent(context, ReservationListActivity.class);
    }

    @BindView(R.id.toolbar) CommonToolbar toolbar;
    @BindView(R.id.v_line) View v_line;
    @BindView(R.id.vg_empty) ViewGroup vg_empty;
    @BindView(R.id.tv_move) TextView tv_move;
    @BindView(R.id.pullToRefreshView) PullToRefreshLayout pullToRefreshView;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.iv_scroll_top) ImageView iv_scroll_top;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver is registered here and removed only in onDestroy, so broadcasts are noticed
        // even while another screen covers this one, which is why onResume checks the flag.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("RESERVATION_ACTION");
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter);
        // The list setup lives in onContentChanged, which runs once this layout is set, so the
        // bound views are used only from there on.
        setContentView(R.layout.activity_reservation_list);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        toolbar.setOnBackClickListener(() -> {
            trackEvent("CLICK_BACK");
            onBackPressed();
        });

        // Starts false because the first load is made directly below rather than through onResume.
        needRequest = false;

        presenter = new ReservationListPresenterImpl(this, getRepository());
        controller = new ReservationListEpoxyController(this);
        // The locale from the saved language sets the weekday and AM/PM text in each row's date;
        // if it is null, the controller keeps the formatter's default locale.
        controller.setLocale(LocaleDecision.getLocaleIfPossible(getPersistentData().getLanguage()));
        StaticMethods.setUnderLineText(tv_move);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Gives the presenter and request() to the load-more listener, which decides when another
        // fetch is made while scrolling.
        recyclerView.addOnScrollListener(new LoadMoreOnScrollListener(presenter, this::request));
        recyclerView.addOnScrollListener(new ScrollTopOnScrollListener(iv_scroll_top, 1));
        // The entry animation is replayed only once per load; see isBeenUpdate in update().
        recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation_enter_list_item));
        recyclerView.setAdapter(controller.getAdapter());

        pullToRefreshView.setOnRefreshListener(this::refresh);

        if (getSessionManager().isLoggedIn()) {
            // Refreshing is turned on before the request so update() hides the empty view and the
            // controller builds no rows until data arrives.
            pullToRefreshView.setRefreshing(true);
            request();
        } else {
            // Finishing first keeps this screen off the back stack, and login receives the
            // reservations-list scheme URI as its destination.
            finish();
            startActivity(LoginActivity.builder().destination(MangoScheme.MY_RESERVATIONS.getUri()).build(this));
        }
    }

    /**
     * Set by the broadcast receiver and cleared in onResume, so any number of broadcasts while
     * hidden lead to one reload when the screen returns.
     */
    private boolean needRequest;

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent == null)
                return;

            String action = intent.getAction();
            if("RESERVATION_ACTION".equals(action)) {
                needRequest = true;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        trackScreen("PG_RESERVATION_LIST");
        if (needRequest) {
            needRequest = false;
            pullToRefreshView.setRefreshing(true);
            refresh();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.d(TAG, "++ onActivityResult: " + requestCode);
        switch (requestCode) {
            case Constants.RequestCode.DETAIL:
                if (resultCode == RESULT_OK) {
                    onReservationLink(data);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    private void onReservationLink(Intent data) {
        LogUtil.d(TAG, "++ onReservationLink: ");
        if (data == null) return;
        if (data.getAction() == null) return;
        switch (data.getAction()) {
            case "RESERVE":
                onReservationReserve(data.getStringExtra("partner_restaurant_id"));
                break;
            case "CANCEL":
                onReservationCancel(data.getLongExtra("reservation_id", 0));
                break;
            default:
                LogUtil.v(TAG, "\t>> invalid reservation intent action : " + data.getAction());
                break;
        }
    }

    private void onReservationCancel(long reservationId) {
        LogUtil.d(TAG, "++ onReservationCancel: ");
        if (reservationId == 0) {
            LogUtil.w(TAG, "\t>> reservation id may not be 0");
            return;
        }
        // The state value 2 is the one the row model labels as canceled.
        presenter.update(reservationId, 2);
    }

    private void onReservationReserve(String partnerRestaurantId) {
        LogUtil.d(TAG, "++ onReservationReserve: ");
        // A boot-config kill switch containing "reservation_tm" blocks new bookings with a dialog
        // before the restaurant id is even checked.
        if (ListUtil.contain(BootResponse.defaultConfig().getKillSwitch(), "reservation_tm")) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.reservation_not_available)
                    .setPositiveButton(R.string.common_ok, null)
                    .show();
            return;
        }
        if (partnerRestaurantId == null) {
            LogUtil.w(TAG, "\t>> partnerRestaurantId id may not be null");
            Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
            return;
        }
        startActivity(ReservationRestaurantActivity.intent(this, 0, partnerRestaurantId));
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in onCreate; the manager is a process-wide singleton and would
        // otherwise keep a reference to this finished activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    private ReservationListPresenter presenter;
    private ReservationListEpoxyController controller;
    /**
     * False until the first update() after a load starts; it limits the list entry animation to
     * one run per load.
     */
    private boolean isBeenUpdate = false;

    @Override
    public void onResponse(List<ReservationInfo> items) {
        // Only stops the spinner; the rows are redrawn by update().
        pullToRefreshView.setRefreshing(false);
    }

    @Override
    public void update() {
        // While refreshing, the divider and the empty view are both hidden; otherwise the empty
        // view shows only when the presenter has no items (refreshing false with an empty list
        // gives vg_empty VISIBLE).
        v_line.setVisibility(pullToRefreshView.isRefreshing() ? View.GONE : View.VISIBLE);
        if (pullToRefreshView.isRefreshing()) {
            vg_empty.setVisibility(View.GONE);
        } else {
            vg_empty.setVisibility(ListUtil.isEmpty(presenter.getItems()) ? View.VISIBLE : View.GONE);
        }
        // The controller reads these values only inside buildModels, so every setter must run
        // before requestModelBuild.
        controller.setRefreshing(pullToRefreshView.isRefreshing());
        controller.setHasMore(presenter.hasMore());
        controller.setItems(presenter.getItems());
        controller.requestModelBuild();
        if (!isBeenUpdate) {
            isBeenUpdate = true;
            recyclerView.scheduleLayoutAnimation();
        }
    }

    @OnClick(R.id.iv_scroll_top)
    void onScrollTopClicked() {
        recyclerView.scrollToPosition(0);
        iv_scroll_top.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_move)
    void onMoveClicked() {
        trackEvent("CLICK_RESERVATION");
        startActivity(ReservationEgmtActivity.intent(this, 0));
    }

    @Override
    public void onClickedItem(int position) {
        // The position is the index the controller gave this row while iterating the same
        // presenter list, so it indexes that list directly.
        ReservationInfo info = presenter.getItems().get(position);
        // All values are turned into strings for the analytics event.
        Map<String, String> params = new HashMap<>();
        params.put("time", DateTimeUtil.getFromDateTime(info.getDate(), 2));
        params.put("party_size", String.valueOf(info.getCount()));
        params.put("status", String.valueOf(info.getState()));
        params.put("restaurant_uuid", String.valueOf(info.getRestaurantUuid()));
        params.put("reservation_id", String.valueOf(info.getId()));
        trackEvent("CLICK_MY_RESERVATION", params);
        // Opened for a result so the detail page can return a "RESERVE" or "CANCEL" intent, which
        // onActivityResult passes to onReservationLink.
        startActivityForResult(ReservationLinkActivity.intent(this, info.getPageUrl()), Constants.RequestCode.DETAIL);
    }

    /**
     * Shared by the first load, the load-more listener and refresh.
     */
    private void request() {
        presenter.request(0, getSessionManager().getUserID());
    }

    private void refresh() {
        LogUtil.d(TAG, "++ rebind: ");
        // Clearing then calling update() empties the list and, with refreshing on, shows no rows;
        // isBeenUpdate is reset after that update() set it, so the animation plays again when the
        // new data arrives.
        presenter.clear();
        update();
        isBeenUpdate = false;
        // The fetch is posted 500 ms later on the RecyclerView's handler instead of running at
        // once.
        recyclerView.postDelayed(this::request, 500);
    }
}
