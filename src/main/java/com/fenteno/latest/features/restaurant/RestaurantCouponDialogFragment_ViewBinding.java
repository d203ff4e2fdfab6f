/*
 * Binds RestaurantCouponDialogFragment's iv_coupon and sends taps on tv_close and tv_use_coupon to
 * its two click methods through debounced listeners. unbind may run only once: it clears the
 * fragment reference, nulls iv_coupon and detaches both listeners, and a second call throws.
 */
package com.fenteno.latest.features.restaurant;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class RestaurantCouponDialogFragment_ViewBinding implements Unbinder {
  private RestaurantCouponDialogFragment target;

  /**
   * The two button views are not stored on the fragment, so these fields are unbind's only handles
   * for removing their listeners.
   */
  private View closeButtonView;

  private View useCouponButtonView;

  @UiThread
  public RestaurantCouponDialogFragment_ViewBinding(final RestaurantCouponDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws if iv_coupon is missing or is not an ImageView.
    target.iv_coupon = Utils.findRequiredViewAsType(source, R.id.iv_coupon, "field 'iv_coupon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onClickCloseButton'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloseButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_use_coupon, "method 'onClickUseButton'");
    useCouponButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUseButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantCouponDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_coupon = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    useCouponButtonView.setOnClickListener(null);
    useCouponButtonView = null;
  }
}
