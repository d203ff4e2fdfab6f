/*
 * Provides a header model for the restock list. It spans both columns of the grid, and its holder
 * keeps the root view so that bind can replace the view's layout params.
 */
package com.fenteno.latest.features.eatdeal.restock;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

public abstract class RestockNotificationHeaderEpoxyModel extends EpoxyModelWithHolder<RestockNotificationHeaderEpoxyModel.ItemEpoxyHolder> {
    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(ItemEpoxyHolder holder) {
        // The header is kept in the list but collapsed to zero height.
        holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Two spans fill a full row, matching the spanSize(2) the controller gives its load-more
        // row.
        return 2;
    }

    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;

        @Override
        protected void bindView(View itemView) {
            // Only the root view is kept, because bind changes nothing but its layout params.
            this.itemView = itemView;
        }
    }
}
