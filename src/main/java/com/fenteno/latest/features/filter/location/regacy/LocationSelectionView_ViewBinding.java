/*
 * Connects a LocationSelectionView to its layout by finding the tab strip, pager and four buttons
 * by id and storing them in the view's fields. Each button also gets a click listener that calls
 * the matching view method. The binding keeps its own references to the button views so unbind can
 * remove the listeners after the view's fields are nulled. unbind may run once; a second call
 * throws because target is already cleared.
 */
package com.fenteno.latest.features.filter.location.regacy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.SlidingTabLayout;
import com.fenteno.widget.viewpager.SwipeableViewPager;

public class LocationSelectionView_ViewBinding implements Unbinder {
  private LocationSelectionView target;

  private View resetView;
  private View deleteView;
  private View applyView;
  private View editView;

  @UiThread
  public LocationSelectionView_ViewBinding(LocationSelectionView target) {
    // The view is both target and search root, so lookups run inside it.
    this(target, target);
  }

  @UiThread
  public LocationSelectionView_ViewBinding(final LocationSelectionView target, View source) {
    this.target = target;

    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", SwipeableViewPager.class);
    // Each button is found once as a plain View, cast to TextView for the field, and then given
    // its listener, so a wrong view type fails at the cast with a message naming the field.
    View view;
    view = Utils.findRequiredView(source, R.id.reset_button, "field 'mResetButton' and method 'reset'");
    target.mResetButton = Utils.castView(view, R.id.reset_button, "field 'mResetButton'", TextView.class);
    resetView = view;
    // The debouncing listener ignores rapid repeat taps before calling the view's reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_button, "field 'mDeleteButton' and method 'deleteRecentItem'");
    target.mDeleteButton = Utils.castView(view, R.id.delete_button, "field 'mDeleteButton'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteRecentItem();
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_button, "field 'mApplyButton' and method 'clickApply'");
    target.mApplyButton = Utils.castView(view, R.id.apply_button, "field 'mApplyButton'", TextView.class);
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickApply();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_button, "field 'mEditButton' and method 'editLocationFilterItem'");
    target.mEditButton = Utils.castView(view, R.id.edit_button, "field 'mEditButton'", TextView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editLocationFilterItem();
      }
    });
  }

  @Override
  public void unbind() {
    LocationSelectionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind throw.
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.mResetButton = null;
    target.mDeleteButton = null;
    target.mApplyButton = null;
    target.mEditButton = null;

    // Listeners are removed through the saved views because the view's own button fields were set
    // to null above.
    resetView.setOnClickListener(null);
    resetView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    applyView.setOnClickListener(null);
    applyView = null;
    editView.setOnClickListener(null);
    editView = null;
  }
}
