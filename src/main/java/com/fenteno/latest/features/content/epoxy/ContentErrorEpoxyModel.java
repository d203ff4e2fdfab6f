/*
 * Describes an error list item that carries a span size and error data, creates a holder caching
 * the root view and v_background, and leaves binding empty.
 */
package com.fenteno.latest.features.content.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.latest.features.content.model.ContentErrorModel;

public abstract class ContentErrorEpoxyModel extends EpoxyModelWithHolder<ContentErrorEpoxyModel.ItemEpoxyHolder> {

    int spanSize;
    /**
     * Returns the stored span size whatever the total span count, position or item count.
     */
    @Override public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return spanSize;
    }

    ContentErrorModel model;

    @Override protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    /**
     * Nothing is applied to the views, so the error data does not affect what is shown.
     */
    @Override public void bind(ContentErrorEpoxyModel.ItemEpoxyHolder holder) {
    }

    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;
        View v_background;

        /**
         * Caches the views once per inflated view; v_background is null if the layout has no such
         * id.
         */
        @Override protected void bindView(View itemView) {
            this.itemView = itemView;
            v_background = itemView.findViewById(R.id.v_background);
        }
    }

}
