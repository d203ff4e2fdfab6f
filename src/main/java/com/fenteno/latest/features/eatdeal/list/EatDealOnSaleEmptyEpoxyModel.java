/*
 * Row model for the empty state of the on-sale deal list; it binds no data, and its holder only
 * keeps the root view it is given.
 */
package com.fenteno.latest.features.eatdeal.list;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

public abstract class EatDealOnSaleEmptyEpoxyModel extends EpoxyModelWithHolder<EatDealOnSaleEmptyEpoxyModel.EmptyEpoxyHolder> {
    @Override
    protected EmptyEpoxyHolder createNewHolder() {
        return new EmptyEpoxyHolder();
    }

    /**
     * Nothing is filled in here, so the row shows its layout exactly as inflated.
     */
    @Override
    public void bind(EmptyEpoxyHolder holder) {
    }

    static class EmptyEpoxyHolder extends EpoxyHolder {
        View itemView;

        @Override
        protected void bindView(@NonNull View itemView) {
            this.itemView = itemView;
        }
    }
}
