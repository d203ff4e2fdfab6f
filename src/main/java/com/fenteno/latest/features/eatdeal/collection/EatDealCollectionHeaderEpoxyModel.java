/*
 * Shows a collection header built from an EatDealCollectionHeaderModel: a header picture, an
 * optional sponsored mark, a badge icon, a title, a description and an optional floating button.
 * bind fills the views and remembers the holder, and unbind forgets it. This lets collapseFab and
 * onScrollY, which the owner calls from outside the bind cycle, reach the views. Both do nothing
 * while no holder is bound.
 */
package com.fenteno.latest.features.eatdeal.collection;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.latest.widget.OverlayHeaderView;
import com.fenteno.util.StringUtil;
import com.fenteno.util.image.Painter;

abstract class EatDealCollectionHeaderEpoxyModel extends EpoxyModelWithHolder<EatDealCollectionHeaderEpoxyModel.ItemEpoxyHolder> {

    /**
     * May be null; in that case the floating button gets no click handler even when it is shown.
     */
    EatDealCollectionEpoxyListener listener;

    EatDealCollectionHeaderModel model;

    /**
     * Holder currently on screen for this model. It is only non-null between bind and unbind, so
     * every later access checks it for null first.
     */
    private ItemEpoxyHolder bindItemHolder;

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(ItemEpoxyHolder holder) {
        bindItemHolder = holder;

        final Context context = holder.itemView.getContext();

        holder.headerView.load(model.getPictureUrl());

        holder.iv_sponsored.setVisibility(model.isSponsored() ? View.VISIBLE : View.GONE);
        // A null badge URL falls back to the collection drawable, and a failed load shows the same
        // drawable.
        Painter.with(context)
                .load(model.getBadgeUrl() == null ? R.drawable.ic_collections : model.getBadgeUrl())
                .error(R.drawable.ic_collections)
                .into(holder.iv_icon);
        if(StringUtil.isEmpty(model.getTitle())) holder.tv_title.setVisibility(View.GONE);
        else {
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.tv_title.setText(model.getTitle());
        }
        if(StringUtil.isEmpty(model.getDescription())) holder.tv_desc.setVisibility(View.GONE);
        else {
            holder.tv_desc.setVisibility(View.VISIBLE);
            holder.tv_desc.setText(model.getDescription());
        }
        // Copied onto the holder so that scroll and collapse calls can read it without going back
        // to the model.
        holder.hasFab = model.hasFab;
        
        holder.fabView.setVisibility(holder.hasFab ? View.VISIBLE : View.GONE);
        // Passing null when there is no button or no listener also clears a handler left on a
        // recycled holder by an earlier bind.
        holder.fabView.setOnClickListener(listener != null && holder.hasFab ? v -> listener.onClickedScrollToListPosition() : null);
    }

    @Override
    public void unbind(ItemEpoxyHolder holder) {
        bindItemHolder = null;
        super.unbind(holder);
    }

    void collapseFab() {
        if(bindItemHolder != null && bindItemHolder.hasFab) bindItemHolder.fabView.collapse(false);
    }

    void onScrollY(int scrollY) {
        if(bindItemHolder != null) {
            // Gives the header the scroll offset together with its own height.
            bindItemHolder.headerView.onScroll(scrollY, bindItemHolder.headerView.getHeight());
            if(!bindItemHolder.hasFab) return;
            // A button height of 100 gives a threshold of 50. scrollY -30 gives 50 > 30, so the
            // button expands, and scrollY -80 gives 50 > 80 false, so it collapses. Any scrollY of
            // zero or more always expands it.
            if(bindItemHolder.fabView.getHeight() / 2 > -scrollY ) bindItemHolder.fabView.expand(true);
            else bindItemHolder.fabView.collapse(true);
        }
    }

    static class ItemEpoxyHolder extends EpoxyHolder {

        View itemView;

        OverlayHeaderView headerView;
        EatDealCollectionFabView fabView;
        ImageView iv_sponsored;
        ImageView iv_icon;
        TextView tv_title;
        TextView tv_desc;
        boolean hasFab;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;
            headerView = itemView.findViewById(R.id.headerView);
            fabView = itemView.findViewById(R.id.fabView);
            iv_sponsored = itemView.findViewById(R.id.iv_sponsored);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            // Starts false for each inflated view until bind copies the model's value.
            hasFab = false;
        }
    }

}
