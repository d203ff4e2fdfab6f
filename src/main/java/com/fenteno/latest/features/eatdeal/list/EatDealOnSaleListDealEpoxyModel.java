/*
 * Row model that renders one deal in the on-sale list and reports clicks to a listener. The holder
 * looks up the row's views once. bind then works out from the deal whether pricing is shown, which
 * discount form applies, the status label, the restock toggle and the remaining count. Holders are
 * reused across rows, so every branch sets the visibility of each view it controls rather than
 * relying on layout defaults.
 */
package com.fenteno.latest.features.eatdeal.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.dto.EatDeal;
import com.fenteno.util.CurrencyBuilder;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.util.image.MpImageView;
import com.fenteno.util.image.Painter;
import com.fenteno.widget.RestockToggleView;

public abstract class EatDealOnSaleListDealEpoxyModel extends EpoxyModelWithHolder<EatDealOnSaleListDealEpoxyModel.DealEpoxyHolder> {
    /**
     * Must be set before binding, because bind reads it without a null check.
     */
    @EpoxyAttribute
    EatDeal eatDeal;
    @EpoxyAttribute
    boolean isStockNotification;
    /**
     * Sent back to the listener along with the deal so the caller knows which row was clicked.
     */
    @EpoxyAttribute
    int position;
    /**
     * DoNotHash keeps the listener out of the model's equality, so a new listener instance on its
     * own does not mark the row as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    EatDealOnSaleListEpoxyListener listener;

    @Override
    protected DealEpoxyHolder createNewHolder() {
        return new DealEpoxyHolder();
    }

    @Override
    public void bind(DealEpoxyHolder holder) {
        Context context = holder.itemView.getContext();

        // 이미지 설정
        holder.iv_image.load(eatDeal.getPicture_url());
        // 가격정책 및 판매상태 설정

        boolean canPurchase = eatDeal.canPurchase();
        // canPricing drives the prices, badge, overlay, dim and text alpha; canPurchase only gates
        // the remaining count.
        boolean canPricing = eatDeal.canPricing();

        // Exactly one of the overlay and the dim is visible at a time.
        holder.v_overlay.setVisibility(canPricing ? View.VISIBLE : View.GONE);
        holder.v_dim.setVisibility(canPricing ? View.GONE : View.VISIBLE);

        if (canPricing) {
            // 뱃지
            if (StringUtil.isEmpty(eatDeal.getBadge())) {
                holder.iv_badge.setVisibility(View.GONE);
            } else {
                holder.iv_badge.setVisibility(View.VISIBLE);
                Painter.with(context).load(eatDeal.getBadge()).into(holder.iv_badge);
            }
            // 판매가
            holder.tv_sales_price.setVisibility(View.VISIBLE);
            holder.tv_sales_price.setText(CurrencyBuilder.create(1).value(eatDeal.getSales_price()).bold(true).build(context));

            // A positive rate takes precedence over a discount price: with rate 10 and discount
            // price 2000, only the rate is shown. Both forms also show the original price, which
            // the holder strikes through.
            if(eatDeal.getDiscount_rate() > 0) {
                // 할인율 & 할인가
                holder.tv_discount.setVisibility(View.VISIBLE);
                holder.tv_original_price.setVisibility(View.VISIBLE);
                holder.tv_discount.setText(CurrencyBuilder.create(3).value(eatDeal.getDiscount_rate()).bold(true).build(context));
                holder.tv_original_price.setText(CurrencyBuilder.create(1).value(eatDeal.getOriginal_price()).build(context));
            } else if(eatDeal.getDiscount_price() > 0) {
                // 할인가
                holder.tv_discount.setVisibility(View.VISIBLE);
                holder.tv_original_price.setVisibility(View.VISIBLE);
                holder.tv_discount.setText(CurrencyBuilder.create(2).value(eatDeal.getDiscount_price()).bold(true).build(context));
                holder.tv_original_price.setText(CurrencyBuilder.create(1).value(eatDeal.getOriginal_price()).build(context));
            } else {
                holder.tv_discount.setVisibility(View.GONE);
                holder.tv_original_price.setVisibility(View.GONE);
            }
        } else {
            // Without pricing, the badge and all price views are hidden, which clears whatever a
            // previous deal left in a reused holder.
            holder.iv_badge.setVisibility(View.GONE);
            holder.tv_sales_price.setVisibility(View.GONE);
            holder.tv_discount.setVisibility(View.GONE);
            holder.tv_original_price.setVisibility(View.GONE);
        }

        // 판매상태
        switch (eatDeal.getStatus()) {
            //품절
            case 520:
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_status.setText(R.string.eatdeal_out_of_order);
                // The restock toggle appears only for status 520 on a deal that is not free, and
                // its active state follows isStockNotification.
                holder.restockToggleView.setVisibility(eatDeal.isFree() ? View.GONE : View.VISIBLE);
                holder.restockToggleView.setActive(isStockNotification);
                break;
            //판매종료
            case 530:
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_status.setText(R.string.eatdeal_sales_end);
                holder.restockToggleView.setVisibility(View.GONE);
                break;
            // Any other status hides both the label and the toggle.
            default:
                holder.tv_status.setVisibility(View.GONE);
                holder.restockToggleView.setVisibility(View.GONE);
                break;
        }
        // 타이틀 및 설명(혜택, 설명)
        holder.tv_title.setText(eatDeal.getTitle());
        holder.tv_desc.setText(eatDeal.getDescription());

        // The detail divider and its text are shown or hidden together.
        if (StringUtil.isEmpty(eatDeal.getDetail())) {
            holder.v_detail.setVisibility(View.GONE);
            holder.tv_detail.setVisibility(View.GONE);
        } else {
            holder.v_detail.setVisibility(View.VISIBLE);
            holder.tv_detail.setVisibility(View.VISIBLE);
            holder.tv_detail.setText(eatDeal.getDetail());
        }

        // Title and description fade to 0.4 alpha when pricing is unavailable, matching the dim
        // shown above.
        float alpha = canPricing ? 1f : 0.4f;
        holder.tv_title.setAlpha(alpha);
        holder.tv_desc.setAlpha(alpha);

        // 남은 수량
        if (canPurchase && eatDeal.isShow_available_sales_count()) {
            // Shown only when the deal can be purchased and its own flag allows it; the count
            // passes through addThousandSeparatorCommas before being formatted into the string
            // resource.
            holder.tv_remain.setVisibility(View.VISIBLE);
            holder.tv_remain.setText(context.getString(R.string.eatdeal_reaminings_count, StaticMethods.addThousandSeparatorCommas(eatDeal.getAvailable_sales_count())));
        } else {
            holder.tv_remain.setVisibility(View.GONE);
        }
        // The click handlers are set again on every bind so they capture this model's deal and
        // position; with a null listener, clicks do nothing.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClickedEatDealItem(eatDeal, position);
            }
        });

        holder.restockToggleView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClickedEatDealNotification(eatDeal, position);
            }
        });
    }

    /**
     * Holds the row's views, found once per holder rather than on every bind.
     */
    static class DealEpoxyHolder extends EpoxyHolder {
        View itemView;
        MpImageView iv_image;
        View v_overlay;
        View v_dim;
        TextView tv_sales_price, tv_original_price, tv_discount;
        TextView tv_status;
        ImageView iv_badge;
        TextView tv_title, tv_desc;
        View v_detail;
        TextView tv_detail;
        TextView tv_remain;
        RestockToggleView restockToggleView;

        @Override
        protected void bindView(@NonNull View itemView) {
            this.itemView = itemView;
            iv_image = itemView.findViewById(R.id.iv_image);
            v_overlay = itemView.findViewById(R.id.v_overlay);
            v_dim = itemView.findViewById(R.id.v_dim);
            tv_sales_price = itemView.findViewById(R.id.tv_sales_price);
            tv_original_price = itemView.findViewById(R.id.tv_original_price);
            tv_discount = itemView.findViewById(R.id.tv_discount);
            tv_status = itemView.findViewById(R.id.tv_status);
            iv_badge = itemView.findViewById(R.id.iv_badge);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            v_detail = itemView.findViewById(R.id.v_detail);
            tv_detail = itemView.findViewById(R.id.tv_detail);
            tv_remain = itemView.findViewById(R.id.tv_remain);
            restockToggleView = itemView.findViewById(R.id.restockToggleView);

            // Strike-through and end ellipsis are set once here, so bind only has to change text
            // and visibility.
            StaticMethods.setStrikeThroughText(tv_original_price);
            tv_desc.setEllipsize(TextUtils.TruncateAt.END);
            tv_detail.setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
