package com.fenteno.widget.viewholder;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenteno.latest.features.feed.item.FeedItemView;

/**
 * Holder of one feed row; the row view is created in code, so it is given the list's width here.
 */
public class FeedItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Kept so callers can reach the row as its own type without casting itemView.
     */
    private final FeedItemView mFeedItemView;

    public FeedItemViewHolder(@NonNull FeedItemView itemView) {
        super(itemView);
        mFeedItemView = itemView;
        // Params set by the caller are kept; only a view without any gets full list width and
        // content height.
        if (itemView.getLayoutParams() == null) {
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    public FeedItemView getFeedItemView() {
        return mFeedItemView;
    }
}
