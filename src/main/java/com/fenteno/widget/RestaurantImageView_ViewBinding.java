/*
 * Stores the image view from a RestaurantImageView's layout in its iv_image field and sets that
 * field back to null on unbind.
 */
package com.fenteno.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.util.image.MpImageView;

/**
 * Binds the views and click handlers of RestaurantImageView, as Butterknife generates it.
 */
public class RestaurantImageView_ViewBinding implements Unbinder {
  private RestaurantImageView target;

  @UiThread
  public RestaurantImageView_ViewBinding(RestaurantImageView target) {
    this(target, target);
  }

  @UiThread
  public RestaurantImageView_ViewBinding(RestaurantImageView target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not an MpImageView; bind, clear and load all
    // dereference this field.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", MpImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantImageView target = this.target;
    // A second unbind throws here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
  }
}
