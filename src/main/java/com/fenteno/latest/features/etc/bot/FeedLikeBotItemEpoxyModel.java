/*
 * Shows one feed row for the like bot as an Epoxy model. bind copies the writer's name, the feed
 * text, the like count and the liked state into views that the holder looked up once, and hands
 * the model to the listener on a tap anywhere on the row. unbind removes that tap handler so a
 * recycled row cannot report a feed it no longer shows.
 */
package com.fenteno.latest.features.etc.bot;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.model.FeedModel;

/**
 * One feed in the like bot: who wrote it, its text, its like count and whether it is liked; a tap
 * toggles the like.
 */
@EpoxyModelClass(layout = R.layout.view_feed_like_bot_item)
public abstract class FeedLikeBotItemEpoxyModel extends EpoxyModelWithHolder<FeedLikeBotItemEpoxyModel.ItemEpoxyHolder> {
    /**
     * These attributes take part in Epoxy's change check, so a new isLike or model makes Epoxy
     * bind the row again.
     */
    @EpoxyAttribute FeedModel model;
    @EpoxyAttribute boolean isLike;
    @EpoxyAttribute FeedLikeBotEpoxyListener listener;

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(ItemEpoxyHolder holder) {
        // A feed with no user shows an empty name instead of failing.
        holder.tv_name.setText(model.getUser() == null ? "" : model.getUser().getName());
        holder.tv_text.setText(model.getFeedText(holder.itemView.getContext()));
        holder.tv_like.setText(String.valueOf(model.getLikeCount()));
        holder.tv_like.setSelected(isLike);
        // Liked rows use mango_orange and the others use mango_gray50.
        holder.tv_like.setTextColor(holder.itemView.getResources().getColor(isLike ? R.color.mango_orange : R.color.mango_gray50));

        holder.itemView.setOnClickListener(v -> {
            // With no listener the tap does nothing.
            if (listener != null)
                listener.onClickedLike(model);
        });
    }

    @Override
    public void unbind(@NonNull ItemEpoxyHolder holder) {
        holder.itemView.setOnClickListener(null);
    }

    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;
        TextView tv_name;
        TextView tv_text;
        TextView tv_like;

        @Override
        protected void bindView(@NonNull View itemView) {
            this.itemView = itemView;
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_text = itemView.findViewById(R.id.tv_text);
            tv_like = itemView.findViewById(R.id.tv_like);
        }
    }
}
