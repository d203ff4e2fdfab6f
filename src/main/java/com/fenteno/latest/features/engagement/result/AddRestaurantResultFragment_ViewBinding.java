/*
 * Connects the five tappable views of the result layout to the fragment's click methods. Each view
 * is looked up with findRequiredView, which fails with the given description if the id is missing
 * from the layout. Each view gets a DebouncingOnClickListener, so a second tap that comes right
 * after the first is dropped. The views are kept in fields only so unbind can detach their
 * listeners. unbind works once; calling it again throws.
 */
package com.fenteno.latest.features.engagement.result;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class AddRestaurantResultFragment_ViewBinding implements Unbinder {
  private AddRestaurantResultFragment target;

  /**
   * Each of these fields holds one clickable view, kept only so unbind can clear its listener.
   */
  private View view7f0906cc;

  private View view7f09086b;

  private View view7f090868;

  private View view7f090869;

  private View view7f09086a;

  @UiThread
  public AddRestaurantResultFragment_ViewBinding(final AddRestaurantResultFragment target,
      View source) {
    this.target = target;

    View view;
    // The quoted text names the target method and appears in the error if the id is not in the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickedClose'");
    view7f0906cc = view;
    // Debouncing drops a tap that closely follows another, so choose is not reached twice by a
    // fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_restaurant, "method 'onClickedRestaurant'");
    view7f09086b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedRestaurant();
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_checkin, "method 'onClickedCheckIn'");
    view7f090868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedCheckIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_photo, "method 'onClickedPhotoUpload'");
    view7f090869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedPhotoUpload();
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_review, "method 'onClickedReview'");
    view7f09086a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedReview();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Bindings are cleared once; a second unbind is treated as a usage error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Clearing each listener drops the anonymous classes that point at the fragment.
    view7f0906cc.setOnClickListener(null);
    view7f0906cc = null;
    view7f09086b.setOnClickListener(null);
    view7f09086b = null;
    view7f090868.setOnClickListener(null);
    view7f090868 = null;
    view7f090869.setOnClickListener(null);
    view7f090869 = null;
    view7f09086a.setOnClickListener(null);
    view7f09086a = null;
  }
}
