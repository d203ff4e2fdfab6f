/*
 * Binds the activity's navigation view field from the window's decor view and clears it on unbind.
 */
package com.fenteno.latest.features.etc.test.dashboard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class DashboardActivity_ViewBinding implements Unbinder {
  private DashboardActivity target;

  public DashboardActivity_ViewBinding(DashboardActivity target) {
    // The decor view is the root, so the lookup covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public DashboardActivity_ViewBinding(DashboardActivity target, View source) {
    this.target = target;

    target.dashboardNavigationView = Utils.findRequiredViewAsType(source, R.id.dashboardNavigationView, "field 'dashboardNavigationView'", DashboardNavigationView.class);
  }

  @Override
  public void unbind() {
    DashboardActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dashboardNavigationView = null;
  }
}
