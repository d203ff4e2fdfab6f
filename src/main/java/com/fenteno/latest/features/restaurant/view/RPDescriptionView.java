/*
 * Restaurant description card inflated from view_restaurant_description, with two optional
 * sections: a restaurant info text, and an owner title with description. Each bind overload fills
 * its section, makes it visible and shows the shared top margin view, so the margin appears when
 * either section is bound. No method here hides a section or the margin once it is shown.
 */
package com.fenteno.latest.features.restaurant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenteno.R;
import com.fenteno.dto.RestaurantOwner;
import com.fenteno.latest.widget.CustomView;

public class RPDescriptionView extends CustomView {

    @BindView(R.id.vg_restaurant_info) View vg_restaurant_info;
    @BindView(R.id.tv_rp_desc_description) TextView tv_rp_desc_description;

    @BindView(R.id.tv_ads_info) TextView tv_ads_info;

    @BindView(R.id.vg_owner) View vg_owner;
    @BindView(R.id.tv_owner_title) TextView tv_owner_title;
    @BindView(R.id.tv_owner_description) TextView tv_owner_description;

    @BindView(R.id.v_margin_top) View v_margin_top;

    public RPDescriptionView(Context context) {
        super(context);
    }

    public RPDescriptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RPDescriptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayoutInflated() {
        super.onLayoutInflated();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_restaurant_description;
    }

    public void bind(String description) {
        tv_rp_desc_description.setText(description);
        v_margin_top.setVisibility(VISIBLE);
        vg_restaurant_info.setVisibility(VISIBLE);
    }

    public void bind(RestaurantOwner restaurantOwner) {
        // A null owner returns early, leaving the owner section and the margin as they were.
        if (restaurantOwner == null)
            return;

        tv_owner_title.setText(restaurantOwner.getTitle());
        tv_owner_description.setText(restaurantOwner.getDescription());

        v_margin_top.setVisibility(VISIBLE);
        vg_owner.setVisibility(VISIBLE);
    }

    public void setOnClickAdInfoListener(OnClickListener listener) {
        // Only the listener is attached here; the ad info text itself is not filled in.
        tv_ads_info.setOnClickListener(listener);
    }
}
