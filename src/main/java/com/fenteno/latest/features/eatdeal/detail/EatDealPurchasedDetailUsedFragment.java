/*
 * Shows the detail screen for a purchased deal item, using the purchase returned by the inherited
 * getEatDealPurchase(). onViewCreated wires the toolbar back button and then calls update once.
 * update fills the header, the title and a description with a styled details label appended, then
 * switches on the first item's usage status to set colours and to show or hide the contact, review
 * and show-it views. Clicks on the description, contact and review views record a tracking event
 * and then open another screen or request an inquiry.
 */
package com.fenteno.latest.features.eatdeal.detail;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenteno.Constants;
import com.fenteno.R;
import com.fenteno.dto.EatDeal;
import com.fenteno.dto.EatDealPurchaseItem;
import com.fenteno.dto.EatDealPurchaseSnapshot;
import com.fenteno.dto.Payment;
import com.fenteno.latest.features.engagement.EgmtNavActivity;
import com.fenteno.latest.widget.InfoStatusView;
import com.fenteno.util.LogUtil;
import com.fenteno.util.ViewUtil;
import com.fenteno.util.style.StyleUtil;
import com.fenteno.widget.toolbar.OverlayToolbar;

import java.util.HashMap;
import java.util.Map;

public class EatDealPurchasedDetailUsedFragment extends EatDealPurchasedDetailBaseFragment {
    private static final String TAG = "EatDealPurchasedDetailUsedFragment";

