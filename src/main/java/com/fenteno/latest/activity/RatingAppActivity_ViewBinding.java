/*
 * Connects three views in a RatingAppActivity's view tree to its click handlers. The rate text
 * calls onRateClicked, and both the later text and the background call onLaterClicked, each
 * through a DebouncingOnClickListener. Each view is kept in a field so that unbind can remove its
 * listener. unbind may run only once per binding.
 */
package com.fenteno.latest.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenteno.R;

public class RatingAppActivity_ViewBinding implements Unbinder {
  private RatingAppActivity target;

  /**
   * Kept only so unbind can detach the listener from the tv_rate view.
   */
  private View view7f09073f;

  private View view7f090740;

  private View view7f0906b0;

  public RatingAppActivity_ViewBinding(RatingAppActivity target) {
    // The search root is the window's decor view, so the activity's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RatingAppActivity_ViewBinding(final RatingAppActivity target, View source) {
    this.target = target;

    View view;
    // Fails if tv_rate is missing from source; the quoted text goes into that failure's message.
    view = Utils.findRequiredView(source, R.id.tv_rate, "method 'onRateClicked'");
    view7f09073f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_later, "method 'onLaterClicked'");
    view7f090740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLaterClicked();
      }
    });
    // A tap on the background counts as "later", the same as the later button.
    view = Utils.findRequiredView(source, R.id.v_background, "method 'onLaterClicked'");
    view7f0906b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLaterClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners.
    view7f09073f.setOnClickListener(null);
    view7f09073f = null;
    view7f090740.setOnClickListener(null);
    view7f090740 = null;
    view7f0906b0.setOnClickListener(null);
    view7f0906b0 = null;
  }
}
