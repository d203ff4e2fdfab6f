/*
 * Fills a restaurant row from a RestaurantModel with its picture, location, name and rating. A
 * closed restaurant shows an overlay, and its name is passed through a format string. A zero
 * rating hides the rating label.
 */
package com.fenteno.latest.features.mylist.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.latest.widget.CustomView;
import com.fenteno.model.RestaurantModel;
import com.fenteno.util.image.MpImageView;

import java.util.Locale;

import javax.annotation.Nonnull;

public class MyListRestaurantItemView extends CustomView {
    @BindView(R.id.iv_image)
    MpImageView iv_image;

    @BindView(R.id.v_overlay)
    View v_overlay;

    @BindView(R.id.tv_location)
    TextView tv_location;

    @BindView(R.id.tv_restaurant_name)
    TextView tv_restaurant_name;

    @BindView(R.id.tv_rating)
    TextView tv_rating;

    @Override
    protected int getLayoutResource() {
        return R.layout.view_my_list_restaurant_item;
    }

    public MyListRestaurantItemView(Context context) {
        super(context);
    }

    public MyListRestaurantItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyListRestaurantItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bind(@Nonnull RestaurantModel model) {
        Context context = getContext();
        iv_image.load(model.getPictureUrl());
        // The overlay and the closed-name format follow the same closed flag, so they always
        // change together.
        v_overlay.setVisibility(model.isRestaurantStateClosed() ? VISIBLE : GONE);
        tv_location.setText(model.getLocationText());
        if (model.isRestaurantStateClosed()) {
            tv_restaurant_name.setText(context.getString(R.string.closed_restaurant_name, model.getName()));
        } else {
            tv_restaurant_name.setText(model.getName());
        }
        // A rating of zero hides the label. Any other value is shown with one decimal, so 4.16
        // gives "4.2".
        if (model.getRating() == 0) {
            tv_rating.setVisibility(GONE);
        } else {
            tv_rating.setVisibility(VISIBLE);
            // An official rating is shown in orange, and any other rating in gray.
            tv_rating.setTextColor(ContextCompat.getColor(context, model.isOfficialRatingAvailable() ? R.color.mango_orange : R.color.mango_gray91));
            // Locale.US keeps a dot as the decimal mark whatever the device language.
            tv_rating.setText(String.format(Locale.US, "%.1f", model.getRating()));
        }
    }
}
