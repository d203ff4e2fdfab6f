/*
 * Shows the result dialog after a deal is bought. create packs the deal, purchase and restaurant
 * ids and the price into the fragment's arguments, and onCreate reads them back into fields. On
 * first creation only, onCreate logs a purchase event with the price and sends two local
 * broadcasts, so screens listening for a purchase or a profile change can reload. onViewCreated
 * formats the price into tv_price. The voucher button opens the purchased-deal detail for
 * purchaseId, and both buttons end by dismissing the dialog.
 */
package com.fenteno.latest.features.eatdeal.purchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.R;
import com.fenteno.fragment.dialog.BaseDialogFragment;
import com.fenteno.latest.features.eatdeal.detail.EatDealPurchasedDetailActivity;
import com.fenteno.util.CurrencyBuilder;
import com.fenteno.util.analytic.AnalyticsParamBuilder;

/**
 * Shown over the deal page once a purchase succeeded: the price paid and a way to the new voucher.
 * Showing it records the purchase and tells the other screens about it, once.
 */
public class EatDealPurchaseResultFragment extends BaseDialogFragment {

    /**
     * Set by the view binding, so it can only be used between onViewCreated and unbind.
     */
    @BindView(R.id.tv_price) TextView tv_price;

    private long eatDealId;
    private long purchaseId;
    private long restaurantUuid;
    private int salesPrice;

    /**
     * The values go into arguments, not fields, because the system recreates the fragment with its
     * no-arg constructor and only the Bundle comes back.
     */
    public static EatDealPurchaseResultFragment create(long eatDealId, long purchaseId, long restaurantUuid, int salesPrice) {
        EatDealPurchaseResultFragment fragment = new EatDealPurchaseResultFragment();
        Bundle args = new Bundle();
        args.putLong("eat_deal_id", eatDealId);
        args.putLong("eat_deal_purchase_id", purchaseId);
        args.putLong("restaurant_uuid", restaurantUuid);
        args.putInt("sales_price", salesPrice);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog style has to be set in onCreate, before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.Theme_Dialog_Translucent);

        Bundle args = getArguments();
        // Without arguments the four fields stay 0, so the event logs "0" ids and the voucher
        // button opens purchase 0.
        if (args != null) {
            eatDealId = args.getLong("eat_deal_id");
            purchaseId = args.getLong("eat_deal_purchase_id");
            restaurantUuid = args.getLong("restaurant_uuid");
            salesPrice = args.getInt("sales_price");
        }

        // Only on the first showing, not when the dialog is restored.
        if (savedInstanceState == null) {
            // salesPrice is passed as the event's value, and the ids are passed as strings.
            getAnalyticsHelper().trackEvent("SYSTEM_PURCHASE_EATDEAL", AnalyticsParamBuilder.create()
                    .put("eat_deal_id", String.valueOf(eatDealId))
                    .put("eat_deal_purchase_id", String.valueOf(purchaseId))
                    .put("restaurant_uuid", String.valueOf(restaurantUuid))
                    .get(), salesPrice);

            // getContext is null once the fragment is detached; in that case the event is still
            // tracked but both broadcasts are skipped.
            final Context context = getContext();
            if (context != null) {
                LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
                localBroadcastManager.sendBroadcast(new Intent("EAT_DEAL_PURCHASED_ACTION"));
                localBroadcastManager.sendBroadcast(new Intent("PROFILE_DATA_CHANGED_ACTION"));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_eat_deal_purchase_result, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The price is rebuilt from the argument-backed field each time the view is created, so a
        // restored dialog shows the same amount.
        tv_price.setText(CurrencyBuilder.create(1)
                .value(salesPrice)
                .bold(true)
                .build(view.getContext()));
    }

    @OnClick(R.id.tv_view_voucher)
    void onViewVoucherClicked() {
        // The click is tracked first, and the dialog is dismissed even when a missing context
        // meant no screen was opened.
        trackEvent("CLICK_VIEW_VOUCHER");
        final Context context = getContext();
        if (context != null) {
            startActivity(EatDealPurchasedDetailActivity.intent(context, purchaseId));
        }
        dismiss();
    }

    @OnClick(R.id.tv_close)
    void onCloseClicked() {
        dismiss();
    }
}
