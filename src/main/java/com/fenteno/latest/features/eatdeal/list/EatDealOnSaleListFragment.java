/*
 * Shows a pull-to-refresh, paged list of eat deals under a location filter bar, acting as the view
 * for EatDealOnSaleListPresenter, which holds the filter, region counts and items and calls back
 * into onResponseInit, onResponseNeighborhood, onResponseEatDeals and update. Loading starts in
 * onViewCreated with a quiet location lookup that ends in presenter.requestInit, and
 * onResponseInit then sets the filter bar and calls refreshList. The location selector and the
 * around-me action change the filter and may also lead back to refreshList. The
 * isRequestLocationTracking flag blocks new filter actions while a lookup or its follow-up fetch
 * is running, and a local broadcast receiver, live from attach to detach, passes restock
 * cancellations to the presenter.
 */
package com.fenteno.latest.features.eatdeal.list;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.activity.LoginActivity;
import com.fenteno.dto.EatDeal;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.fragment.BaseFragment;
import com.fenteno.latest.features.eatdeal.common.EatDealOnSaleListFilterView;
import com.fenteno.latest.features.eatdeal.detail.EatDealOnSaleDetailActivity;
import com.fenteno.latest.features.filter.location.LocationSelectorActivity;
import com.fenteno.latest.router.MangoScheme;
import com.fenteno.latest.router.OnScrollTopRouter;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.util.analytic.AnalyticsParamBuilder;
import com.fenteno.util.locale.LocaleDecision;
import com.fenteno.util.location.LocationStateException;
import com.fenteno.util.location.LocationTracker;
import com.fenteno.util.recyclerview.LoadMoreOnScrollListener;
import com.fenteno.util.recyclerview.ScrollTopOnScrollListener;
import com.fenteno.util.tooltip.SequentialAnimationTooltipDelegate;
import com.fenteno.util.tooltip.SequentialAnimationTooltipType;
import com.fenteno.widget.refresh.PullToRefreshLayout;
import com.fenteno.widget.tooltip.AnimationTooltip;
import com.fenteno.widget.tooltip.FloatingAnimationTooltip;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Arrays;

import org.parceler.Parcels;

/**
 * Serves three roles at once: the presenter's view, the click listener for the list controller's
 * items, and the filter bar's callback.
 */
public class EatDealOnSaleListFragment extends BaseFragment implements EatDealOnSaleListView, EatDealOnSaleListEpoxyListener, EatDealOnSaleListFilterView.Callback {

    private static final String TAG = "EatDealOnSaleListFragment";

