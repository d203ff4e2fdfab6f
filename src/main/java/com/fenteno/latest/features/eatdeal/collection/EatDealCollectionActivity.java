/*
 * Shows one eat-deal collection. EatDealCollectionPresenter holds the data and paging, and
 * EatDealCollectionEpoxyController builds the rows. onCreate asks the presenter for the
 * collection. onResponseInit then sets the title, filter and tooltip, builds the rows and requests
 * the first page; after that, each change in the presenter calls update, which rebuilds the rows
 * from the presenter. A location filter comes from the region picker (RC_LOCATION) or from an
 * "around me" lookup guarded by isRequestLocationTracking, and both paths end in refreshItems.
 * Scrolling drives the toolbar fade, the pinned filterView and the tooltip's position.
 */
package com.fenteno.latest.features.eatdeal.collection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.activity.BaseActivity;
import com.fenteno.activity.LoginActivity;
import com.fenteno.dto.EatDeal;
import com.fenteno.dto.SearchResultFilter;
import com.fenteno.latest.features.eatdeal.common.EatDealOnSaleListFilterView;
import com.fenteno.latest.features.eatdeal.detail.EatDealOnSaleDetailActivity;
import com.fenteno.latest.features.filter.location.LocationSelectorActivity;
import com.fenteno.latest.features.video.YoutubeFragmentDelegate;
import com.fenteno.latest.router.MangoScheme;
import com.fenteno.latest.share.ShareActivity;
import com.fenteno.latest.share.common.ShareModelMapper;
import com.fenteno.latest.widget.InfoStatusView;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.util.analytic.AnalyticsParamBuilder;
import com.fenteno.util.location.LocationTracker;
import com.fenteno.util.recyclerview.LoadMoreOnScrollListener;
import com.fenteno.util.recyclerview.ScrollTopOnScrollListener;
import com.fenteno.widget.toolbar.OverlayToolbar;
import com.fenteno.widget.tooltip.FloatingAnimationTooltip;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import org.parceler.Parcels;

/**
 * An eat-deal collection: its header and content blocks, then its deals 20 per page. When the
 * collection allows it the deals can be narrowed by location (a region picker, or "around me");
 * the filter bar then stays pinned under the toolbar once its row has scrolled away.
 */
public class EatDealCollectionActivity extends BaseActivity implements EatDealCollectionView, EatDealCollectionEpoxyListener {

    /**
     * These request codes tell results apart in onActivityResult; any other code goes to the base
     * class.
     */
    private static final int RC_LOCATION = 30;
    private static final int RC_EAT_DEAL = 83;

