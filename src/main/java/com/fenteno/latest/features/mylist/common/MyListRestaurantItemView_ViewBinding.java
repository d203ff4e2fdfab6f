/*
 * Finds the image, overlay, location, name and rating views inside the restaurant row and stores
 * them in its fields. unbind nulls them, so the row drops its view references.
 */
package com.fenteno.latest.features.mylist.common;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.util.image.MpImageView;

public class MyListRestaurantItemView_ViewBinding implements Unbinder {
    private MyListRestaurantItemView target;

    public MyListRestaurantItemView_ViewBinding(MyListRestaurantItemView target) {
        // The row is its own lookup root. Each lookup is required, so a missing id fails binding
        // with an exception naming the field.
        this(target, target);
    }

    public MyListRestaurantItemView_ViewBinding(MyListRestaurantItemView target, View source) {
        this.target = target;

        target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", MpImageView.class);
        target.v_overlay = Utils.findRequiredView(source, R.id.v_overlay, "field 'v_overlay'");
        target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
        target.tv_restaurant_name = Utils.findRequiredViewAsType(source, R.id.tv_restaurant_name, "field 'tv_restaurant_name'", TextView.class);
        target.tv_rating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'tv_rating'", TextView.class);
    }

    @Override
    public void unbind() {
        MyListRestaurantItemView target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_image = null;
        target.v_overlay = null;
        target.tv_location = null;
        target.tv_restaurant_name = null;
        target.tv_rating = null;
    }
}
