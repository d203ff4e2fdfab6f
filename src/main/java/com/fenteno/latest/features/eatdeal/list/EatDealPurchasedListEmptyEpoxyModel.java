/*
 * Supplies the list row shown when there are no purchases: Epoxy inflates
 * view_eat_deal_purchased_list_empty, the holder looks up two text views when it is created, and
 * every bind hides both, so only the rest of the layout is visible.
 */
package com.fenteno.latest.features.eatdeal.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;

@EpoxyModelClass(layout = R.layout.view_eat_deal_purchased_list_empty)
public abstract class EatDealPurchasedListEmptyEpoxyModel extends EpoxyModelWithHolder<EatDealPurchasedListEmptyEpoxyModel.DealEpoxyHolder> {
    @Override
    protected DealEpoxyHolder createNewHolder() {
        return new DealEpoxyHolder();
    }

    @Override
    public void bind(@NonNull final DealEpoxyHolder holder) {
        // Both are hidden on every bind, and nothing in this model makes either text view visible
        // again.
        holder.tv_title.setVisibility(View.GONE);
        holder.tv_move.setVisibility(View.GONE);
    }

    static class DealEpoxyHolder extends EpoxyHolder {
        TextView tv_title;
        TextView tv_move;

        View itemView;

        @Override
        protected void bindView(@NonNull View itemView) {
            this.itemView = itemView;

            tv_title = itemView.findViewById(R.id.tv_title);
            tv_move = itemView.findViewById(R.id.tv_move);
        }
    }
}
