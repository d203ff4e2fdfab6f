package com.fenteno.latest.features.eatdeal.restock;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;

/**
 * Row shown instead of the list when no restock notification has been requested.
 */
@EpoxyModelClass(layout = R.layout.view_restock_notification_empty)
public abstract class RestockNotificationEmptyEpoxyModel extends EpoxyModelWithHolder<RestockNotificationEmptyEpoxyModel.ItemEpoxyHolder> {

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(ItemEpoxyHolder holder) {
    }

    /**
     * Always 2, so the row spans both columns of the list's grid.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return 2;
    }

    /**
     * Holds only the root view, because no child is changed on bind.
     */
    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;
        }
    }
}
