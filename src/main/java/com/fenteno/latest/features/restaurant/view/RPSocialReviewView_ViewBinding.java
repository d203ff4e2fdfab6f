/*
 * Looks up the review list container and the more button in the given root, stores the container
 * into RPSocialReviewView's field and routes a tap on the more button to its onClickMore. unbind
 * undoes this once: it drops the field, detaches the listener and forgets the button.
 */
package com.fenteno.latest.features.restaurant.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

/**
 * Binds the views and click handlers of RPSocialReviewView, as Butterknife generates it.
 */
public class RPSocialReviewView_ViewBinding implements Unbinder {
  private RPSocialReviewView target;

  /**
   * Kept only so unbind can detach the listener from the more button.
   */
  private View view7f090a88;

  @UiThread
  public RPSocialReviewView_ViewBinding(RPSocialReviewView target) {
    // The custom view is its own root, so it is passed as both target and source.
    this(target, target);
  }

  @UiThread
  public RPSocialReviewView_ViewBinding(final RPSocialReviewView target, View source) {
    this.target = target;

    View view;
    target.vg_items = Utils.findRequiredViewAsType(source, R.id.vg_items, "field 'vg_items'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_more, "method 'onClickMore'");
    view7f090a88 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RPSocialReviewView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vg_items = null;

    view7f090a88.setOnClickListener(null);
    view7f090a88 = null;
  }
}
