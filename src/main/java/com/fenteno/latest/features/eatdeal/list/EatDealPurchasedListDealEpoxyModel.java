/*
 * Binds one purchased deal to a list row through Epoxy. The holder finds its child views once, and
 * bind fills the thumbnail, name, description and price from the purchase snapshot. It then sets
 * up the rest of the row from the usage status of the first purchase item. Each status branch sets
 * the text colors, the click handlers, which of the expiration, period, status and review views
 * are shown, and the status text. onError is the shared fallback for an empty item list, status 0
 * or an unknown status: it greys the row and removes both click handlers.
 */
package com.fenteno.latest.features.eatdeal.list;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.dto.EatDealPurchase;
import com.fenteno.dto.EatDealPurchaseItem;
import com.fenteno.dto.EatDealPurchaseSnapshot;
import com.fenteno.util.CurrencyBuilder;
import com.fenteno.util.DateTimeUtil;
import com.fenteno.util.ListUtil;
import com.fenteno.util.LogUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.image.MpImageView;

public abstract class EatDealPurchasedListDealEpoxyModel extends EpoxyModelWithHolder<EatDealPurchasedListDealEpoxyModel.DealEpoxyHolder> {
    private static final String TAG = EatDealPurchasedListDealEpoxyModel.class.getSimpleName();

    /**
     * Upper bound, in days, for showing the days-left label on a usable item; the label appears
     * only for 1 to 7 remaining days.
     */
    private static final int REMAINING_DAYS = 7;

    /**
     * Receives taps on the row and on the review view; it may be null, and both click lambdas
     * check it when the tap happens.
     */
    EatDealPurchasedListEpoxyListener listener;

    EatDealPurchase eatDealPurchase;

    /**
     * Read only for usage status 1100, where it decides between showing the status text and
     * showing the review view.
     */
    boolean reviewRequired;

    @Override
    protected DealEpoxyHolder createNewHolder() {
        return new DealEpoxyHolder();
    }

    @Override
    public void bind(DealEpoxyHolder holder) {
        // The context comes from the bound view, so colors and strings are resolved against that
        // view's resources.
        Context context = holder.itemView.getContext();
        EatDealPurchaseSnapshot snapshot = eatDealPurchase.getSnapshot();

        // These common fields are filled before the item checks, so an error row still shows the
        // thumbnail, name, description and price.
        holder.iv_thumbnail.load(snapshot.getPicture_url());
        holder.tv_name.setText(snapshot.getTitle());
        holder.tv_title.setText(snapshot.getDescription());
        holder.tv_price.setText(CurrencyBuilder.create(1).value(snapshot.getPrice()).build(context));

        setClickEvent(holder);

        // An empty item list ends binding in the error state; the get(0) below relies on this
        // check.
        if (ListUtil.isEmpty(eatDealPurchase.getItems())) {
            LogUtil.e(TAG, "\t>> items may not be null");
            onError(holder, context.getString(R.string.empty_string));
            return;
        }

        // Only the first item drives the row; any further items are not read here.
        EatDealPurchaseItem item = eatDealPurchase.getItems().get(0);

        // Every handled branch sets the visibility of all four of expiration, period, status and
        // review before returning, because a recycled holder keeps whatever a previous bind left.
        switch (item.getUsage_status()) {
            case 0:
                LogUtil.e(TAG, "\t>> item usage status NONE.");
                onError(holder, context.getString(R.string.error));
                return;
            case 1000:
                setHolderTextColor(holder, true);
                setClickEvent(holder);

                // Example: 3 remaining days shows the days-left label with 3; 0, a negative count
                // or 8 hides it.
                if (item.getRemaining_days() > 0 && item.getRemaining_days() <= REMAINING_DAYS) {
                    holder.tv_expiration.setVisibility(View.VISIBLE);
                    holder.tv_expiration.setText(context.getString(R.string.event_days_left, item.getRemaining_days()));
                } else {
                    holder.tv_expiration.setVisibility(View.GONE);
                }

                holder.tv_period.setVisibility(View.VISIBLE);
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_review.setVisibility(View.GONE);

                holder.tv_period.setText(DateTimeUtil.getPeriodString(item.getUsage_start_date(), item.getUsage_end_date()));
                holder.tv_status.setText(context.getText(R.string.eatdeal_status_can_use));
                return;
            case 500:
                setHolderTextColor(holder, true);
                setClickEvent(holder);

                holder.tv_expiration.setVisibility(View.GONE);
                holder.tv_period.setVisibility(View.VISIBLE);
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_review.setVisibility(View.GONE);

                holder.tv_period.setText(DateTimeUtil.getPeriodString(item.getUsage_start_date(), item.getUsage_end_date()));
                holder.tv_status.setText(context.getText(R.string.eatdeal_status_out_of_validity_period));
                return;
            case 1200:
                // Statuses 1200, 1100 and 1510 use the inactive colors and show the thumbnail
                // cover, yet keep their click handlers, unlike onError.
                setHolderTextColor(holder, false);
                setClickEvent(holder);

                holder.tv_expiration.setVisibility(View.GONE);
                holder.tv_period.setVisibility(View.VISIBLE);
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_review.setVisibility(View.GONE);

                holder.tv_period.setText(DateTimeUtil.getPeriodString(item.getUsage_start_date(), item.getUsage_end_date()));
                holder.tv_status.setText(context.getText(R.string.eatdeal_status_expired));
                return;
            case 1100:
                setHolderTextColor(holder, false);
                setClickEvent(holder);

                holder.tv_expiration.setVisibility(View.GONE);
                holder.tv_period.setVisibility(View.GONE);
                // When a review is required, the status text is hidden and the review view is
                // shown; otherwise it is the reverse. The status text is still set either way.
                holder.tv_status.setVisibility(reviewRequired ? View.GONE : View.VISIBLE);
                holder.tv_review.setVisibility(reviewRequired ? View.VISIBLE : View.GONE);

                holder.tv_status.setText(context.getText(R.string.eatdeal_status_used));
                return;
            case 1510:
                setHolderTextColor(holder, false);
                setClickEvent(holder);

                holder.tv_expiration.setVisibility(View.GONE);
                holder.tv_period.setVisibility(View.GONE);
                holder.tv_status.setVisibility(View.VISIBLE);
                holder.tv_review.setVisibility(View.GONE);

                holder.tv_status.setText(context.getText(R.string.eatdeal_status_canceled));
                return;
            default:
                // An unknown code is logged with its value and rendered the same way as status 0.
                LogUtil.e(TAG, "\t>> item usage status error" + item.getUsage_status());
                onError(holder, context.getString(R.string.error));
        }
    }

