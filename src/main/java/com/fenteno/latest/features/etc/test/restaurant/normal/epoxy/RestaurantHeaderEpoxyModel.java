/*
 * Epoxy model for the restaurant header. bind loads the picture into an OverlayHeaderView and
 * shows the name and rating, hiding each when it is empty or zero. It also writes the review and
 * view counts with thousand separators and forwards fab taps to the listener. The most recently
 * bound holder is kept until unbind, so onScrollY, called from outside, can pass scroll offsets to
 * the header view; it does nothing while no holder is bound.
 */
package com.fenteno.latest.features.etc.test.restaurant.normal.epoxy;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.latest.widget.OverlayHeaderView;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;

import java.util.Locale;

@EpoxyModelClass(layout = R.layout.view_test_restaurant_header)
public abstract class RestaurantHeaderEpoxyModel extends EpoxyModelWithHolder<RestaurantHeaderEpoxyModel.ItemEpoxyHolder> {

    /**
     * Read without a null check in bind, so it must be set before binding.
     */
    @EpoxyAttribute
    RestaurantModel model;

    /**
     * May be null; taps on fab are then ignored.
     */
    @EpoxyAttribute
    RestaurantEpoxyListener listener;

    /**
     * Set in bind and cleared in unbind, so it is non-null only while a view is bound to this
     * model.
     */
    private ItemEpoxyHolder bindItemHolder;

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(ItemEpoxyHolder bindItemHolder) {
        this.bindItemHolder = bindItemHolder;
        Context context = bindItemHolder.itemView.getContext();

        bindItemHolder.headerView.load(model.getPictureUrl());
        if(StringUtil.isEmpty(model.getName())) {
            bindItemHolder.tv_title.setVisibility(View.GONE);
        } else {
            bindItemHolder.tv_title.setVisibility(View.VISIBLE);
            bindItemHolder.tv_title.setText(model.getName());
        }
        // A rating of exactly zero is treated as no rating and the view is hidden rather than
        // showing "0.0".
        if(model.getRating() == 0) {
            bindItemHolder.tv_rating.setVisibility(View.GONE);
        } else {
            bindItemHolder.tv_rating.setVisibility(View.VISIBLE);
            // The colour depends on whether an official rating is available, using one of two
            // resource colours.
            if(model.isOfficialRatingAvailable()) {
                bindItemHolder.tv_rating.setTextColor(ContextCompat.getColor(context, R.color.mango_orange));
            } else {
                bindItemHolder.tv_rating.setTextColor(ContextCompat.getColor(context, R.color.mango_gray91));
            }
            // Locale.US fixes the decimal point regardless of device locale and rounds to one
            // place, so 4.0 shows "4.0" and 3.76 shows "3.8".
            bindItemHolder.tv_rating.setText(String.format(Locale.US, "%.1f", model.getRating()));
        }
        // Each count gets a fixed label, then a space, then the number with thousand separators.
        bindItemHolder.tv_review_count.setText(String.format("%s %s", "리뷰", StaticMethods.addThousandSeparatorCommas(model.getTotalReviewCount())));
        bindItemHolder.tv_view_count.setText(String.format("%s %s", "조회", StaticMethods.addThousandSeparatorCommas(model.getTotalViewCount())));
        // The listener field is read when the tap happens, not when bind runs, so a listener set
        // later is still reached.
        bindItemHolder.fab.setOnClickListener( view -> {
            if(listener != null) {
                listener.onClickFab(view);
            }
        });

    }

    @Override
    public void unbind(ItemEpoxyHolder holder) {
        // Cleared before the base unbind so onScrollY stops reaching a holder that may be reused
        // by another model.
        bindItemHolder = null;
        super.unbind(holder);
    }

    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;
        OverlayHeaderView headerView;
        TextView tv_title;
        TextView tv_rating;
        TextView tv_review_count;
        TextView tv_view_count;
        View fab;

        @Override
        protected void bindView(@NonNull View itemView) {
            this.itemView = itemView;
            headerView = itemView.findViewById(R.id.headerView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_rating = itemView.findViewById(R.id.tv_rating);
            tv_review_count = itemView.findViewById(R.id.tv_review_count);
            tv_view_count = itemView.findViewById(R.id.tv_view_count);
            fab = itemView.findViewById(R.id.fab);
        }
    }

    /**
     * Forwards the scroll offset together with the header view's current height; onScroll itself
     * decides how the header reacts.
     */
    public void onScrollY(int scrollY) {
        if(bindItemHolder != null) {
            bindItemHolder.headerView.onScroll(scrollY, bindItemHolder.headerView.getHeight());
        }
    }

}