    @BindView(R.id.progress) ProgressBar progress;
    @BindView(R.id.v_dummy) View v_dummy;
    @BindView(R.id.toolbar) OverlayToolbar toolbar;
    @BindView(R.id.filterView) EatDealOnSaleListFilterView filterView;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.iv_scroll_top) ImageView iv_scroll_top;
    @BindView(R.id.tooltip) FloatingAnimationTooltip tooltip;
    @BindView(R.id.infoStatusView) InfoStatusView infoStatusView;

    private EatDealCollectionPresenter presenter;
    private EatDealCollectionEpoxyController controller;
    private YoutubeFragmentDelegate youtubeFragmentDelegate;
    private LocationTracker locationTracker;
    private LinearLayoutManager layoutManager;

    private String collectionId;
    /**
     * True from the moment an around-me lookup is subscribed until it answers or fails. While it
     * is set, the location text and the around-me action are ignored.
     */
    private boolean isRequestLocationTracking;

    public static Intent intent(Context context, String collectionId) {
        Intent intent = new Intent(context, EatDealCollectionActivity.class);
        intent.putExtra("collection_id", collectionId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing or empty id ends the screen before the presenter or any views are made.
        // setContentView is skipped, so onContentChanged never runs.
        collectionId = getIntent() == null ? null : getIntent().getStringExtra("collection_id");
        if (StringUtil.isEmpty(collectionId)) {
            StaticMethods.showError(this);
            finish();
            return;
        }

        // Presenter and controller are made before setContentView because onContentChanged, which
        // runs inside it, wires them to the list.
        presenter = new EatDealCollectionPresenterImpl(this, getRepository());
        controller = new EatDealCollectionEpoxyController(this);
        youtubeFragmentDelegate = new YoutubeFragmentDelegate(false);
        locationTracker = new LocationTracker();

        setCurrentScreen("PG_EATDEAL_COLLECTION");
        setContentView(R.layout.activity_eat_deal_collection);

        // Answered by onResponseInit on success or by onErrorInit on failure.
        presenter.requestInit(collectionId);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        toolbar.setOnBackClickListener(this::finish);
        toolbar.addOption(R.drawable.ic_share_white, R.drawable.ic_share_gray, this::onClickedShare);
        // The toolbar starts transparent over the header; onScrollList fades it in.
        toolbar.setToolbarAlpha(0f);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Later pages come from the same requestItems call, with the same collection id, as the
        // first page.
        recyclerView.addOnScrollListener(new LoadMoreOnScrollListener(presenter, () -> presenter.requestItems(collectionId)));
        recyclerView.addOnScrollListener(new ScrollTopOnScrollListener(iv_scroll_top, 1));
        // Every scroll, however small, recomputes the toolbar, the pinned filter and the tooltip
        // in onScrollList.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                onScrollList();
            }
        });
        recyclerView.setAdapter(controller.getAdapter());

        filterView.setCallback(this);
        // The pinned filter bar and its spacer v_dummy start hidden; onScrollList always shows or
        // hides them together.
        filterView.setVisibility(View.GONE);
        v_dummy.setVisibility(View.GONE);
        tooltip.setOnClickListener(v -> tooltip.hide());

        Map<String, String> values = new HashMap<>();
        values.put("collectionId", collectionId);
        infoStatusView.bind(values);

        // Progress stays up until onResponseInit, onResponseItems or onErrorInit hides it.
        progress.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        controller.requestInitVideoComponent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RC_LOCATION:
                if (resultCode == RESULT_OK && data != null) {
                    // A region chosen in the picker replaces the filter and turns off around-me,
                    // then the list restarts. A missing filter changes nothing.
                    final SearchResultFilter filter = Parcels.unwrap(data.getParcelableExtra("filter"));
                    if (filter != null) {
                        presenter.updateFilter(filter);
                        controller.setNearBy(false);
                        filterView.setFilter(filter);
                        refreshItems();
                    }
                }
                break;
            // The deal page returns the deal as it is now, for example with its alarm set.
            case RC_EAT_DEAL:
                if (resultCode == RESULT_OK && data != null) {
                    final EatDeal eatDeal = Parcels.unwrap(data.getParcelableExtra("eat_deal"));
                    if (eatDeal != null) {
                        presenter.updateEatDeal(eatDeal);
                    }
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

    // region EatDealCollectionView
    @Override
    public void onResponseInit() {
        progress.setVisibility(View.GONE);

        // The header may be missing; the toolbar title is then left unset.
        final EatDealCollectionHeaderModel header = presenter.getHeaderModel();
        if (header != null) {
            toolbar.setTitle(header.getTitle());
        }

        controller.setSupportItemPictures(presenter.isSupportItemPictures());
        // With location filtering off, the filter bar is never filled, and onScrollList also
        // checks this flag, so the bar is never pinned.
        if (presenter.isEnableLocationFilter()) {
            filterView.setFilter(presenter.getFilter());
            // The flag is recorded before the tooltip is shown, so the tooltip appears only on the
            // first opening.
            if (!presenter.isShownFilterTutorial()) {
                presenter.setShownFilterTutorial();
                tooltip.show();
            }
        }

        // update builds the header and content rows before any deals arrive; the first page is
        // requested after that.
        update();
        presenter.requestItems(collectionId);
    }

    @Override
    public void onResponseItems() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void onErrorInit() {
        // Without the collection there is nothing to show, so the screen closes after the toast.
        progress.setVisibility(View.GONE);
        Toast.makeText(this, R.string.common_error, Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * found tells whether deals are near the location; the filter then holds the regions found.
     */
    @Override
    public void onResponseNeighborhood(boolean found, boolean isFromUser) {
        // The lookup has ended either way, so the progress and the block set in onClickedAction
        // are released first.
        hideProgress();
        isRequestLocationTracking = false;

        if (found) {
            // The presenter's filter already holds the regions found; passing it back applies it
            // before the list restarts with the near-by state on.
            presenter.updateFilter(presenter.getFilter());
            controller.setNearBy(true);
            filterView.setFilter();
            refreshItems();
        } else if (isFromUser) {
            trackEvent("SYSTEM_NO_EATDEAL_AROUND");
            Toast.makeText(this, R.string.no_deals_neighborhood, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void update() {
        final SearchResultFilter filter = presenter.getFilter();
        controller.setViewModels(presenter.getViewModels());
        controller.setHasMore(presenter.hasMore());
        // The footer shows only when location filtering is on and a location is chosen; a null
        // filter counts as no location.
        controller.setFooterVisible(presenter.isEnableLocationFilter() && filter != null && !filter.isLocationEmpty());
        controller.requestModelBuild();
    }

    @Override
    public void openPopupRestock(boolean isStockNotification) {
        // isStockNotification picks one of two first lines, and the shared request message follows
        // after a blank line.
        String message = String.format("%s\n\n%s",
                getString(isStockNotification ? R.string.restock_complete_request : R.string.restock_already_request),
                getString(R.string.restock_request_message));
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.common_ok, null)
                .create();
        // The dialog can be closed only with its OK button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // Lets other screens listening on this local action know that a restock request was made.
        LocalBroadcastManager.getInstance(this)
                .sendBroadcast(new Intent("EAT_DEAL_REQUEST_RESTOCK_ACTION"));
    }

    @Override
    public void oops(Throwable throwable) {
        StaticMethods.showError(this, throwable);
    }
    // endregion

    // region EatDealCollectionEpoxyListener
    @Override
    public void onClickedEatDealItem(EatDeal eatDeal, int position) {
        trackEvent("CLICK_EATDEAL", AnalyticsParamBuilder.create()
                .put("eat_deal_id", String.valueOf(eatDeal.getId()))
                .put("restaurant_uuid", String.valueOf(eatDeal.getRestaurant_uuid()))
                .put("position", String.valueOf(position))
                .get());
        // Started for a result so that the changed deal comes back under RC_EAT_DEAL.
        startActivityForResult(EatDealOnSaleDetailActivity.intent(this, eatDeal), RC_EAT_DEAL);
    }

    @Override
    public void onClickedEatDealNotification(EatDeal eatDeal, int position) {
        if (getSessionManager().isLoggedIn()) {
            // alarm_status records the alarm state before the click: 1 if it was on, 0 if not.
            trackEvent("CLICK_STOCK_ALARM", AnalyticsParamBuilder.create()
                    .put("eat_deal_id", String.valueOf(eatDeal.getId()))
                    .put("position", String.valueOf(position))
                    .put("alarm_status", String.valueOf(eatDeal.isStockNotification() ? 1 : 0))
                    .get());
            presenter.registerRestock(eatDeal);
        } else {
            // After login the deal page opens and sends the restock request itself.
            startActivity(LoginActivity.builder()
                    .destination(MangoScheme.EAT_DEAL.getUri(String.valueOf(eatDeal.getId()))
                            .buildUpon()
                            .appendQueryParameter("action", "restock")
                            .build())
                    .build(this));
        }
    }

    @Override
    public void onClickedScrollToListPosition() {
        trackEvent("CLICK_SEE_DEALS");
        // Offset 0 puts the presenter's list position flush with the top of the list; the floating
        // button is then collapsed.
        layoutManager.scrollToPositionWithOffset(presenter.findListPosition(), 0);
        controller.collapseFab();
    }

    @Override
    public void onClickedLocationText() {
        // Ignored while an around-me lookup runs, so that lookup's answer and a region choice
        // can't race.
        if (isRequestLocationTracking) return;

        trackEvent("CLICK_LOCATION_FILTER");
        tooltip.hide();
        // The picker receives the current filter and location count; a chosen region comes back
        // under RC_LOCATION.
        startActivityForResult(new LocationSelectorActivity.Builder()
                .pageName("PG_LOCATION_FILTER_EATDEAL_COLLECTION")
                .filter(presenter.getFilter())
                .locationCount(presenter.getLocationCount())
                .intent(this), RC_LOCATION);
    }

    @Override
    public void onClickedAction() {
        if (isRequestLocationTracking) return;

        trackEvent("CLICK_AROUND_ME_EATDEAL");
        // On success the flag and progress stay until presenter.requestNeighborhood answers
        // through onResponseNeighborhood; on failure they are cleared here. The true argument
        // marks the lookup as the user's, so an empty result shows a toast.
        addSubscription(locationTracker.getLocationSingleTrackerObservable(this, true)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> isRequestLocationTracking = true)
                .doOnSubscribe(d -> showProgress(getString(R.string.map_current_location)))
                .subscribe(result -> presenter.requestNeighborhood(collectionId, result.getLocation(), true),
                        e -> {
                            isRequestLocationTracking = false;
                            hideProgress();
                            Toast.makeText(this, R.string.location_cannot_be_found, Toast.LENGTH_SHORT).show();
                        }));
    }

    @Override
    public void onClickedReset() {
        trackEvent("CLICK_EATDEAL_LIST_ALL");
        // The presenter's own filter object is cleared in place, then passed back through
        // updateFilter before the list restarts unfiltered.
        final SearchResultFilter filter = presenter.getFilter();
        filter.clearLocationFilter();
        presenter.updateFilter(filter);
        controller.setNearBy(false);
        filterView.setFilter(filter);
        refreshItems();
    }

    @Override
    public void onContentEvent(String event, Map<String, String> params) {
        // Events with no params are tracked without a parameter map.
        if (params == null) {
            trackEvent(event);
        } else {
            trackEvent(event, params);
        }
    }

    @Override
    public FragmentManager getVideoSupportFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public YoutubeFragmentDelegate getYoutubeFragmentDelegate() {
        return youtubeFragmentDelegate;
    }

    @Override
    public void onRefreshVideoComponent() {
        controller.requestRefreshVideoComponent();
    }
    // endregion

    private void onClickedShare() {
        final EatDealCollectionHeaderModel header = presenter.getHeaderModel();
        // There is nothing to share until the header has loaded.
        if (header == null) return;

        trackEvent("CLICK_SHARE");
        startActivityForResult(ShareActivity.intent(this, ShareModelMapper.bind(header), "PU_SHARE_EATDEAL_COLLECTION"), Constants.RequestCode.SHARE);
    }

    /**
     * The toolbar turns white and the header moves while it scrolls away; the filter bar is pinned
     * once the filter row is above the top of the list.
     */
    private void onScrollList() {
        // Position 0 is the header. Once it is off screen findViewByPosition returns null and the
        // toolbar is fully opaque. Otherwise scrollY is how far the header's top has gone above
        // the list; a top of -120 gives 120.
        final View header = layoutManager.findViewByPosition(0);
        if (header == null) {
            toolbar.setToolbarAlpha(1f);
        } else {
            final int scrollY = -header.getTop();
            toolbar.onScroll(scrollY, header.getHeight());
            controller.onScroll(scrollY);
        }

        // A negative position means there is no filter row, and then nothing is pinned.
        final int filterPosition = presenter.findFilterPosition();
        // The pinned bar takes the row's place once the row reaches the toolbar, so it never
        // covers the deal under the row.
        final View filterRow = filterPosition >= 0 ? layoutManager.findViewByPosition(filterPosition) : null;
        // While the row is laid out, it pins once its top reaches the toolbar's bottom: top 150
        // with a toolbar bottom of 160 pins. When the row is not laid out, it pins only if the
        // first visible position is past it, meaning it left over the top and not below the
        // screen.
        final boolean pinned = presenter.isEnableLocationFilter()
                && filterPosition >= 0
                && (filterRow == null ? layoutManager.findFirstVisibleItemPosition() >= filterPosition
                        : filterRow.getTop() <= toolbar.getBottom());
        filterView.setVisibility(pinned ? View.VISIBLE : View.GONE);
        v_dummy.setVisibility(pinned ? View.VISIBLE : View.GONE);

        // The first-run tooltip lies beside the "Select area" it points at: under the pinned bar,
        // above the list's row (under it when there is no room above), or at the screen's bottom
        // while the row is still below the screen.
        final int tooltipHeight = tooltip.getMeasuredHeight();
        // With a list height of 1800, a toolbar bottom of 160 and a tooltip 100 high: row below
        // the screen gives 1540; row top 400 gives 140; row top 200 leaves only 40 above the row,
        // so the margin becomes the row's bottom minus 160. Math.max keeps it at 0 or more.
        final int tooltipMargin = Math.max(0, pinned ? 0
                : filterRow == null ? recyclerView.getHeight() - toolbar.getBottom() - tooltipHeight
                : filterRow.getTop() - toolbar.getBottom() >= tooltipHeight ? filterRow.getTop() - toolbar.getBottom() - tooltipHeight
                : filterRow.getBottom() - toolbar.getBottom());
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tooltip.getLayoutParams();
        // Layout params are set only when the margin changes, so scrolling doesn't request a
        // layout on every frame.
        if (params.topMargin != tooltipMargin) {
            params.topMargin = tooltipMargin;
            tooltip.setLayoutParams(params);
        }
    }

    /**
     * Drops the loaded deals and loads the first page again with the filter as it is now.
     */
    private void refreshItems() {
        // The deals are cleared and update runs before the request, so old deals vanish while the
        // first page loads.
        presenter.clearItems();
        update();
        progress.setVisibility(View.VISIBLE);
        presenter.requestItems(collectionId);
    }
}
