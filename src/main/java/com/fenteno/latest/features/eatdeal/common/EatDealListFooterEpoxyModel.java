/*
 * Binds a one-line list footer: the text view is hidden when no string resource is set. Otherwise
 * it shows that string underlined, and every tap on it is forwarded to the listener's
 * onClickedReset.
 */
package com.fenteno.latest.features.eatdeal.common;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.util.StaticMethods;

public abstract class EatDealListFooterEpoxyModel extends EpoxyModelWithHolder<EatDealListFooterEpoxyModel.ItemEpoxyHolder> {

    /**
     * Set through the builder's listener method; it is called on each tap of the text, so it has
     * to be set before the row can be tapped.
     */
    EatDealListFooterEpoxyListener listener;
    int textResId;

    @Override
    protected EatDealListFooterEpoxyModel.ItemEpoxyHolder createNewHolder() {
        return new EatDealListFooterEpoxyModel.ItemEpoxyHolder();
    }

    @Override
    public void bind(ItemEpoxyHolder holder) {
        holder.tv_text.setOnClickListener(v -> listener.onClickedReset() );

        // Zero means no resource. The text collapses with GONE instead of leaving blank space, and
        // any other value is used as a string resource id.
        if ( textResId == 0 ) {
            holder.tv_text.setVisibility(View.GONE);
        } else {
            holder.tv_text.setVisibility(View.VISIBLE);
            holder.tv_text.setText(textResId);
            StaticMethods.setUnderLineText(holder.tv_text);
        }
    }

    static class ItemEpoxyHolder extends EpoxyHolder {

        View itemView;
        TextView tv_text;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;

            tv_text = itemView.findViewById(R.id.tv_text);
        }
    }
}