    @BindView(R.id.pullToRefreshView) PullToRefreshLayout pullToRefreshView;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.filterView) EatDealOnSaleListFilterView filterView;
    @BindView(R.id.tooltip) FloatingAnimationTooltip tooltip;
    @BindView(R.id.iv_scroll_top) ImageView iv_scroll_top;

    /**
     * Created once in onCreate, so it outlives each view; its adapter is attached in onViewCreated
     * and detached in onDestroyView.
     */
    private EatDealOnSaleListEpoxyController controller;

    /**
     * Read from the "mode" argument; it only changes which delegate check getStatus uses for the
     * tooltip.
     */
    private boolean isStandAlone;
    /**
     * While false, the next update() runs the list's layout animation and sets it true;
     * refreshList sets it back to false so each refresh animates once.
     */
    private boolean isBeenUpdate = false;
    /**
     * Set when a location lookup subscribes; cleared on a lookup error, in the not-found branch of
     * onResponseNeighborhood and in onResponseEatDeals. While it is true, onClickedLocationText,
     * onClickedAction and reset return early.
     */
    private boolean isRequestLocationTracking = false;

    private EatDealOnSaleListPresenter presenter;
    private SequentialAnimationTooltipDelegate tooltipDelegate;
    private LocationTracker locationTracker;

    /**
     * Stores standAlone under the "mode" key, which onCreate reads back with a default of false.
     */
    @NonNull
    public static BaseFragment create(boolean standAlone) {
        final BaseFragment fragment = new EatDealOnSaleListFragment();
        Bundle args = new Bundle();
        args.putBoolean("mode", standAlone);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Forwards restock cancellations from the local broadcast bus to the presenter; an intent
     * without an "eat_deal_id" extra passes 0.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) return;

            if ("EAT_DEAL_CANCEL_RESTOCK_ACTION".equals(intent.getAction())) {
                presenter.updateCancelRestockEatDeal(intent.getLongExtra("eat_deal_id", 0));
            }
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registering here and unregistering in onDetach keeps the receiver alive exactly while
        // the fragment is attached.
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("EAT_DEAL_CANCEL_RESTOCK_ACTION");
        LocalBroadcastManager.getInstance(context)
                .registerReceiver(mBroadcastReceiver, intentFilter);
    }

    @Override
    public void onDetach() {
        if (getContext() != null) {
            LocalBroadcastManager.getInstance(getContext())
                    .unregisterReceiver(mBroadcastReceiver);
        }
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments or a missing "mode" key both give false.
        isStandAlone = getArguments() != null && getArguments().getBoolean("mode", false);

        LogUtil.d(TAG, "++ onCreate: ");
        // The presenter, controller and tracker are built once per fragment instance, so their
        // state survives view recreation.
        presenter = new EatDealOnSaleListPresenterImpl(this, getRepository());
        controller = new EatDealOnSaleListEpoxyController(this);
        locationTracker = new LocationTracker();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.d(TAG, "++ onCreateView: ");
        return inflater.inflate(R.layout.fragment_eat_deal_on_sale_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LogUtil.d(TAG, "++ onViewCreated: ");
        final Context context = view.getContext();
        assert context != null;

        // In standalone mode getStatus requires delegate.isShown(), otherwise delegate.canShown(),
        // and either result is combined with the language check. canProgress holds only when the
        // presenter has location counts with a non-empty region list.
        tooltipDelegate = new SequentialAnimationTooltipDelegate(SequentialAnimationTooltipType.EAT_DEAL_FILTER, getRepository(), new SequentialAnimationTooltipDelegate.Behavior() {
            @Override
            public AnimationTooltip getTooltip() {
                return tooltip;
            }

            @Override
            public boolean getStatus(SequentialAnimationTooltipDelegate delegate) {
                return (isStandAlone ? delegate.isShown() : delegate.canShown()) && LocaleDecision.isValidEatDeal(getPersistentData().getLanguage());
            }

            @Override
            public boolean canProgress() {
                return presenter.getLocationCount() != null && ListUtil.isNotEmpty(presenter.getLocationCount().getRegions());
            }
        });
        tooltipDelegate.onCreate(context);
        tooltipDelegate.showTooltip();

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The presenter is given to the scroll listener as its paging state, and the callback
        // fetches the next page through requestEatDeals.
        recyclerView.addOnScrollListener(new LoadMoreOnScrollListener(presenter, () -> {
            requestEatDeals();
        }));
        recyclerView.addOnScrollListener(new ScrollTopOnScrollListener(iv_scroll_top, 1));
        recyclerView.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_enter_list_item));
        recyclerView.setAdapter(controller.getAdapter());
        pullToRefreshView.setOnRefreshListener(() -> {
            refreshList();
        });
        // Pads the refresh view's top by the filter tab height, which places the refresh indicator
        // below the filter bar.
        pullToRefreshView.setRefreshViewPadding(0, (int) getResources().getDimension(R.dimen.filter_tab_height), 0, 0);

        filterView.setCallback(this);

        // Starts the first load; nothing is fetched until the quiet location lookup in
        // requestInit() finishes, whether it succeeds or fails.
        requestInit();
    }

    @Override
    public void onDestroyView() {
        LogUtil.d(TAG, "++ onDestroyView: ");
        // The adapter is removed because the controller lives longer than this RecyclerView and is
        // attached again to a new one in onViewCreated.
        tooltipDelegate.onDestroy(requireContext());
        recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // 30 is the request code onClickedLocationText uses for the location selector; DETAIL
            // is the one the detail screen is started with.
            case 30:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    final SearchResultFilter filter = Parcels.unwrap(data.getParcelableExtra("filter"));
                    if (filter != null) {
                        // The filter bar is redrawn from the presenter's filter after the update,
                        // and the spinner is set before refreshList so that its update() sees the
                        // refreshing state.
                        presenter.updateFilter(filter);
                        filterView.setFilter(presenter.getFilter());
                        pullToRefreshView.setRefreshing(true);
                        refreshList();
                    }
                }
                break;
            case Constants.RequestCode.DETAIL:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    final EatDeal eatDeal = Parcels.unwrap(data.getParcelableExtra("eat_deal"));
                    if (eatDeal != null) {
                        // Hands the deal the detail screen returned under "eat_deal" to the
                        // presenter; no list refresh is started here.
                        presenter.updateEatDeal(eatDeal);
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    protected void reloadContents() {
        LogUtil.d(TAG, "++ reloadContents: ");
        update();
    }

    // In Controller
    @Override
    public void onClickedEatDealItem(EatDeal eatDeal, int pos) {
        LogUtil.d(TAG, "++ onClickedEatDealItem: ");
        final Context context = getContext();
        if (context == null) {
            LogUtil.w(TAG, "\t>> context may not be null");
            return;
        }

        // Logs the deal id, restaurant uuid and list position before the detail screen opens, so
        // the event is sent even if the new screen fails to start.
        trackEvent("CLICK_EATDEAL", AnalyticsParamBuilder.create()
                .put("eat_deal_id", String.valueOf(eatDeal.getId()))
                .put("restaurant_uuid", String.valueOf(eatDeal.getRestaurant_uuid()))
                .put("position", String.valueOf(pos))
                .get());

        final Intent intent = EatDealOnSaleDetailActivity.intent(context, eatDeal);
        startActivityForResult(intent, Constants.RequestCode.DETAIL);
    }

    @Override
    public void onClickedEatDealNotification(EatDeal eatDeal, int pos) {
        LogUtil.d(TAG, "++ onClickedEatDealNotification: ");
        Context context = getContext();
        if (context == null) {
            LogUtil.w(TAG, "\t>> context may not be null");
            return;
        }

        // Logged-in users register the restock alarm directly, with the current alarm state logged
        // as 1 or 0. Others go to login with the eat deal URI plus action=restock as the
        // destination.
        if (getSessionManager().isLoggedIn()) {
            trackEvent("CLICK_STOCK_ALARM", AnalyticsParamBuilder.create()
                    .put("eat_deal_id", String.valueOf(eatDeal.getId()))
                    .put("restaurant_uuid", String.valueOf(eatDeal.getRestaurant_uuid()))
                    .put("position", String.valueOf(pos))
                    .put("alarm_status", String.valueOf(eatDeal.isStockNotification() ? 1 : 0))
                    .get());

            presenter.registerRestock(eatDeal);
        } else {
            final Intent intent = LoginActivity.builder()
                    .destination(MangoScheme.EAT_DEAL.getUri(String.valueOf(eatDeal.getId()))
                            .buildUpon()
                            .appendQueryParameter("action", "restock")
                            .build())
                    .build(context);

            startActivity(intent);
        }
    }

    // In Filter
    @Override
    public void onClickedReset() {
        LogUtil.d(TAG, "++ onClickedReset: ");
        // Logs the codes about to be cleared; Arrays.toString renders codes 1 and 2 as "[1, 2]"
        // before StringUtil.removeWhiteSpace is applied.
        trackEvent("CLICK_EATDEAL_LIST_ALL", AnalyticsParamBuilder.create()
                .put("regions", StringUtil.removeWhiteSpace(Arrays.toString(presenter.getFilter().getRegion_codes())))
                .put("metros", StringUtil.removeWhiteSpace(Arrays.toString(presenter.getFilter().getMetro_codes())))
                .get());

        // Logging comes before clearing, so the event records the region and metro codes that were
        // in effect.
        presenter.getFilter().clearLocationFilter();
        filterView.setFilter(presenter.getFilter());
        pullToRefreshView.setRefreshing(true);
        refreshList();
    }

    @Override
    public void onClickedLocationText() {
        LogUtil.d(TAG, "++ onClickedLocationText: ");
        if (getContext() == null) {
            LogUtil.w(TAG, "\t>> getContext() may not be null");
            return;
        }
        // A lookup is running, so the tap is dropped rather than queued.
        if (isRequestLocationTracking) {
            LogUtil.v(TAG, "\t>> searching find location now. pending this request");
            return;
        }

        trackEvent("CLICK_LOCATION_FILTER");
        // The tooltip is hidden before the selector opens so it is not left over the filter bar.
        tooltipDelegate.hideTooltip();

        Intent intent = new LocationSelectorActivity.Builder()
                .pageName("PG_LOCATION_FILTER_EATDEAL_LIST")
                .filter(presenter.getFilter())
                .locationCount(presenter.getLocationCount())
                .intent(getContext());

        // The result comes back to the case 30 branch of onActivityResult.
        startActivityForResult(intent, 30);
    }

    @Override
    public void onClickedAction() {
        LogUtil.d(TAG, "++ onClickedAction: ");
        if (getContext() == null) {
            LogUtil.w(TAG, "\t>> getContext() may not be null");
            return;
        }
        if (isRequestLocationTracking) {
            LogUtil.v(TAG, "\t>> searching find location now. pending this request");
            return;
        }

        trackEvent("CLICK_AROUND_ME_EATDEAL");
        // Around-me lookup. doOnSubscribe sets the flag before showing progress. On success,
        // progress is hidden later in onResponseNeighborhood; on error the flag is cleared,
        // progress is hidden, and the error handler shows a toast.
        addSubscription(locationTracker.getLocationSingleTrackerObservable(getContext(), true)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> isRequestLocationTracking = true)
                .doOnSubscribe(d -> showProgress(getString(R.string.map_current_location)))
                .doOnNext(result -> LogUtil.d(TAG, "\t>> location : " + result.getLocation().toString()))
                .doOnNext(result -> {
                    // A result with a non-zero state is still passed to requestNeighborhood, but
                    // it is logged as not found with location_granted true.
                    if (result.getState() != 0) {
                        trackEvent("SYSTEM_LOCATION_NOT_FOUND",
                                AnalyticsParamBuilder.create()
                                        .put("location_granted", String.valueOf(true))
                                        .get());
                    }
                })
                .doOnError(e -> isRequestLocationTracking = false)
                .doOnError(e -> hideProgress())
                .doOnError(e -> {
                    // Only LocationStateException is logged as not found, with location_granted
                    // false; other errors just reach the toast.
                    if (e instanceof LocationStateException) {
                        final int locationServiceState = ((LocationStateException) e).getLocationServiceState();
                        LogUtil.w(TAG, "\t>> location isAvailable : " + locationServiceState);
                        trackEvent("SYSTEM_LOCATION_NOT_FOUND",
                                AnalyticsParamBuilder.create()
                                        .put("location_granted", String.valueOf(false))
                                        .get());
                    }
                })
                .subscribe(result -> presenter.requestNeighborhood(result.getLocation(), false),
                        e -> Toast.makeText(getContext(), R.string.location_cannot_be_found, Toast.LENGTH_SHORT).show())
        );
    }

    @OnClick(R.id.iv_scroll_top)
    void onScrollTopClicked() {
        // After jumping to the top the button is hidden, and a parent that implements
        // OnScrollTopRouter is told as well.
        recyclerView.scrollToPosition(0);
        iv_scroll_top.setVisibility(View.GONE);

        final Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof OnScrollTopRouter) {
            ((OnScrollTopRouter) parentFragment).onScrollTop();
        }
    }

    // In Presenter
    @Override
    public void onResponseNeighborhood(boolean isFound, boolean canReset) {
        LogUtil.d(TAG, "++ onResponseNeighborhood: " + isFound);
        if (getContext() == null) {
            LogUtil.w(TAG, "\t>> getContext() may not be null");
            return;
        }

        // Three outcomes: a found neighborhood redraws the bar with the no-argument setFilter and
        // refreshes; canReset clears the location filter and refreshes; otherwise the flag is
        // cleared and a toast is shown. In the first two the flag stays set until
        // onResponseEatDeals.
        if (isFound) {
            filterView.setFilter();
            pullToRefreshView.setRefreshing(true);
            refreshList();
        } else if (canReset) {
            presenter.getFilter().clearLocationFilter();
            filterView.setFilter(presenter.getFilter());
            pullToRefreshView.setRefreshing(true);
            refreshList();
        } else {
            trackEvent("SYSTEM_NO_EATDEAL_AROUND");
            isRequestLocationTracking = false;
            Toast.makeText(getContext(), R.string.no_deals_neighborhood, Toast.LENGTH_SHORT).show();
        }

        // Hides the progress shown when the around-me or reset lookup subscribed.
        hideProgress();
    }

    @Override
    public void onResponseInit() {
        LogUtil.d(TAG, "++ onResponseInit: ");
        // Without location counts nothing is drawn or fetched.
        if (presenter.getLocationCount() == null) {
            LogUtil.e(TAG, "\t>> LocationCount may not be null");
            return;
        }

        // An empty location filter is pushed to the bar as is; otherwise the no-argument setFilter
        // is used.
        if (presenter.getFilter().isLocationEmpty()) {
            filterView.setFilter(presenter.getFilter());
        } else {
            filterView.setFilter();
        }
        refreshList();
    }

    @Override
    public void onResponseEatDeals() {
        LogUtil.d(TAG, "++ onResponseEatDeals : ");
        // Ends the block started by a location lookup and stops the spinner; the list itself is
        // redrawn through update().
        isRequestLocationTracking = false;
        this.pullToRefreshView.setRefreshing(false);
    }

    @Override
    public void update() {
        LogUtil.d(TAG, "++ update: ");
        // Counts with at least one region show the filter bar and tooltip; null counts or an empty
        // region list hide both.
        final boolean isRegionOnSale = presenter.getLocationCount() != null && ListUtil.isNotEmpty(presenter.getLocationCount()
                .getRegions());

        filterView.setVisibility(isRegionOnSale ? View.VISIBLE : View.GONE);
        if (isRegionOnSale) {
            tooltipDelegate.showTooltip();
        } else {
            tooltipDelegate.hideTooltip();
        }

        controller.setEatDeals(presenter.getItems());
        // Copies the spinner's state, which is why callers set refreshing to true before
        // refreshList.
        controller.setRefreshing(pullToRefreshView.isRefreshing());
        controller.setHasMore(presenter.hasMore());
        controller.setFilterVisible(isRegionOnSale);
        // The footer shows only when the language allows eat deals and a location filter is set.
        controller.setFooterVisible(LocaleDecision.isValidEatDeal(getPersistentData().getLanguage())
                && !presenter.getFilter().isLocationEmpty());
        controller.requestModelBuild();
        // Animates only the first update after a refresh, not later page appends.
        if (!isBeenUpdate) {
            isBeenUpdate = true;
            recyclerView.scheduleLayoutAnimation();
        }
    }

    @Override
    public void openPopupRestock(boolean isCompleted) {
        LogUtil.d(TAG, "++ openPopupRestock: ");
        Context context = getContext();
        if (context == null) {
            LogUtil.w(TAG, "\t>> getContext() may not be null");
            return;
        }

        // Two lines separated by a blank line: the completed or already-requested text, then the
        // shared request message.
        String message = String.format("%s\n\n%s",
                getString(isCompleted ? R.string.restock_complete_request : R.string.restock_already_request),
                getString(R.string.restock_request_message));
        // Cannot be dismissed by back or an outside tap, so the OK button is the only way to close
        // it.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.common_ok, null)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // Sends a different action from the one mBroadcastReceiver listens for, so it does not
        // come back to this fragment.
        LocalBroadcastManager.getInstance(context)
                .sendBroadcast(new Intent("EAT_DEAL_REQUEST_RESTOCK_ACTION"));
    }

    @Override
    public void oops(Throwable e) {
        // requireContext throws if the fragment is no longer attached.
        StaticMethods.showError(requireContext(), e);
    }

    // Internal Usecase
    private void refreshNearByMeState(final int state) {
        // States 101 and 103 hide the around-me action; any other state, including the 106 passed
        // after a successful lookup, shows it.
        switch (state) {
            case 101:
            case 103:
                filterView.setActionVisibility(View.GONE);
                break;
            default:
                filterView.setActionVisibility(View.VISIBLE);
                break;
        }
    }

    // External Usecase
    public void reset() {
        // Public re-entry that looks up the location again and asks for the neighborhood silently.
        // If the lookup fails it falls back to requestInit(null), which loads without a location.
        LogUtil.d(TAG, "++ reset: ");
        if (getContext() == null) {
            LogUtil.e(TAG, "\t>> getContext() may not be null");
            return;
        }
        // With no view yet, onViewCreated will run its own requestInit, so nothing is needed here.
        if (getView() == null) {
            LogUtil.v(TAG, "\t>> onCreateView() method will be called");
            return;
        }
        if (isRequestLocationTracking) {
            LogUtil.v(TAG, "\t>> searching find location now. pending this request");
            return;
        }

        addSubscription(locationTracker.getLocationSingleTrackerObservable(getContext(), true)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> isRequestLocationTracking = true)
                .doOnSubscribe(d -> showProgress(getString(R.string.map_current_location)))
                .doOnNext(result -> LogUtil.d(TAG, "\t>> location : " + result.getLocation().toString()))
                .doOnNext(result -> refreshNearByMeState(106))
                .doOnError(e -> isRequestLocationTracking = false)
                .doOnError(e -> hideProgress())
                .doOnError(e -> {
                    LogUtil.w(TAG, "\t>> location throwable : " + e.toString());
                    if (e instanceof LocationStateException) {
                        final int locationServiceState = ((LocationStateException) e).getLocationServiceState();
                        LogUtil.w(TAG, "\t>> location isAvailable : " + locationServiceState);
                        refreshNearByMeState(locationServiceState);
                    } else {
                        // Errors other than LocationStateException are treated as state 101, which
                        // hides the action.
                        refreshNearByMeState(101);
                    }
                })
                .subscribe(result -> presenter.requestNeighborhood(result.getLocation(), true),
                        e -> requestInit(null))
        );
    }

    /**
     * Called only from onViewCreated, after the filter bar's callback is set.
     */
    private void requestInit() {
        LogUtil.d(TAG, "++ requestInit: ");
        if (getContext() == null) {
            LogUtil.e(TAG, "\t>> getContext() may not be null");
            return;
        }

        // Passes false, unlike the user-triggered calls that pass true. Like the others, this
        // subscription is added through addSubscription. Both success and failure end in
        // requestInit(Location), with null on failure.
        addSubscription(locationTracker.getLocationSingleTrackerObservable(getContext(), false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    LogUtil.d(TAG, "\t>> location : " + result.getLocation().toString());
                    // State 106 falls into the default branch, so the around-me action is shown.
                    refreshNearByMeState(106);
                    requestInit(result.getLocation());
                }, e -> {
                    LogUtil.w(TAG, "\t>> location throwable : " + e.toString());
                    if (e instanceof LocationStateException) {
                        final int locationServiceState = ((LocationStateException) e).getLocationServiceState();
                        LogUtil.w(TAG, "\t>> location isAvailable : " + locationServiceState);
                        refreshNearByMeState(locationServiceState);
                    } else {
                        // Errors other than LocationStateException use 101, hiding the around-me
                        // action before loading without a location.
                        refreshNearByMeState(101);
                    }
                    requestInit(null);
                }));
    }

    private void requestInit(Location location) {
        LogUtil.d(TAG, "++ requestInit(Location): ");
        // The spinner is turned on first so the update() run by onResponseInit's refreshList sees
        // the refreshing state.
        pullToRefreshView.setRefreshing(true);
        presenter.requestInit(location);
    }

    private void requestEatDeals() {
        // Shared by the delayed fetch in refreshList and by the load-more listener.
        LogUtil.d(TAG, "++ requestEatDeals: ");
        presenter.requestEatDeals();
    }

    private void refreshList() {
        // Clearing and redrawing first shows an empty list. isBeenUpdate is reset after that
        // update() so the animation plays on the next update, and the fetch starts 500 ms later on
        // the RecyclerView's handler.
        presenter.clear();
        update();
        isBeenUpdate = false;
        recyclerView.postDelayed(this::requestEatDeals, 500);
    }
}
