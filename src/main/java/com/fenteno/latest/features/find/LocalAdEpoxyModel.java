/*
 * Renders one local ad as a list item in a two-column grid. The holder is created with the
 * presenter; each bind fills it from the ad model and reports an impression to the presenter. Item
 * offsets space the card by column. All three fields must be set before binding, because holder
 * creation, binding and offsets read them.
 */
package com.fenteno.latest.features.find;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.latest.model.LocalAdModel;
import com.fenteno.latest.presenter.RestaurantListPresenter;
import com.fenteno.util.epoxy.EpoxyModelOffsetListener;

public abstract class LocalAdEpoxyModel extends EpoxyModelWithHolder<LocalAdViewHolder> implements EpoxyModelOffsetListener {
    LocalAdModel localAdModel;
    int position;
    RestaurantListPresenter presenter;

    @Override
    protected LocalAdViewHolder createNewHolder() {
        return new LocalAdViewHolder(presenter);
    }

    @Override
    public void bind(LocalAdViewHolder holder) {
        holder.bind(localAdModel);
        // Runs on every bind, so a card that is bound again reports another impression.
        presenter.onImpressionAd(localAdModel);
    }

    @Override
    public void getItemOffsets(Rect outRect, View itemView, RecyclerView parent, RecyclerView.State state) {
        final Resources res = itemView.getResources();
        final int padding = res.getDimensionPixelOffset(R.dimen.restaurant_card_horizontal_space);
        final int paddingBottom = res.getDimensionPixelOffset(R.dimen.restaurant_card_vertical_space);
        final int edgeSidePadding = res.getDimensionPixelOffset(R.dimen.restaurant_card_edge_side_padding);
        // Odd positions sit in the right column, even positions in the left one
        if (position % 2 == 1) {
            // In the right column the inner gap goes on the left and the edge padding on the
            // right; the left column mirrors this.
            outRect.set(padding, 0, edgeSidePadding, paddingBottom);
        } else {
            outRect.set(edgeSidePadding, 0, padding, paddingBottom);
        }
    }
}
