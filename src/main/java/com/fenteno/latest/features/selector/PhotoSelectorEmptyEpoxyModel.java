/*
 * Shows an empty-state list item that binds no data and spans 4 columns; its holder keeps only the
 * root view.
 */
package com.fenteno.latest.features.selector;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

public abstract class PhotoSelectorEmptyEpoxyModel extends EpoxyModelWithHolder<PhotoSelectorEmptyEpoxyModel.TitleEpoxyHolder> {

    @Override
    protected TitleEpoxyHolder createNewHolder() {
        return new TitleEpoxyHolder();
    }

    @Override
    public void bind(TitleEpoxyHolder holder) {
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Fixed at 4 whatever totalSpanCount is: in a 4-span grid this fills a row, in an 8-span
        // grid only half of one.
        return 4;
    }

    static class TitleEpoxyHolder extends EpoxyHolder {
        View itemView;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;
        }
    }
}
