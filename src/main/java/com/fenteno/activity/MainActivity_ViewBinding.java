/*
 * Binds five MainActivity view fields to views found by id under a root view, and clears them
 * again on unbind. The single-argument constructor searches the window's decor view, so the
 * activity's layout must already be set. A missing view or a view of the wrong type makes the
 * lookup throw, with the quoted field name identifying it.
 */
package com.fenteno.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.latest.widget.InfoStatusView;
import com.fenteno.widget.MainTabBarView;
import com.fenteno.widget.tooltip.FloatingAnimationTooltip;
import com.fenteno.widget.viewpager.SwipeableViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", SwipeableViewPager.class);
    target.infoStatusView = Utils.findRequiredViewAsType(source, R.id.infoStatusView, "field 'infoStatusView'", InfoStatusView.class);
    target.reservationTooltip = Utils.findRequiredViewAsType(source, R.id.reservationTooltip, "field 'reservationTooltip'", FloatingAnimationTooltip.class);
    target.mangoPickTooltip = Utils.findRequiredViewAsType(source, R.id.mangoPickTooltip, "field 'mangoPickTooltip'", FloatingAnimationTooltip.class);
    target.mTabBarView = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'mTabBarView'", MainTabBarView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // activity.
    this.target = null;

    target.mViewPager = null;
    target.infoStatusView = null;
    target.reservationTooltip = null;
    target.mangoPickTooltip = null;
    target.mTabBarView = null;
  }
}
