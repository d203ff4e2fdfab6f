/*
 * Connects MainTabBarView's four tabs and its middle button. Each tab is cast to TabBarItemView,
 * stored in the target and given a debounced listener that calls the matching onClick method.
 * bt_egmt is only given a listener and is never stored as a field. The tab handlers pass fixed
 * positions 0, 1, 3 and 4 to onClickTab, which records the previous page, marks the new tab and
 * then tells the callback. unbind nulls the four tab fields and then detaches all five listeners.
 */
package com.fenteno.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

/**
 * Binds the views and click handlers of MainTabBarView, as Butterknife generates it.
 */
public class MainTabBarView_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a repeated unbind throws.
   */
  private MainTabBarView target;

  private View view7f0909ff;

  private View view7f090a00;

  private View view7f090a02;

  private View view7f090a03;

  private View view7f090a01;

  @UiThread
  public MainTabBarView_ViewBinding(MainTabBarView target) {
    this(target, target);
  }

  @UiThread
  public MainTabBarView_ViewBinding(final MainTabBarView target, View source) {
    this.target = target;

    View view;
    // A tap calls onClickFind, which becomes onClickTab(0). The first tap after creation reports
    // prevIndex -1, because mCurrentPage starts at -1.
    view = Utils.findRequiredView(source, R.id.tab_find, "field 'tab_find' and method 'onClickFind'");
    target.tab_find = Utils.castView(view, R.id.tab_find, "field 'tab_find'", TabBarItemView.class);
    view7f0909ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFind();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_pick, "field 'tab_pick' and method 'onClickPick'");
    target.tab_pick = Utils.castView(view, R.id.tab_pick, "field 'tab_pick'", TabBarItemView.class);
    view7f090a00 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPick();
      }
    });
    // While find is shown, a tap here reaches the callback as onClickTab(0, 3). A second tap on
    // feed reports (3, 3), unless the debouncing listener drops it.
    view = Utils.findRequiredView(source, R.id.tab_feed, "field 'tab_feed' and method 'onClickFeed'");
    target.tab_feed = Utils.castView(view, R.id.tab_feed, "field 'tab_feed'", TabBarItemView.class);
    view7f090a02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFeed();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_profile, "field 'tab_profile' and method 'onClickProfile'");
    target.tab_profile = Utils.castView(view, R.id.tab_profile, "field 'tab_profile'", TabBarItemView.class);
    view7f090a03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProfile();
      }
    });
    // Only a click method is named for this view, so the target gets no field and unbind only
    // removes the listener.
    view = Utils.findRequiredView(source, R.id.bt_egmt, "method 'onClickEgmt'");
    view7f090a01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the tabs, this tap leaves the marked tab and mCurrentPage unchanged. It only
        // forwards to the callback, if one is set.
        target.onClickEgmt();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTabBarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No field exists for bt_egmt, so only the four tabs are nulled here.
    target.tab_find = null;
    target.tab_pick = null;
    target.tab_feed = null;
    target.tab_profile = null;

    view7f0909ff.setOnClickListener(null);
    view7f0909ff = null;
    view7f090a00.setOnClickListener(null);
    view7f090a00 = null;
    view7f090a02.setOnClickListener(null);
    view7f090a02 = null;
    view7f090a03.setOnClickListener(null);
    view7f090a03 = null;
    // The middle button's listener is still removed, through the one reference this binder holds
    // to that view.
    view7f090a01.setOnClickListener(null);
    view7f090a01 = null;
  }
}
