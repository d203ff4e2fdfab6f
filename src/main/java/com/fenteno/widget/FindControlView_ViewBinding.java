/*
 * Connects FindControlView to its layout. The sort text, location button and filter button are
 * each looked up, cast to TextView, stored in the target and given a debounced click listener that
 * calls the matching onClick method. The filter-on view and group_location are stored as plain
 * views with no listener. unbind undoes this in a fixed order: it clears the target's fields
 * first, then detaches the listeners through the view references this binder holds.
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
 * Binds the views and click handlers of FindControlView, as Butterknife generates it.
 */
public class FindControlView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call can tell the bindings are gone and throw.
   */
  private FindControlView target;

  /**
   * Held only so unbind can still reach the sort text and remove its listener after
   * target.mSortTextView has been nulled.
   */
  private View view7f0906f2;

  private View view7f0909e1;

  private View view7f0906f1;

  /**
   * Uses the target itself as the root that is searched for child views.
   */
  @UiThread
  public FindControlView_ViewBinding(FindControlView target) {
    this(target, target);
  }

  @UiThread
  public FindControlView_ViewBinding(final FindControlView target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not under source. The message names both the field and the click method
    // that need the view.
    view = Utils.findRequiredView(source, R.id.sort_text, "field 'mSortTextView' and method 'onClickSortText'");
    // Throws if the view found is not a TextView.
    target.mSortTextView = Utils.castView(view, R.id.sort_text, "field 'mSortTextView'", TextView.class);
    view7f0906f2 = view;
    // The anonymous listener captures the final target parameter, so it keeps the view alive until
    // unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSortText();
      }
    });
    view = Utils.findRequiredView(source, R.id.location_button, "field 'mLocationButton' and method 'onClickLocationButton'");
    target.mLocationButton = Utils.castView(view, R.id.location_button, "field 'mLocationButton'", TextView.class);
    view7f0909e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLocationButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_button, "field 'mFilterButton' and method 'onClickFilterButton'");
    target.mFilterButton = Utils.castView(view, R.id.filter_button, "field 'mFilterButton'", TextView.class);
    view7f0906f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilterButton();
      }
    });
    // No click method is bound to these two views, so unbind has no listener to remove and no view
    // reference is kept for them.
    target.mFilterOnView = Utils.findRequiredView(source, R.id.filter_on, "field 'mFilterOnView'");
    target.group_location = Utils.findRequiredView(source, R.id.group_location, "field 'group_location'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FindControlView target = this.target;
    // Only the first unbind succeeds. Every later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSortTextView = null;
    target.mLocationButton = null;
    target.mFilterButton = null;
    target.mFilterOnView = null;
    target.group_location = null;

    // Goes through the held references because the target's fields were nulled above.
    view7f0906f2.setOnClickListener(null);
    view7f0906f2 = null;
    view7f0909e1.setOnClickListener(null);
    view7f0909e1 = null;
    view7f0906f1.setOnClickListener(null);
    view7f0906f1 = null;
  }
}
