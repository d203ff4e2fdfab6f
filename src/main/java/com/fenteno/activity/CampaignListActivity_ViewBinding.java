/*
 * Looks up the toolbar, pull-to-refresh layout and recycler of a CampaignListActivity by id in a
 * view tree, stores them in its fields, and unbind empties those fields again. Binding must come
 * after the layout is set, since a missing id or a view of another type throws
 * IllegalStateException.
 */
package com.fenteno.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.refresh.PullToRefreshLayout;
import com.fenteno.widget.toolbar.CommonToolbar;

/**
 * Binds the views and click handlers of CampaignListActivity, as Butterknife generates it.
 */
public class CampaignListActivity_ViewBinding implements Unbinder {
  private CampaignListActivity target;

  @UiThread
  public CampaignListActivity_ViewBinding(CampaignListActivity target) {
    // Searches the whole window through its decor view, so any layout set with setContentView is
    // covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CampaignListActivity_ViewBinding(CampaignListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshView, "field 'pullToRefreshView'", PullToRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.campaign_recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CampaignListActivity target = this.target;
    // The target was nulled by the first unbind, so a second one throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.pullToRefreshView = null;
    target.mRecyclerView = null;
  }
}
