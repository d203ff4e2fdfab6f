package com.fenteno.widget.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder for a view built in code, such as a header, a footer or a custom item view.
 *
 * @param <V> the type of the item view
 */
public class BasicViewHolder<V extends View> extends RecyclerView.ViewHolder {

    /**
     * Keeps whatever layout params the view already has.
     */
    public BasicViewHolder(@NonNull V itemView) {
        super(itemView);
    }

    /**
     * @param matchParentWidth true to make the view as wide as the list and as tall as its content;
     *                         a view created in code has no layout params, so the list would
     *                         otherwise wrap its width
     */
    public BasicViewHolder(@NonNull V itemView, boolean matchParentWidth) {
        super(itemView);
        if (matchParentWidth) {
            // Replaces any layout params already set on the view.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