    @BindView(R.id.toolbar) OverlayToolbar toolbar;
    @BindView(R.id.headerView) EatDealDetailUsedHeaderView headerView;
    @BindView(R.id.tv_show_it) TextView tv_show_it;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_desc) TextView tv_desc;
    @BindView(R.id.eatDealDetailPaymentInfoView) EatDealDetailPaymentInfoView eatDealDetailPaymentInfoView;
    @BindView(R.id.group_contact_us) View group_contact_us;
    @BindView(R.id.vg_review) ViewGroup vg_review;
    @BindView(R.id.infoStatusView) InfoStatusView infoStatusView;

    /**
     * Sets no arguments Bundle; the data shown comes only from getEatDealPurchase().
     */
    public static Fragment create() {
        return new EatDealPurchasedDetailUsedFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_eat_deal_purchased_detail_used, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar's back button hands closing over to the inherited requestFinish().
        toolbar.setOnBackClickListener(() -> requestFinish());

        // update is the only place the content views are filled, so it runs every time the view is
        // recreated, after the back listener is in place.
        update();
    }

    @OnClick(R.id.tv_desc)
    void onDescClicked() {
        LogUtil.d(TAG, "++ onDescClicked: ");
        // Without a context no intent can be built, so the click is dropped before any tracking
        // event is recorded.
        if (getContext() == null) {
            LogUtil.w(TAG, "\t>> getContext() may not be null");
            return;
        }

        trackPurchasedDetailEvent("CLICK_EATDEAL");
        // Opens the on-sale detail screen for the deal behind this purchase.
        startActivity(EatDealOnSaleDetailActivity.intent(getContext(), getEatDealPurchase().getEatDeal()));
    }

    @OnClick(R.id.tv_contact_us)
    void onContactUsClicked() {
        // The event is tracked before the inquiry request starts, so it is logged even if the
        // request fails.
        trackPurchasedDetailEvent("CLICK_INQUIRY");
        requestInquiry();
    }

    @OnClick(R.id.v_review)
    void onReviewClicked() {
        LogUtil.d(TAG, "++ onReviewClicked: ");
        if (getContext() == null) {
            LogUtil.w(TAG, "\t>> getContext() may not be null");
            return;
        }

        if (getEatDealPurchase() == null) {
            LogUtil.e(TAG, "\t>> getEatDealPurchase may not be null");
            return;
        }

        trackPurchasedDetailEvent("CLICK_REVIEW");
        // Opens the review engagement screen for the purchase's restaurant, identified by its
        // restaurant_uuid; the result comes back under request code 47.
        startActivityForResult(
                EgmtNavActivity.of(Constants.EngagementType.REVIEW)
                        .restaurantId(getEatDealPurchase().getRestaurant().getRestaurant_uuid())
                        .build(requireContext()),
                47);
    }

    private void update() {
        LogUtil.d(TAG, "++ update: ");
        if (getContext() == null) {
            LogUtil.w(TAG, "\t>> getContext() may not be null");
            return;
        }

        if (getEatDealPurchase() == null) {
            LogUtil.e(TAG, "\t>> getEatDealPurchase may not be null");
            return;
        }

        EatDeal eatDeal = getEatDealPurchase().getEatDeal();
        // Only the first purchase item is shown; an empty items list would throw
        // IndexOutOfBoundsException here.
        EatDealPurchaseItem item = getEatDealPurchase().getItems().get(0);
        EatDealPurchaseSnapshot snapshot = getEatDealPurchase().getSnapshot();

        headerView.bind(eatDeal, item);

        tv_title.setText(snapshot.getTitle());

        String str_details = getContext().getString(R.string.eatdeal_details);

        // The details label is appended after a space and only that substring is styled: with
        // description "Set menu" and label "details", the text becomes "Set menu details", and
        // only "details" is kept unbroken, recoloured and underlined.
        String txt = snapshot.getDescription() + " " + str_details;
        SpannableString span = new SpannableString(txt);
        StyleUtil.setNonBreaking(span, str_details);
        StyleUtil.setPaintColor(span, str_details, ContextCompat.getColor(getContext(), R.color.mango_gray31));
        StyleUtil.setUnderline(span, str_details);
        tv_desc.setText(span);

        // Each known status sets the title colour, payment highlight, no-refund notice and the
        // contact, review and show-it visibilities explicitly, so no branch depends on the
        // layout's defaults.
        switch (item.getUsage_status()) {
            case 1100:
                tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_gray31));
                eatDealDetailPaymentInfoView.setHighlight(true);
                eatDealDetailPaymentInfoView.setNoRefundVisible(false);

                group_contact_us.setVisibility(View.GONE);
                vg_review.setVisibility(View.VISIBLE);

                tv_show_it.setVisibility(View.VISIBLE);
                // The animation waits for the first global layout so that tv_show_it has a
                // measured height to slide from; the subscription goes through addSubscription.
                addSubscription(ViewUtil.singleGlobalLayout(tv_show_it).subscribe((v) -> startEnterAnimator()));
                break;

            case 1510:
                tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_gray50));
                eatDealDetailPaymentInfoView.setHighlight(false);
                eatDealDetailPaymentInfoView.setNoRefundVisible(false);
                group_contact_us.setVisibility(View.GONE);
                vg_review.setVisibility(View.GONE);
                tv_show_it.setVisibility(View.GONE);
                break;

            case 1200:
                tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_gray50));
                eatDealDetailPaymentInfoView.setHighlight(false);
                // For status 1200 the deal's no-refund flag drives two views in opposite ways:
                // true shows the no-refund notice and hides contact-us, false hides the notice and
                // shows contact-us.
                eatDealDetailPaymentInfoView.setNoRefundVisible(eatDeal.isNoRefund());
                group_contact_us.setVisibility(eatDeal.isNoRefund() ? View.GONE : View.VISIBLE);
                vg_review.setVisibility(View.GONE);
                tv_show_it.setVisibility(View.GONE);
                break;

            default:
                LogUtil.e(TAG, "\t>> Usage_status is illegal : " + item.getUsage_status());
                tv_title.setTextColor(ContextCompat.getColor(getContext(), R.color.mango_gray50));
                eatDealDetailPaymentInfoView.setHighlight(false);
                eatDealDetailPaymentInfoView.setNoRefundVisible(false);
                group_contact_us.setVisibility(View.GONE);
                vg_review.setVisibility(View.GONE);
                tv_show_it.setVisibility(View.GONE);
                // Returns instead of breaking, so for an unknown status the payment view and
                // infoStatusView are left as they are.
                return;
        }

        Payment payment = getEatDealPurchase().getPayment();
        // A purchase without payment data hides the payment section instead of binding null.
        if (payment == null) {
            eatDealDetailPaymentInfoView.setVisibility(View.GONE);
        } else {
            eatDealDetailPaymentInfoView.setVisibility(View.VISIBLE);
            eatDealDetailPaymentInfoView.setPayment(payment);
        }

        // For item id 12 with status 1200 this passes {"purchaseItemId": "12", "usageStatus":
        // "1200"} to infoStatusView.
        Map<String, String> params = new HashMap<>();
        params.put("purchaseItemId", String.valueOf(item.getId()));
        params.put("usageStatus", String.valueOf(item.getUsage_status()));
        infoStatusView.bind(params);
    }

    private void startEnterAnimator() {
        int height = tv_show_it.getMeasuredHeight();
        // Starts one full view height below its laid-out position and slides up to 0; if the view
        // had not been measured yet, height would be 0 and nothing would move.
        ObjectAnimator animator = ObjectAnimator.ofFloat(tv_show_it, View.TRANSLATION_Y, height, 0F);
        animator.setDuration(getResources().getInteger(R.integer.animation_duration_long));
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();
    }
}
