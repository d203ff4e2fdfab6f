/*
 * Shows a purchased deal that can still be used. It fills the header, title, description, payment,
 * sections, period and use button from the purchase the base fragment holds, then loads related
 * deals in the background. onViewCreated attaches the toolbar, scroll, photo, related-deal and
 * restaurant listeners before calling update and requestRelatedEatDeals. Clicks leave through
 * base-class requests: the use button goes to requestQRScanner, the cancel link goes through a
 * confirm dialog to requestCancelPurchased, and contact us opens the report screen. Handlers read
 * the purchase again through getEatDealPurchase each time.
 */
package com.fenteno.latest.features.eatdeal.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.dto.EatDeal;
import com.fenteno.dto.EatDealPurchase;
import com.fenteno.dto.EatDealPurchaseItem;
import com.fenteno.dto.EatDealPurchaseSnapshot;
import com.fenteno.latest.features.eatdeal.common.EatDealPeriodHelper;
import com.fenteno.latest.features.eatdeal.common.EatDealRestaurantNavView;
import com.fenteno.latest.features.report.ReportActivity;
import com.fenteno.latest.features.report.vo.ReportEatDeal;
import com.fenteno.latest.widget.InfoStatusView;
import com.fenteno.util.DateTimeUtil;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.analytic.AnalyticsParamBuilder;
import com.fenteno.widget.toolbar.OverlayToolbar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EatDealPurchasedDetailCanUseFragment extends EatDealPurchasedDetailBaseFragment {
    private static final String TAG = EatDealPurchasedDetailCanUseFragment.class.getSimpleName();

    /**
     * Builds the fragment with no arguments; its purchase comes from getEatDealPurchase at
     * runtime.
     */
    public static Fragment create() {
        return new EatDealPurchasedDetailCanUseFragment();
    }

    /**
     * The companion binding class fills these fields from the inflated layout and sets them back
     * to null on unbind, so they are only usable between those two points.
     */
    @BindView(R.id.toolbar) OverlayToolbar toolbar;
    @BindView(R.id.scrollView) ScrollView scrollView;
    @BindView(R.id.headerView) EatDealDetailPagerHeaderView headerView;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_desc) TextView tv_desc;
    @BindView(R.id.tv_period) TextView tv_period;
    @BindView(R.id.eatDealDetailPaymentInfoView) EatDealDetailPaymentInfoView eatDealDetailPaymentInfoView;
    @BindView(R.id.eatDealRestaurantNavView) EatDealRestaurantNavView eatDealRestaurantNavView;
    @BindView(R.id.eatDealDetailSectionListView) EatDealDetailSectionListView eatDealDetailSectionListView;
    @BindView(R.id.eatDealDetailRelatedView) EatDealDetailRelatedView eatDealDetailRelatedView;
    @BindView(R.id.tv_action) TextView tv_action;
    @BindView(R.id.infoStatusView) InfoStatusView infoStatusView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_eat_deal_purchased_detail_can_use, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar.setOnBackClickListener(this::requestFinish);
        toolbar.setTitle(getEatDealPurchase().getSnapshot().getTitle());

        // On every scroll change the toolbar gets the offset and the header's height, and the
        // header gets the negated offset. For example, scrolling 120px passes 120 to the toolbar
        // and -120 to the header.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            int scrollY = scrollView.getScrollY();

            toolbar.onScroll(scrollY, headerView.getHeight());
            headerView.onScrollY(-scrollY);
        });

        // A photo tap opens the gallery activity with the deal id, the snapshot title, the photo
        // list and the tapped index. The context check covers taps that arrive while the fragment
        // is detached.
        headerView.setListener((photos, position) -> {
            final Context context = getContext();
            if (context == null) {
                LogUtil.w(TAG, "\t>> getContext() may not be null");
                return;
            }

            Intent intent = EatDealPhotosActivity.intent(
                    context,
                    getEatDealPurchase().getEatDeal().getId(),
                    getEatDealPurchase().getSnapshot().getTitle(),
                    photos, position);
            startActivity(intent);
        });

        // A related-deal tap logs CLICK_EATDEAL with the purchase id, tapped deal id, restaurant
        // uuid and list position as strings. It then opens that deal's on-sale detail with request
        // code DETAIL, so a result can come back to this fragment.
        eatDealDetailRelatedView.setListener((eatDeal, position) -> {
            Context context = getContext();
            EatDealPurchase purchase = getEatDealPurchase();
            if (context == null || purchase == null) {
                return;
            }

            trackEvent("CLICK_EATDEAL",
                    AnalyticsParamBuilder.create()
                    .put("eat_deal_purchase_id", String.valueOf(purchase.getId()))
                    .put("eat_deal_id", String.valueOf(eatDeal.getId()))
                    .put("restaurant_uuid", String.valueOf(eatDeal.getRestaurant_uuid()))
                    .put("position", String.valueOf(position)).get());
            Intent intent = EatDealOnSaleDetailActivity.intent(context, eatDeal);
            startActivityForResult(intent, Constants.RequestCode.DETAIL);
        });

        eatDealRestaurantNavView.setOnRestaurantInfoListener(v -> onClickRestaurantInfo());
        eatDealRestaurantNavView.setOnMapListener(v -> onClickMap());

        // Both calls check the purchase for null and call requestFinish when it is missing.
        update();
        requestRelatedEatDeals();
    }

    /**
     * Opens the report screen for this purchase. The guards run in order: no context, no purchase
     * (which also finishes), no deal, no items, and not logged in (which shows the generic error).
     * The item check is needed because only the first item's id is sent.
     */
    @OnClick(R.id.v_contact_us)
    void onContactUsClicked() {
        final Context context = getContext();
        if (context == null) {
            LogUtil.w(TAG, "\t>> getContext() may not be null");
            return;
        }

        EatDealPurchase eatDealPurchase = getEatDealPurchase();
        if (eatDealPurchase == null) {
            LogUtil.e(TAG, "\t>> eatDealPurchase may not be null");
            requestFinish();
            return;
        }

        EatDeal eatDeal = eatDealPurchase.getEatDeal();
        if (eatDeal == null) {
            LogUtil.w(TAG, "\t>> eatDeal may not be null");
            return;
        }

        if (ListUtil.isEmpty(eatDealPurchase.getItems())) {
            LogUtil.w(TAG, "\t>> eatDealPurchase.getItems may not be null");
            return;
        }

        if (!getSessionManager().isLoggedIn()) {
            StaticMethods.showError(requireContext());
            return;
        }

        ReportEatDeal params = new ReportEatDeal();
        params.setId(eatDeal.getId());
        params.setPurchaseId(eatDealPurchase.getId());
        params.setItemId(eatDealPurchase.getItems().get(0).getId());
        startActivity(ReportActivity.intent(requireContext(), params));
    }

    /**
     * Logs CLICK_USE, then asks the base class for the QR scanner. update enables this button only
     * for status 1000.
     */
    @OnClick(R.id.tv_action)
    void onActionClicked() {
        trackPurchasedDetailEvent("CLICK_USE");

        requestQRScanner();
    }

    /**
     * Reached only from the payment view's cancel link, which update sets just for deals that are
     * not no-refund. Only the dialog's positive button continues to cancelPurchase; the negative
     * one simply closes it.
     */
    void onCancelClicked() {
        LogUtil.d(TAG, "++ onCancelClicked: ");

        if (getContext() == null) {
            LogUtil.w(TAG, "\t>> getContext() may not be null");
            return;
        }

        trackPurchasedDetailEvent("CLICK_PURCHASE_CANCEL");
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.pupup_eatdeal_purchase_cancel_message)
                .setPositiveButton(R.string.eatdeal_status_canceled, (dialog, which) -> cancelPurchase())
                .setNegativeButton(R.string.common_no, null)
                .show();
    }

    /**
     * Redraws every section from the current purchase. It returns early without a context and
     * finishes when the purchase is missing.
     */
    private void update() {
        LogUtil.d(TAG, "++ update: ");

        if (getContext() == null) {
            LogUtil.w(TAG, "\t>> getContext() may not be null");
            return;
        }

        if (getEatDealPurchase() == null) {
            LogUtil.e(TAG, "\t>> eatDealPurchase may not be null");
            requestFinish();
            return;
        }

        EatDeal eatDeal = getEatDealPurchase().getEatDeal();
        EatDealPurchaseSnapshot snapshot = getEatDealPurchase().getSnapshot();

        headerView.bind(eatDeal);
        tv_title.setText(snapshot.getTitle());
        tv_desc.setText(snapshot.getDescription());

        eatDealDetailPaymentInfoView.setHighlight(true);
        eatDealDetailPaymentInfoView.setPayment(getEatDealPurchase().getPayment());
        // No-refund deals get a null cancel listener, paired with showing the no-refund notice.
        eatDealDetailPaymentInfoView.setCancel(eatDeal.isNoRefund() ? null : view -> onCancelClicked());
        eatDealDetailPaymentInfoView.setNoRefundVisible(eatDeal.isNoRefund());

        eatDealDetailSectionListView.bind(eatDeal);

        // Holds the first item's id and usage status for infoStatusView; it is bound empty when
        // there are no items.
        Map<String, String> statusMap = new HashMap<>();

        // With no items, the period and the action button are both hidden, since both come from an
        // item.
        if (ListUtil.isEmpty(getEatDealPurchase().getItems())) {
            tv_period.setVisibility(View.GONE);
            tv_action.setVisibility(View.GONE);
        } else {
            // Only the first item drives the period and the button, even when the purchase has
            // several.
            EatDealPurchaseItem item = getEatDealPurchase().getItems().get(0);

            tv_period.setVisibility(View.VISIBLE);
            EatDealPeriodHelper.setPeriod(tv_period, item);

            statusMap.put("purchaseItemId", String.valueOf(item.getId()));
            statusMap.put("usageStatus", String.valueOf(item.getUsage_status()));

            // Status 500 shows the button disabled, with the start date in its text. Status 1000
            // shows it enabled with the use label. Any other value hides it and logs a throwable.
            // For example, an item with id 42 and status 1000 yields statusMap {purchaseItemId=42,
            // usageStatus=1000} and a tappable button.
            switch (item.getUsage_status()) {
                case 500:
                    tv_action.setVisibility(View.VISIBLE);
                    tv_action.setEnabled(false);
                    tv_action.setText(getString(R.string.use_available, DateTimeUtil.getFromDateTime(item.getUsage_start_date(), 0)));
                    break;
                case 1000:
                    tv_action.setVisibility(View.VISIBLE);
                    tv_action.setEnabled(true);
                    tv_action.setText(R.string.eatdeal_use);
                    break;
                // These three values put the status number into the logged message; on screen they
                // give the same result as the default branch.
                case 1510:
                case 1200:
                case 1100:
                    LogUtil.e(new Throwable("Invalid usage status : " + item.getUsage_status()));
                    tv_action.setVisibility(View.GONE);
                    break;
                default:
                    tv_action.setVisibility(View.GONE);
                    LogUtil.e(new Throwable("EAT_DEAL_ITEM_USAGE_STATUS ERROR"));
            }
        }

        infoStatusView.bind(statusMap);
    }

    /**
     * Runs from the dialog's positive button: it logs the confirm event, then hands the cancel
     * request to the base class.
     */
    private void cancelPurchase() {
        trackPurchasedDetailEvent("CLICK_PURCHASE_CONFIRM_CANCEL");

        requestCancelPurchased();
    }

    private void requestRelatedEatDeals() {
        LogUtil.d(TAG, "++ requestRelatedEatDeals: ");
        if (getEatDealPurchase() == null) {
            LogUtil.e(TAG, "\t>> eatDealPurchase may not be null");
            requestFinish();
            return;
        }

        EatDeal eatDeal = getEatDealPurchase().getEatDeal();

        // Fetches on the io scheduler and delivers on the main thread. A failure is logged by
        // doOnError and then sent to the same handler with null, so errors and results share one
        // path.
        addSubscription(getRepository().getRelatedEatDeals(eatDeal.getId(), "eat_deal_purchase_detail")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> LogUtil.w(TAG, "\t>> requestRelatedEatDeals response : " + throwable.toString()))
                .subscribe(eatDeals -> onResponseRelatedEatDeals(eatDeals), throwable -> onResponseRelatedEatDeals(null))
        );
    }

    /**
     * Hides the related section when ListUtil.isEmpty reports the list empty (the error path
     * passes null); otherwise it shows the section and binds the list.
     */
    private void onResponseRelatedEatDeals(List<EatDeal> eatDeals) {
        if (ListUtil.isEmpty(eatDeals)) {
            eatDealDetailRelatedView.setVisibility(View.GONE);
        } else {
            eatDealDetailRelatedView.setVisibility(View.VISIBLE);
            eatDealDetailRelatedView.bind(eatDeals);
        }
    }
}
