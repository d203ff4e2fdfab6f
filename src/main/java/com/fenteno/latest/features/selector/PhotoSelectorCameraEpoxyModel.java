/*
 * Epoxy model for the camera tile: bind routes a tap on the item view to
 * presenter.onClickCamera(). The presenter is assigned through the builder subclass and must be
 * set before binding.
 */
package com.fenteno.latest.features.selector;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;

public abstract class PhotoSelectorCameraEpoxyModel extends EpoxyModelWithHolder<PhotoSelectorCameraEpoxyModel.ItemEpoxyHolder> {

    PhotoSelectorPresenter presenter;

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(ItemEpoxyHolder holder) {
        holder.itemView.setOnClickListener(view -> presenter.onClickCamera());
    }

    static class ItemEpoxyHolder extends EpoxyHolder {

        View itemView;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;
        }
    }

}
