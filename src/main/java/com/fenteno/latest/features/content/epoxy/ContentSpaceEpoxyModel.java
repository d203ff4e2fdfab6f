/*
 * Holds a spacer item's size settings, and on bind sets its frame view's height from the model's
 * weight. The holder finds and caches the frame view once for each inflated view.
 */
package com.fenteno.latest.features.content.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.latest.features.content.model.ContentSpaceModel;
import com.fenteno.util.ScreenUtil;

public abstract class ContentSpaceEpoxyModel extends EpoxyModelWithHolder<ContentSpaceEpoxyModel.ItemEpoxyHolder> {

    ContentSpaceModel model;

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the stored spanSize whatever the grid's total span count, position or item count
        // are.
        return spanSize;
    }

    int spanSize;

    @Override
    public void bind(ItemEpoxyHolder holder) {
        // model must be set before binding, or this throws NullPointerException. The weight and
        // the view's context go to ScreenUtil.getPixelFromDip, and the result becomes the frame's
        // layout height.
        holder.v_frame.getLayoutParams().height = ScreenUtil.getPixelFromDip(holder.itemView.getContext(), model.getWeight());
    }

    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;

        View v_frame;

        @Override
        protected void bindView(View itemView) {
            // itemView is kept so that bind can reach its context.
            this.itemView = itemView;
            v_frame = itemView.findViewById(R.id.v_frame);
        }
    }
}
