/*
 * Epoxy model that draws one EatDeal into the item_eatdeal layout from its four attributes.
 * ItemEpoxyHolder looks up the row's views once, in bindView. bind then reapplies visibility, text
 * and alpha from the deal on each call, setting each conditional view in both branches of its
 * condition, because holders are reused across deals. Taps on the background and restock areas are
 * forwarded to the listener with the deal and its position. getItemOffsets uses position to pull
 * each row upward.
 */
package com.fenteno.latest.features.eatdeal.collection;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.dto.EatDeal;
import com.fenteno.util.CurrencyBuilder;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;
import com.fenteno.util.epoxy.EpoxyModelOffsetListener;
import com.fenteno.util.image.MpImageView;
import com.fenteno.util.image.Painter;
import com.fenteno.widget.RestockToggleView;

@EpoxyModelClass(layout = R.layout.item_eatdeal)
abstract class EatDealCollectionDealEpoxyModel extends EpoxyModelWithHolder<EatDealCollectionDealEpoxyModel.ItemEpoxyHolder> implements EpoxyModelOffsetListener {

    /**
     * bind reads this without a null check, so it must be set before binding.
     */
    @EpoxyAttribute EatDeal eatDeal;
    /**
     * Passed along with both click callbacks, and used by getItemOffsets to give the first row a
     * smaller upward shift.
     */
    @EpoxyAttribute int position;
    /**
     * May be null; both click handlers check it before calling.
     */
    @EpoxyAttribute EatDealCollectionEpoxyListener listener;
    /**
     * Applied to the restock toggle only under status 520.
     */
    @EpoxyAttribute boolean isStockNotification;

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(@NonNull ItemEpoxyHolder holder) {
        Context context = holder.itemView.getContext();
        holder.iv_image.load(eatDeal.getPicture_url());
        boolean canPurchase = eatDeal.canPurchase();
        boolean canPricing = eatDeal.canPricing();
        // A deal that cannot be priced is covered by the dim overlay, and the else branch below
        // hides its badge and prices.
        holder.v_dim.setVisibility(canPricing ? View.GONE : View.VISIBLE);
        if (canPricing) {
            // A missing badge URL hides the badge view, so a reused holder does not keep showing
            // another deal's badge.
            if (StringUtil.isEmpty(eatDeal.getBadge())) {
                holder.iv_badge.setVisibility(View.GONE);
            } else {
                holder.iv_badge.setVisibility(View.VISIBLE);
                Painter.with(context).load(eatDeal.getBadge()).into(holder.iv_badge);
            }
            holder.tv_sales_price.setVisibility(View.VISIBLE);
            holder.tv_sales_price.setText(CurrencyBuilder.create(1)
                    .value(eatDeal.getSales_price())
                    .bold(true)
                    .build(context));
            // Discount rate takes precedence over discount price. A deal with rate 10 and price
            // 2000 shows only the rate; the price is used only when the rate is zero or less.
            // Either way, the original price appears beside it with the strike-through set in
            // bindView.
            if (eatDeal.getDiscount_rate() > 0) {
                holder.tv_discount.setVisibility(View.VISIBLE);
                holder.tv_original_price.setVisibility(View.VISIBLE);
                holder.tv_discount.setText(CurrencyBuilder.create(3)
                        .value(eatDeal.getDiscount_rate())
                        .bold(true)
                        .build(context));
                holder.tv_original_price.setText(CurrencyBuilder.create(1)
                        .value(eatDeal.getOriginal_price())
                        .build(context));

            } else if (eatDeal.getDiscount_price() > 0) {
                holder.tv_discount.setVisibility(View.VISIBLE);
                holder.tv_original_price.setVisibility(View.VISIBLE);
                holder.tv_discount.setText(CurrencyBuilder.create(2)
                        .value(eatDeal.getDiscount_price())
                        .bold(true)
                        .build(context));
                holder.tv_original_price.setText(CurrencyBuilder.create(1)
                        .value(eatDeal.getOriginal_price())
                        .build(context));

            } else {
                // With neither form of discount, the sales price is shown alone.
                holder.tv_discount.setVisibility(View.GONE);
                holder.tv_original_price.setVisibility(View.GONE);
            }
        } else {
            // Unpriceable deals show no badge or prices; the dim overlay and the lowered alpha
            // below apply instead.
            holder.iv_badge.setVisibility(View.GONE);
            holder.tv_sales_price.setVisibility(View.GONE);
            holder.tv_discount.setVisibility(View.GONE);
            holder.tv_original_price.setVisibility(View.GONE);
        }
        switch (eatDeal.getStatus()) {
            // out of order
            case 520:
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_status.setText(R.string.eatdeal_out_of_order);
                // Free deals hide the action group here. Otherwise the restock toggle follows
                // isStockNotification.
                holder.group_action.setVisibility(eatDeal.isFree() ? View.GONE : View.VISIBLE);
                holder.restockToggleView.setActive(isStockNotification);
                break;
            // sales ended
            case 530:
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_status.setText(R.string.eatdeal_sales_end);
                holder.group_action.setVisibility(View.GONE);
                break;
            default:
                // Any other status hides both the status label and the action group.
                holder.tv_status.setVisibility(View.GONE);
                holder.group_action.setVisibility(View.GONE);
                break;
        }

        holder.tv_title.setText(eatDeal.getTitle());
        holder.tv_desc.setText(eatDeal.getDescription());
        // The detail divider and its text are shown or hidden together, so an empty detail leaves
        // no stray divider.
        if (StringUtil.isEmpty(eatDeal.getDetail())) {
            holder.v_detail.setVisibility(View.GONE);
            holder.tv_detail.setVisibility(View.GONE);
        } else {
            holder.v_detail.setVisibility(View.VISIBLE);
            holder.tv_detail.setVisibility(View.VISIBLE);
            holder.tv_detail.setText(eatDeal.getDetail());
        }
        // Unpriceable rows fade the title, description and prices to 40 percent. The discount
        // label keeps full alpha, but it is hidden in that case anyway.
        float alpha = canPricing ? 1.0f : 0.4f;
        holder.tv_title.setAlpha(alpha);
        holder.tv_desc.setAlpha(alpha);
        holder.tv_sales_price.setAlpha(alpha);
        holder.tv_original_price.setAlpha(alpha);

        // The remaining count is shown only for a purchasable deal that is flagged to show it. The
        // count goes through addThousandSeparatorCommas before it fills the
        // eatdeal_reaminings_count string.
        if (canPurchase && eatDeal.isShow_available_sales_count()) {
            holder.tv_remain.setVisibility(View.VISIBLE);
            holder.tv_remain.setText(context.getString(R.string.eatdeal_reaminings_count, StaticMethods.addThousandSeparatorCommas(eatDeal.getAvailable_sales_count())));
        } else {
            holder.tv_remain.setVisibility(View.GONE);
        }
        // Listeners are reassigned on each bind, so the lambdas capture this model's eatDeal and
        // position rather than those of the model last bound to the holder.
        holder.v_background.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickedEatDealItem(eatDeal, position);
            }
        });
        holder.v_restock.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickedEatDealNotification(eatDeal, position);
            }
        });
    }

    @Override
    public void getItemOffsets(@NonNull Rect rect, View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A negative top offset pulls the row upward: 6 dp at position 0 and 16 dp at every other
        // position, converted to pixels through ScreenUtil.
        rect.top = ScreenUtil.getPixelFromDip(parent.getContext(), position == 0 ? -6.0f : -16.0f);
    }

    /**
     * Holds the row's views so that findViewById runs once per inflated view instead of on every
     * bind.
     */
    static class ItemEpoxyHolder extends EpoxyHolder {

        View itemView;
        View v_background;
        MpImageView iv_image;
        View v_dim;
        TextView tv_sales_price;
        TextView tv_original_price;
        TextView tv_discount;
        TextView tv_status;
        ImageView iv_badge;
        TextView tv_title;
        TextView tv_desc;
        View v_detail;
        TextView tv_detail;
        TextView tv_remain;
        View group_action;
        RestockToggleView restockToggleView;
        View v_restock;

        @Override
        protected void bindView(@NonNull View itemView) {
            this.itemView = itemView;
            v_background = itemView.findViewById(R.id.v_background);
            iv_image = itemView.findViewById(R.id.iv_image);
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
            group_action = itemView.findViewById(R.id.group_action);
            restockToggleView = itemView.findViewById(R.id.restockToggleView);
            v_restock = itemView.findViewById(R.id.v_restock);

            // One-time styling: the original price is struck through, and the description and
            // detail end with an ellipsis. bind never changes these settings, so they persist
            // across reuse.
            StaticMethods.setStrikeThroughText(tv_original_price);
            tv_desc.setEllipsize(TextUtils.TruncateAt.END);
            tv_detail.setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
