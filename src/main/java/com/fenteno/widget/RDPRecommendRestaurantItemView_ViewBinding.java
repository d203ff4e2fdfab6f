/*
 * Finds the picture, name and cuisine views in an RDPRecommendRestaurantItemView's layout, stores
 * them in the view's fields, and routes taps on the content area to onClickRestaurant. unbind
 * nulls those fields and removes the listener, and it may run only once.
 */
package com.fenteno.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

/**
 * Binds the views and click handlers of RDPRecommendRestaurantItemView, as Butterknife generates it.
 */
public class RDPRecommendRestaurantItemView_ViewBinding implements Unbinder {
  private RDPRecommendRestaurantItemView target;

  private View view7f0909b6;

  @UiThread
  public RDPRecommendRestaurantItemView_ViewBinding(RDPRecommendRestaurantItemView target) {
    // The item view itself is the root searched.
    this(target, target);
  }

  @UiThread
  public RDPRecommendRestaurantItemView_ViewBinding(final RDPRecommendRestaurantItemView target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has the wrong type, naming the field in
    // the message.
    target.restaurant_picture = Utils.findRequiredViewAsType(source, R.id.restaurant_picture, "field 'restaurant_picture'", RestaurantImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_cuisine = Utils.findRequiredViewAsType(source, R.id.tv_cuisine, "field 'tv_cuisine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.v_content, "method 'onClickRestaurant'");
    view7f0909b6 = view;
    // Debounced, so a repeat tap that arrives before the main thread moves on is dropped rather
    // than posting a second event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRestaurant();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RDPRecommendRestaurantItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.restaurant_picture = null;
    target.tv_name = null;
    target.tv_cuisine = null;

    // The content view would otherwise keep its listener, which holds the target, after the fields
    // are cleared.
    view7f0909b6.setOnClickListener(null);
    view7f0909b6 = null;
  }
}
