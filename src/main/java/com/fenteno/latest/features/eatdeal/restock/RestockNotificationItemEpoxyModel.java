/*
 * Binds one restock-notification deal to a recycled row. bind reads the EatDeal set on the model
 * and fills the thumbnail, text, price, status and remaining-count views that ItemEpoxyHolder
 * holds. It then wires row clicks and close clicks to the listener, passing the model's stored
 * position. The holder looks up its views once in bindView and applies the fixed ellipsis and
 * strike-through there, so bind handles only state that depends on the data. eatDeal must be set
 * before bind, since bind dereferences it without a null check.
 */
package com.fenteno.latest.features.eatdeal.restock;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.dto.EatDeal;
import com.fenteno.util.CurrencyBuilder;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.image.MpImageView;

public abstract class RestockNotificationItemEpoxyModel extends EpoxyModelWithHolder<RestockNotificationItemEpoxyModel.ItemEpoxyHolder> {
    EatDeal eatDeal;

    /**
     * Optional; while it is null, row clicks and close clicks do nothing.
     */
    RestockNotificationEpoxyListener listener;

    /**
     * Handed back unchanged to the listener; bind never derives it from the adapter.
     */
    int position;

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(ItemEpoxyHolder holder) {
        Context context = holder.itemView.getContext();
        holder.iv_thumbnail.load(eatDeal.getPicture_url());
        holder.tv_title.setText(eatDeal.getTitle());
        holder.tv_desc.setText(eatDeal.getDescription());
        boolean canPurchase = eatDeal.canPurchase();
        boolean canPricing = eatDeal.canPricing();
        // Each branch sets the price views' visibility explicitly in both directions, because
        // holders are reused and would otherwise keep the previous deal's state.
        if (canPricing) {
            // A positive discount rate takes precedence over a discount price. With rate 20 and
            // price 3000, only the rate is shown, formatted through CurrencyBuilder.create(3).
            if (eatDeal.getDiscount_rate() > 0) {
                holder.tv_original_price.setVisibility(View.VISIBLE);
                holder.tv_discount.setVisibility(View.VISIBLE);
                holder.tv_original_price.setText(CurrencyBuilder.create(1).value(eatDeal.getOriginal_price()).build(context));
                holder.tv_discount.setText(CurrencyBuilder.create(3).value(eatDeal.getDiscount_rate()).bold(true).build(context));
            } else if (eatDeal.getDiscount_price() > 0) {
                holder.tv_original_price.setVisibility(View.VISIBLE);
                holder.tv_discount.setVisibility(View.VISIBLE);
                holder.tv_original_price.setText(CurrencyBuilder.create(1).value(eatDeal.getOriginal_price()).build(context));
                holder.tv_discount.setText(CurrencyBuilder.create(2).value(eatDeal.getDiscount_price()).bold(true).build(context));
            } else {
                holder.tv_original_price.setVisibility(View.GONE);
                holder.tv_discount.setVisibility(View.GONE);
            }
            holder.tv_sales_price.setVisibility(View.VISIBLE);
            holder.tv_sales_price.setText(CurrencyBuilder.create(1).value(eatDeal.getSales_price()).build(context));
        } else {
            holder.tv_sales_price.setVisibility(View.GONE);
            holder.tv_discount.setVisibility(View.GONE);
            holder.tv_original_price.setVisibility(View.GONE);
        }

        // Title and description dim to 0.4 when pricing is off and return to full opacity
        // otherwise, again because holders are reused.
        float alpha = canPricing ? 1f : 0.4f;
        holder.tv_title.setAlpha(alpha);
        holder.tv_desc.setAlpha(alpha);

        // Only statuses 530 and 520 show a label; any other value hides the status view.
        switch (eatDeal.getStatus()) {
            case 530:
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_status.setText(R.string.eatdeal_sales_end);
                break;
            case 520:
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_status.setText(R.string.eatdeal_out_of_order);
                break;
            default:
                holder.tv_status.setVisibility(View.GONE);
                break;
        }

        // The count appears only when the deal can be purchased and its show flag is set; the
        // number gets thousands separators before it goes into the string.
        if (canPurchase && eatDeal.isShow_available_sales_count()) {
            holder.tv_remain.setVisibility(View.VISIBLE);
            holder.tv_remain.setText(context.getString(R.string.eatdeal_reaminings_count, StaticMethods.addThousandSeparatorCommas(eatDeal.getAvailable_sales_count())));
        } else {
            holder.tv_remain.setVisibility(View.GONE);
        }

        // The null check runs at click time and reads the model's current listener, deal and
        // position.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickedEatDealItem(eatDeal, position);
            }
        });

        holder.v_close.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickedUnregisterRestock(eatDeal, position);
            }
        });
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Each row takes exactly one span, whatever the grid's total span count.
        return 1;
    }

    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;
        MpImageView iv_thumbnail;
        TextView tv_title;
        TextView tv_desc;
        TextView tv_original_price;
        TextView tv_discount;
        TextView tv_sales_price;
        TextView tv_status;
        TextView tv_remain;
        View v_close;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;

            iv_thumbnail = itemView.findViewById(R.id.iv_thumbnail);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            tv_original_price = itemView.findViewById(R.id.tv_original_price);
            tv_discount = itemView.findViewById(R.id.tv_discount);
            tv_sales_price = itemView.findViewById(R.id.tv_sales_price);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_remain = itemView.findViewById(R.id.tv_remain);
            v_close = itemView.findViewById(R.id.v_close);

            // Set once when the view is attached, because neither setting depends on the bound
            // deal.
            tv_desc.setEllipsize(TextUtils.TruncateAt.END);

            StaticMethods.setStrikeThroughText(tv_original_price);
        }
    }
}
