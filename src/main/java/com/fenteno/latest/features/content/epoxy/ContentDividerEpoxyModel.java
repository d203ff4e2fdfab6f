/*
 * Shows a divider row whose background comes from ContentDividerModel. bind sets the divider
 * view's background resource from the model, and getSpanSize returns the span given by the
 * builder.
 */
package com.fenteno.latest.features.content.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.latest.features.content.model.ContentDividerModel;

public abstract class ContentDividerEpoxyModel
        extends EpoxyModelWithHolder<ContentDividerEpoxyModel.ItemEpoxyHolder> {
    /**
     * Returned unchanged by getSpanSize; 0 when never set.
     */
    int spanSize;
    ContentDividerModel model;

    @Override
    public int getSpanSize(int totalSpanSize, int position, int itemCount) {
        return spanSize;
    }

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(ItemEpoxyHolder holder) {
        // The model must be set before binding, since its resource id is read with no null check.
        holder.iv_divider.setBackgroundResource(model.getResId());
    }

    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;
        View iv_divider;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;
            this.iv_divider = itemView.findViewById(R.id.iv_divider);
        }
    }
}
