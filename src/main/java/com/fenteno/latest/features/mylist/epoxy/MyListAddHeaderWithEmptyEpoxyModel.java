/*
 * Epoxy list row for the empty-list header, whose create action and description show only when
 * isMine is true. The holder looks up its views once, and every bind reapplies visibility and the
 * click listener from the model's current fields.
 */
package com.fenteno.latest.features.mylist.epoxy;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;

public abstract class MyListAddHeaderWithEmptyEpoxyModel extends EpoxyModelWithHolder<MyListAddHeaderWithEmptyEpoxyModel.ItemEpoxyHolder> {

    boolean isMine;

    MyListAddHeaderEpoxyListener listener;

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(ItemEpoxyHolder holder) {
        // Both visibility calls follow isMine, so for a list that is not the user's own, the
        // action and description are GONE and take no space. The title's visibility is left to the
        // layout.
        holder.vg_action.setVisibility(isMine ? View.VISIBLE : View.GONE);
        // The listener is attached even while the action is hidden; it reads listener at click
        // time and does nothing when that is null.
        holder.vg_action.setOnClickListener(v -> {
            if (listener != null) listener.onClickedCreateMyList();
        });
        holder.tv_desc.setVisibility(isMine ? View.VISIBLE : View.GONE);
    }

    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;
        View vg_action;

        TextView tv_title;
        TextView tv_desc;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;
            this.vg_action = itemView.findViewById(R.id.vg_action);
            this.tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            this.tv_desc = (TextView) itemView.findViewById(R.id.tv_desc);
        }
    }
}
