/*
 * Connects a RestaurantFabDialogFragment's views to its fields and click handlers, and undoes that
 * wiring on unbind. The constructor looks up each required view in the source view and assigns it
 * to the target's field. It also keeps its own reference to each clickable view and attaches a
 * debouncing click listener that forwards to one of the target's methods. unbind detaches every
 * listener, clears the target's fields and drops the kept references. It can run only once,
 * because a second call throws. Taps on both fab and v_background go to onClickedBackground.
 */
package com.fenteno.latest.features.etc.test.restaurant.normal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class RestaurantFabDialogFragment_ViewBinding implements Unbinder {
  private RestaurantFabDialogFragment target;

  private View fabView;

  private View fabReviewView;

  private View fabCheckInView;

  private View fabWannaGoView;

  /**
   * Each clickable view is kept here only so unbind can remove its listener. v_background has no
   * target field, so this is its only reference.
   */
  private View backgroundView;

  @UiThread
  public RestaurantFabDialogFragment_ViewBinding(RestaurantFabDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks this id. vg_content
    // gets no listener, so no reference to it is kept here.
    target.vg_content = Utils.findRequiredView(source, R.id.vg_content, "field 'vg_content'");
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onClickedBackground'");
    target.fab = view;
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedBackground();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_review, "field 'fab_review' and method 'onClickedReview'");
    target.fab_review = view;
    fabReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedReview();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_check_in, "field 'fab_check_in' and method 'onClickedCheckIn'");
    target.fab_check_in = view;
    fabCheckInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedCheckIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_wanna_go, "field 'fab_wanna_go' and method 'onClickedWannaGo'");
    target.fab_wanna_go = view;
    fabWannaGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedWannaGo();
      }
    });
    // Only the click is bound here. The fragment has no field for v_background, so unbind has
    // nothing to clear on the target for it.
    view = Utils.findRequiredView(source, R.id.v_background, "method 'onClickedBackground'");
    backgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedBackground();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantFabDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used, so the check above makes any later unbind
    // call throw.
    this.target = null;

    target.vg_content = null;
    target.fab = null;
    target.fab_review = null;
    target.fab_check_in = null;
    target.fab_wanna_go = null;

    // Listeners are removed so the views no longer forward taps to a fragment that has been
    // unbound.
    fabView.setOnClickListener(null);
    fabView = null;
    fabReviewView.setOnClickListener(null);
    fabReviewView = null;
    fabCheckInView.setOnClickListener(null);
    fabCheckInView = null;
    fabWannaGoView.setOnClickListener(null);
    fabWannaGoView = null;
    backgroundView.setOnClickListener(null);
    backgroundView = null;
  }
}
