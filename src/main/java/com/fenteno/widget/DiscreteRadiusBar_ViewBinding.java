/*
 * Finds each view of DiscreteRadiusBar by id in the source view and assigns it to the matching
 * field, and fails when a required view is missing or has the wrong type. unbind sets those fields
 * back to null.
 */
package com.fenteno.widget;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class DiscreteRadiusBar_ViewBinding implements Unbinder {
  private DiscreteRadiusBar target;

  public DiscreteRadiusBar_ViewBinding(DiscreteRadiusBar target) {
    // The widget itself is the view searched for ids.
    this(target, target);
  }

  public DiscreteRadiusBar_ViewBinding(DiscreteRadiusBar target, View source) {
    this.target = target;

    // Only the root is cast to FrameLayout; the other views are bound as plain View.
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'mRootLayout'", FrameLayout.class);
    target.mBackgroundBar = Utils.findRequiredView(source, R.id.background_bar, "field 'mBackgroundBar'");
    target.mFirstCircle = Utils.findRequiredView(source, R.id.first_circle, "field 'mFirstCircle'");
    target.mSecondCircle = Utils.findRequiredView(source, R.id.second_circle, "field 'mSecondCircle'");
    target.mThirdCircle = Utils.findRequiredView(source, R.id.third_circle, "field 'mThirdCircle'");
    target.mFourthCircle = Utils.findRequiredView(source, R.id.fourth_circle, "field 'mFourthCircle'");
    target.mFifthCircle = Utils.findRequiredView(source, R.id.fifth_circle, "field 'mFifthCircle'");
    target.mControlButton = Utils.findRequiredView(source, R.id.control_button, "field 'mControlButton'");
  }

  @Override
  public void unbind() {
    DiscreteRadiusBar target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLayout = null;
    target.mBackgroundBar = null;
    target.mFirstCircle = null;
    target.mSecondCircle = null;
    target.mThirdCircle = null;
    target.mFourthCircle = null;
    target.mFifthCircle = null;
    target.mControlButton = null;
  }
}
