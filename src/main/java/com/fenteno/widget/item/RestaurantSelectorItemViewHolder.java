/*
 * Inflates one list row and fills its two text views from a SuggestedRestaurant. create inflates
 * the layout without attaching it, and the private constructor binds the views with ButterKnife;
 * after that, bind can be called for each restaurant the row shows. The name line appends the
 * branch when there is one, and the info line joins the known parts with middle dots.
 */
package com.fenteno.widget.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenteno.R;
import com.fenteno.dto.SuggestedRestaurant;
import com.fenteno.realm.CodeType;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.StringUtil;

/**
 * Row of one restaurant offered when choosing the restaurant of a check-in or review: name with
 * branch, then area, cuisine and distance. The owner sets the click listener.
 */
public class RestaurantSelectorItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_name) TextView tv_name;
    @BindView(R.id.tv_info) TextView tv_info;

    public static RestaurantSelectorItemViewHolder create(Context context, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent only
        // supplies layout params.
        final View itemView = LayoutInflater.from(context).inflate(R.layout.view_restaurant_selector_item, parent, false);
        return new RestaurantSelectorItemViewHolder(itemView);
    }

    private RestaurantSelectorItemViewHolder(View itemView) {
        super(itemView);
        // Fills tv_name and tv_info, which bind relies on.
        ButterKnife.bind(this, itemView);
    }

    public void bind(SuggestedRestaurant restaurant) {
        // A null name shows as empty. Example: name Sushi with branch Ginza gives "Sushi Ginza";
        // with an empty branch, "Sushi".
        final String name = restaurant.getName() == null ? "" : restaurant.getName();
        tv_name.setText(StringUtil.isNotEmpty(restaurant.getBranch_name())
                ? String.format("%s %s", name, restaurant.getBranch_name())
                : name);

        // Parts that are unknown are left out: "Area · Cuisine · 350 m".
        final StringBuilder info = new StringBuilder();
        // Parts are tried in this order, and the separator goes only after a part already added.
        // With no area the text starts at the cuisine; with none of the three the line is empty.
        for (String part : new String[]{
                StaticMethods.getDisplayText(CodeType.METRO, restaurant.getMetro_code()),
                StaticMethods.getDisplayText(CodeType.CUISINE, restaurant.getCuisine_code()),
                StaticMethods.getDistanceText(restaurant.getDistance())}) {
            if (StringUtil.isNotEmpty(part)) {
                if (info.length() > 0) {
                    info.append(" · ");
                }
                info.append(part);
            }
        }
        tv_info.setText(info);
    }
}
