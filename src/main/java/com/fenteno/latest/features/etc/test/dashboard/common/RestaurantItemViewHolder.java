/*
 * Row view holder that shows one restaurant summary. create inflates the row layout, and the
 * constructor looks up its child views once. bind then fills those views from a RestaurantModel:
 * it loads the picture, and it shows or hides the rating, metro area and distance labels depending
 * on whether the model has values for them. View and review counts are always shown, formatted
 * with thousand separators.
 */
package com.fenteno.latest.features.etc.test.dashboard.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenteno.R;
import com.fenteno.model.RestaurantModel;
import com.fenteno.realm.CodeItem;
import com.fenteno.util.ScreenUtil;
import com.fenteno.util.StaticMethods;
import com.fenteno.util.image.Painter;
import com.fenteno.util.image.PainterOptions;

import java.util.Locale;

public class RestaurantItemViewHolder extends RecyclerView.ViewHolder {
    private final ImageView iv_image;
    private final TextView tv_rating;
    private final TextView tv_name;
    private final TextView tv_address;
    private final TextView tv_distance;
    private final TextView tv_view_count;
    private final TextView tv_review_count;

    public static RestaurantItemViewHolder create(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_test_restaurant_item, parent, false);
        return new RestaurantItemViewHolder(itemView);
    }

    private RestaurantItemViewHolder(@NonNull View itemView) {
        super(itemView);
        iv_image = itemView.findViewById(R.id.iv_image);
        tv_rating = itemView.findViewById(R.id.tv_rating);
        tv_name = itemView.findViewById(R.id.tv_name);
        tv_address = itemView.findViewById(R.id.tv_address);
        tv_distance = itemView.findViewById(R.id.tv_distance);
        tv_view_count = itemView.findViewById(R.id.tv_view_count);
        tv_review_count = itemView.findViewById(R.id.tv_review_count);
    }

    public void bind(RestaurantModel model) {
        Context context = itemView.getContext();
        // Crops the picture to fill the view, with 10dp corners converted to pixels for this
        // screen; the same gray rounded drawable shows while loading and on failure.
        Painter.with(context).load(model.getPictureUrl())
                .transition()
                .apply(PainterOptions.create()
                        .centerCrop()
                        .roundedCorners(ScreenUtil.getPixelFromDip(context, 10f)))
                .placeholder(R.drawable.bg_round_10_gray95)
                .error(R.drawable.bg_round_10_gray95)
                .into(iv_image);

        // A rating of exactly zero counts as no rating and hides the label. Each branch sets
        // visibility explicitly because holders are recycled, so a label hidden for one restaurant
        // must be shown again for the next.
        if (model.getRating() == 0f) {
            tv_rating.setVisibility(View.GONE);
        } else {
            tv_rating.setVisibility(View.VISIBLE);
            // The colour shows whether the rating is the official one.
            if (model.isOfficialRatingAvailable()) {
                tv_rating.setTextColor(ContextCompat.getColor(context, R.color.mango_orange));
            } else {
                tv_rating.setTextColor(ContextCompat.getColor(context, R.color.mango_gray91));
            }
            // Locale.US keeps the decimal point a period whatever the device locale; 4.5f prints
            // as "4.5" and 4.0f as "4.0".
            tv_rating.setText(String.format(Locale.US, "%.1f", model.getRating()));
        }

        tv_name.setText(model.getName());

        CodeItem metroCodeItem = model.getMetroCodeItem();
        if (metroCodeItem != null) {
            tv_address.setVisibility(View.VISIBLE);
            tv_address.setText(metroCodeItem.getDisplayText());
        } else {
            tv_address.setVisibility(View.GONE);
        }

        // Only a positive distance is shown, after the address with a " - " separator; zero or a
        // negative value hides the label.
        double distance = model.getDistance();
        if (distance > 0d) {
            tv_distance.setVisibility(View.VISIBLE);
            tv_distance.setText(" - " + StaticMethods.getDistanceText(distance));
        } else {
            tv_distance.setVisibility(View.GONE);
        }

        tv_view_count.setText(StaticMethods.addThousandSeparatorCommas(model.getTotalViewCount()));
        tv_review_count.setText(StaticMethods.addThousandSeparatorCommas(model.getTotalReviewCount()));
    }
}
