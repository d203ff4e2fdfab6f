/*
 * Binds a RestaurantModel into a sponsored-restaurant row. Until the model is set the row shows
 * only a progress view. Once it is set, the row shows the restaurant's name line, picture strip
 * and description, and opens the restaurant screen on tap. The holder looks up its views once, and
 * bind fills them each time Epoxy attaches the model to a row.
 */
package com.fenteno.latest.features.etc.test.dashboard.home.epoxy;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.dto.Picture;
import com.fenteno.latest.features.etc.test.common.HorizontalFixedImageView;
import com.fenteno.latest.features.etc.test.restaurant.NewRestaurantActivity;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.ListUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;

public abstract class HomeSponsoredRestaurantEpoxyModel extends EpoxyModelWithHolder<HomeSponsoredRestaurantEpoxyModel.ItemEpoxyHolder> {

    /**
     * Null is a valid state and selects the progress branch of bind.
     */
    @EpoxyAttribute RestaurantModel model;

    public HomeSponsoredRestaurantEpoxyModel() {
    }

    @Override
    protected ItemEpoxyHolder createNewHolder() {
        return new ItemEpoxyHolder();
    }

    @Override
    public void bind(ItemEpoxyHolder holder) {
        if (model == null) {
            holder.group.setVisibility(View.GONE);
            holder.progress.setVisibility(View.VISIBLE);
        } else {
            // The context comes from the bound row's view, and the click listener is set again on
            // each bind, so a recycled row opens the activity for the restaurant it currently
            // shows.
            Context context = holder.itemView.getContext();
            holder.group.setVisibility(View.VISIBLE);
            holder.progress.setVisibility(View.GONE);
            holder.v_action.setOnClickListener(v -> context.startActivity(NewRestaurantActivity.intent(context, model.getID())));
            // The text is first set to "@ " plus the combined name; the calls below then pass the
            // name, and then the branch name or, when that is empty, the location text, to
            // StaticMethods.setUnderLineText with this same TextView.
            holder.tv_restaurant_name.setText(String.format("@ %s", model.getNameWithBranchOrLocation()));
            String name = model.getName();
            String branchName = model.getBranchName();
            String locationText = model.getLocationText();
            if (StringUtil.isNotEmpty(name))
                StaticMethods.setUnderLineText(holder.tv_restaurant_name, name, false);
            if (StringUtil.isNotEmpty(branchName))
                StaticMethods.setUnderLineText(holder.tv_restaurant_name, branchName, false);
            else  if (StringUtil.isNotEmpty(locationText))
                StaticMethods.setUnderLineText(holder.tv_restaurant_name, locationText, false);
            // Each Picture is mapped to its URL before the list reaches the image strip.
            holder.horizontalFixedImageView.setImages(ListUtil.transform(model.getPictureManager().getPictureList(), Picture::getPicture_url));
            holder.tv_review.setText(model.getDescription());
        }
    }

    @Override
    public void unbind(ItemEpoxyHolder holder) {
        super.unbind(holder);
    }

    static class ItemEpoxyHolder extends EpoxyHolder {
        View itemView;
        View v_action;
        View group;
        TextView tv_restaurant_name;
        HorizontalFixedImageView horizontalFixedImageView;
        TextView tv_review;
        View progress;
        /**
         * Called once per holder; the looked-up views are kept in fields so bind does no lookups
         * of its own.
         */
        @Override protected void bindView(View itemView) {
            this.itemView = itemView;
            v_action = itemView.findViewById(R.id.v_action);
            group = itemView.findViewById(R.id.group);
            tv_restaurant_name = itemView.findViewById(R.id.tv_restaurant_name);
            horizontalFixedImageView = itemView.findViewById(R.id.horizontalFixedImageView);
            tv_review = itemView.findViewById(R.id.tv_review);
            progress = itemView.findViewById(R.id.progress);
        }
    }
}
