/*
 * Finds the three tab labels in source, stores them in the target's fields, and sends a click on
 * each to the target's popular, recent or people handler. Each clickable view is also kept in
 * view7f090a91, view7f090a92 or view7f090a93, so unbind can detach its listener. unbind clears
 * this.target first, so it works once and throws after that.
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
 * Binds the views and click handlers of SearchTabBarView, as Butterknife generates it.
 */
public class SearchTabBarView_ViewBinding implements Unbinder {
  private SearchTabBarView target;

  private View view7f090a91;

  private View view7f090a92;

  private View view7f090a93;

  @UiThread
  public SearchTabBarView_ViewBinding(SearchTabBarView target) {
    // Used when the view itself is the root that holds the tab ids.
    this(target, target);
  }

  @UiThread
  public SearchTabBarView_ViewBinding(final SearchTabBarView target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing id shows which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.tv_tab_popular, "field 'tv_tab_popular' and method 'onClickPopularTab'");
    target.tv_tab_popular = Utils.castView(view, R.id.tv_tab_popular, "field 'tv_tab_popular'", TextView.class);
    view7f090a91 = view;
    // Each anonymous listener holds the target, which is why unbind sets the listeners back to
    // null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPopularTab();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_recent, "field 'tv_tab_recent' and method 'onClickRecentTab'");
    target.tv_tab_recent = Utils.castView(view, R.id.tv_tab_recent, "field 'tv_tab_recent'", TextView.class);
    view7f090a92 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRecentTab();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_people, "field 'tv_tab_people' and method 'onClickPeopleTab'");
    target.tv_tab_people = Utils.castView(view, R.id.tv_tab_people, "field 'tv_tab_people'", TextView.class);
    view7f090a93 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPeopleTab();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTabBarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared before the listeners; the views stay reachable through the kept
    // references until their listeners are removed.
    target.tv_tab_popular = null;
    target.tv_tab_recent = null;
    target.tv_tab_people = null;

    view7f090a91.setOnClickListener(null);
    view7f090a91 = null;
    view7f090a92.setOnClickListener(null);
    view7f090a92 = null;
    view7f090a93.setOnClickListener(null);
    view7f090a93 = null;
  }
}
