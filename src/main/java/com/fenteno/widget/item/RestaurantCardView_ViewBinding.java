/*
 * Connects a RestaurantCardView to the views of its layout. The constructor looks up each required
 * view by id and stores it in the card's field, throwing if one is missing or of another type. It
 * also gives the wanna-go button a click listener that calls onClickWannaGo. unbind may run only
 * once; it clears every field and removes that listener, so the card holds no views afterwards.
 */
package com.fenteno.widget.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.RestaurantImageView;

/**
 * Binds the views and click handlers of RestaurantCardView, as Butterknife generates it.
 */
public class RestaurantCardView_ViewBinding implements Unbinder {
  /**
   * The card being bound; null once unbind has run, which is how a second call is detected.
   */
  private RestaurantCardView target;

  /**
   * The wanna-go button, kept so unbind can remove its listener.
   */
  private View view7f090a62;

  @UiThread
  public RestaurantCardView_ViewBinding(RestaurantCardView target) {
    // Looks the views up inside the card itself.
    this(target, target);
  }

  @UiThread
  public RestaurantCardView_ViewBinding(final RestaurantCardView target, View source) {
    this.target = target;

    View view;
    target.mRestaurantPictureImageView = Utils.findRequiredViewAsType(source, R.id.photo_icon, "field 'mRestaurantPictureImageView'", RestaurantImageView.class);
    target.tv_restaurant_name = Utils.findRequiredViewAsType(source, R.id.tv_restaurant_name, "field 'tv_restaurant_name'", TextView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.tv_cuisine = Utils.findRequiredViewAsType(source, R.id.tv_cuisine, "field 'tv_cuisine'", TextView.class);
    target.tv_expected = Utils.findRequiredViewAsType(source, R.id.tv_expected, "field 'tv_expected'", TextView.class);
    target.tv_rating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'tv_rating'", TextView.class);
    target.tv_review_count = Utils.findRequiredViewAsType(source, R.id.tv_review_count, "field 'tv_review_count'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.iv_badge = Utils.findRequiredViewAsType(source, R.id.iv_badge, "field 'iv_badge'", ImageView.class);
    // Looked up as a plain View first, because the same view both fills mWannaGoButton and carries
    // the click listener. The message names both for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.wanna_go_button, "field 'mWannaGoButton' and method 'onClickWannaGo'");
    target.mWannaGoButton = Utils.castView(view, R.id.wanna_go_button, "field 'mWannaGoButton'", ImageView.class);
    view7f090a62 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap runs onClickWannaGo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWannaGo();
      }
    });
    target.mReviewButton = Utils.findRequiredViewAsType(source, R.id.review_button, "field 'mReviewButton'", ImageView.class);
    target.mCheckInButton = Utils.findRequiredViewAsType(source, R.id.check_in_button, "field 'mCheckInButton'", ImageView.class);
    target.mPhotoButton = Utils.findRequiredViewAsType(source, R.id.photo_button, "field 'mPhotoButton'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantCardView target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRestaurantPictureImageView = null;
    target.tv_restaurant_name = null;
    target.tv_position = null;
    target.tv_cuisine = null;
    target.tv_expected = null;
    target.tv_rating = null;
    target.tv_review_count = null;
    target.tv_address = null;
    target.iv_badge = null;
    target.mWannaGoButton = null;
    target.mReviewButton = null;
    target.mCheckInButton = null;
    target.mPhotoButton = null;

    // Removing the listener drops its reference to the card.
    view7f090a62.setOnClickListener(null);
    view7f090a62 = null;
  }
}
