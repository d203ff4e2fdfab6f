/*
 * Epoxy list row showing a create-my-list action. The holder finds the action view once, and each
 * bind attaches a click listener that calls the model's listener, if one is set, at click time.
 */
package com.fenteno.latest.features.mylist.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;

public abstract class MyListAddHeaderEpoxyModel extends EpoxyModelWithHolder<MyListAddHeaderEpoxyModel.ItemEpoxyHolder> {

    /**
     * Read when the click happens, not at bind time, so with a null listener taps do nothing.
     */
    MyListAddHeaderEpoxyListener listener;

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(ItemEpoxyHolder holder) {
        holder.vg_action.setOnClickListener(v -> {
            if (listener != null) listener.onClickedCreateMyList();
        });
    }

    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;
        View vg_action;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;
            this.vg_action = itemView.findViewById(R.id.vg_action);
        }
    }
}
