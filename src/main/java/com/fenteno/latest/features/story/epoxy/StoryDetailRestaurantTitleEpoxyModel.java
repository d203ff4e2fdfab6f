/*
 * Renders one restaurant heading row in a story's Epoxy list. Bind copies the name, the optional
 * location and the closed flag into views that the nested holder looks up once. Taps anywhere on
 * the row go to the shared controller listener with the restaurant's uuid. Epoxy generates a
 * subclass from the annotated fields that supplies the setters, equality and holder creation.
 */
package com.fenteno.latest.features.story.epoxy;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.latest.features.story.StoryDetailEpoxyControllerListener;
import com.fenteno.util.StringUtil;

/**
 * Title of a restaurant's section in a story: its name, location and a closed label. A tap opens
 * the restaurant.
 */
@EpoxyModelClass(layout = R.layout.view_story_detail_restaurant_title)
public abstract class StoryDetailRestaurantTitleEpoxyModel extends EpoxyModelWithHolder<StoryDetailRestaurantTitleEpoxyModel.ItemEpoxyHolder> {

    @EpoxyAttribute
    String title;
    @EpoxyAttribute
    String location;
    @EpoxyAttribute
    long uuid;
    @EpoxyAttribute
    boolean isClosed;

    /**
     * Left out of hashing, so swapping one non-null listener for another does not count as a model
     * change; only its nullness is compared.
     */
    @EpoxyAttribute(hash = false)
    StoryDetailEpoxyControllerListener listener;

    @Override
    public void bind(ItemEpoxyHolder holder) {
        holder.tv_restaurant_name.setText(title);

        // Both branches set visibility because a recycled holder may still carry GONE from an
        // earlier bind.
        if (StringUtil.isEmpty(location)) {
            holder.tv_location.setVisibility(View.GONE);
        } else {
            holder.tv_location.setVisibility(View.VISIBLE);
            holder.tv_location.setText(location);
        }

        holder.tv_restaurant_closed.setVisibility(isClosed ? View.VISIBLE : View.GONE);

        // A null listener makes a tap do nothing rather than throw.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onClickedRestaurantLink(uuid);
        });
    }

    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;
        TextView tv_restaurant_name;
        TextView tv_location;
        TextView tv_restaurant_closed;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;
            this.tv_restaurant_name = itemView.findViewById(R.id.tv_restaurant_name);
            this.tv_location = itemView.findViewById(R.id.tv_location);
            this.tv_restaurant_closed = itemView.findViewById(R.id.tv_restaurant_closed);
        }
    }
}
