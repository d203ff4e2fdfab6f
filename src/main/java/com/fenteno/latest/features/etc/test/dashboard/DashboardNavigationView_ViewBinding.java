/*
 * Wires the four tab items and the engagement button to the view's click methods and fills
 * tabBarItemViews with the four tabs. Each clicked view is kept in a field so unbind can detach
 * its listener. Unbinding clears the list and every listener, and a second unbind throws.
 */
package com.fenteno.latest.features.etc.test.dashboard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.TabBarItemView;

public class DashboardNavigationView_ViewBinding implements Unbinder {
  private DashboardNavigationView target;

  private View viewTabHome;

  private View viewTabSearch;

  private View viewTabFeed;

  private View viewTabProfile;

  private View viewTabEngagement;

  public DashboardNavigationView_ViewBinding(DashboardNavigationView target) {
    // The view itself is the root for all lookups.
    this(target, target);
  }

  public DashboardNavigationView_ViewBinding(DashboardNavigationView target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tab_home, "method 'onClickHome'");
    // Kept so unbind can remove this listener.
    viewTabHome = view;
    // Butter Knife's debouncing listener ignores repeated clicks that arrive too quickly, so a
    // fast double tap reaches onClickHome once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_search, "method 'onClickSearch'");
    viewTabSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_feed, "method 'onClickFeed'");
    viewTabFeed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFeed();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_profile, "method 'onClickProfile'");
    viewTabProfile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickProfile();
      }
    });
    // The engagement button is not part of tabBarItemViews, so it never counts as a selected page.
    view = Utils.findRequiredView(source, R.id.tab_engagement, "method 'onClickEngagement'");
    viewTabEngagement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEngagement();
      }
    });
    // The argument order fixes each tab's list index, which must equal its TAB_ constant in the
    // view.
    target.tabBarItemViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tab_home, "field 'tabBarItemViews'", TabBarItemView.class), 
        Utils.findRequiredViewAsType(source, R.id.tab_search, "field 'tabBarItemViews'", TabBarItemView.class), 
        Utils.findRequiredViewAsType(source, R.id.tab_feed, "field 'tabBarItemViews'", TabBarItemView.class), 
        Utils.findRequiredViewAsType(source, R.id.tab_profile, "field 'tabBarItemViews'", TabBarItemView.class));
  }

  @Override
  public void unbind() {
    DashboardNavigationView target = this.target;
    // Throws on a second unbind, since the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabBarItemViews = null;

    // Listeners are set to null so the views no longer hold references to the target.
    viewTabHome.setOnClickListener(null);
    viewTabHome = null;
    viewTabSearch.setOnClickListener(null);
    viewTabSearch = null;
    viewTabFeed.setOnClickListener(null);
    viewTabFeed = null;
    viewTabProfile.setOnClickListener(null);
    viewTabProfile = null;
    viewTabEngagement.setOnClickListener(null);
    viewTabEngagement = null;
  }
}