    private void setClickEvent(DealEpoxyHolder holder) {
        // Both handlers capture this model, so a recycled view reports the purchase of whichever
        // model bound it last.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) listener.onClickedPurchasedEatDealDetail(eatDealPurchase);
        });
        holder.tv_review.setOnClickListener(view -> {
            if (listener != null) listener.onClickedWriteReview(eatDealPurchase);
        });
    }

    /**
     * Active rows use gray50 for name and period and gray31 for description, price and status,
     * with the cover hidden. Inactive rows use gray80 for all five and show the cover over the
     * thumbnail. The expiration and review views are not recolored here.
     */
    private void setHolderTextColor(DealEpoxyHolder holder, boolean isActive) {
        Context context = holder.itemView.getContext();
        holder.v_thumbnail_cover.setVisibility(isActive ? View.GONE : View.VISIBLE);

        int activeTextColor = ContextCompat.getColor(context, isActive ? R.color.mango_gray50 : R.color.mango_gray80);
        int subTextColor = isActive ? ContextCompat.getColor(context, R.color.mango_gray31) : activeTextColor;

        holder.tv_name.setTextColor(activeTextColor);
        holder.tv_title.setTextColor(subTextColor);
        holder.tv_price.setTextColor(subTextColor);
        holder.tv_period.setTextColor(activeTextColor);
        holder.tv_status.setTextColor(subTextColor);
    }

    /**
     * The given string becomes the status text, and clearing both listeners stops taps on an error
     * row from reaching the listener.
     */
    private void onError(DealEpoxyHolder holder, String errorCode) {
        setHolderTextColor(holder, false);

        holder.tv_expiration.setVisibility(View.GONE);
        holder.tv_period.setVisibility(View.GONE);
        holder.tv_status.setVisibility(View.VISIBLE);
        holder.tv_review.setVisibility(View.GONE);

        holder.tv_status.setText(errorCode);

        holder.itemView.setOnClickListener(null);
        holder.tv_review.setOnClickListener(null);
    }

    /**
     * Caches the row's child views so each bind reuses them instead of searching the view
     * hierarchy.
     */
    static class DealEpoxyHolder extends EpoxyHolder {
        View itemView;
        MpImageView iv_thumbnail;
        View v_thumbnail_cover;
        TextView tv_name;
        TextView tv_title;
        TextView tv_price;
        TextView tv_expiration;
        TextView tv_period;
        TextView tv_status;
        TextView tv_review;

        /**
         * Epoxy calls this once when the holder's view is created, so
         * StaticMethods.setUnderLineText is applied once per view rather than on every bind.
         */
        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;

            iv_thumbnail = itemView.findViewById(R.id.iv_thumbnail);
            v_thumbnail_cover = itemView.findViewById(R.id.v_thumbnail_cover);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_expiration = itemView.findViewById(R.id.tv_expiration);
            tv_period = itemView.findViewById(R.id.tv_period);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_review = itemView.findViewById(R.id.tv_review);
            StaticMethods.setUnderLineText(tv_review);
        }
    }
}
