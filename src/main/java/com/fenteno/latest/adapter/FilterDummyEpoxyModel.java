/*
 * Epoxy model for a filler row that takes two grid spans; on bind, the just flag picks which of
 * two child views is visible. The nested holder finds both views in the item view it receives in
 * bindView.
 */
package com.fenteno.latest.adapter;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;

public abstract class FilterDummyEpoxyModel extends EpoxyModelWithHolder<FilterDummyEpoxyModel.ItemEpoxyHolder> {
    boolean just;

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return 2;
    }

    @Override
    public void bind(ItemEpoxyHolder holder) {
        // Exactly one of the two views is shown: just=true shows only the top margin, and false
        // shows only the dummy filter view.
        holder.v_filter_dummy.setVisibility(just ? View.GONE : View.VISIBLE);
        holder.v_margin_top.setVisibility(just ? View.VISIBLE : View.GONE);
    }

    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;

        View v_filter_dummy;
        View v_margin_top;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;

            v_filter_dummy = itemView.findViewById(R.id.v_filter_dummy);
            v_margin_top = itemView.findViewById(R.id.v_margin_top);
        }
    }
}
