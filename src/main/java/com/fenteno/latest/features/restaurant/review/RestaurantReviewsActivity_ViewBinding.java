/*
 * Connects RestaurantReviewsActivity to its layout. It looks up the toolbar, four rating tabs, the
 * refresh layout, the list, the empty layout, v_frame and the tooltip by id, and stores them in
 * the activity. Each tab gets a debounced click listener that calls the matching show method. The
 * four tab views are also kept in private fields so unbind can detach their listeners after
 * nulling the activity's fields.
 */
package com.fenteno.latest.features.restaurant.review;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.HeaderTabItemView;
import com.fenteno.widget.refresh.PullToRefreshLayout;
import com.fenteno.widget.toolbar.PopupToolbar;
import com.fenteno.widget.tooltip.AnimationTooltip;

/**
 * Binds the views and click handlers of RestaurantReviewsActivity, as Butterknife generates it.
 */
public class RestaurantReviewsActivity_ViewBinding implements Unbinder {
  private RestaurantReviewsActivity target;

  private View view7f0900bd;

  private View view7f0907ae;

  private View view7f0907af;

  private View view7f0907b0;

  @UiThread
  public RestaurantReviewsActivity_ViewBinding(RestaurantReviewsActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RestaurantReviewsActivity_ViewBinding(final RestaurantReviewsActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", PopupToolbar.class);
    // One lookup serves both the field and the click handler. findRequiredView throws if the id is
    // missing, and castView throws if the view is not a HeaderTabItemView.
    view = Utils.findRequiredView(source, R.id.all, "field 'mAllButton' and method 'showAllList'");
    target.mAllButton = Utils.castView(view, R.id.all, "field 'mAllButton'", HeaderTabItemView.class);
    view7f0900bd = view;
    // The debouncing listener drops clicks that arrive before the previous debounced click has
    // been released, so a quick double tap runs showAllList once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAllList();
      }
    });
    view = Utils.findRequiredView(source, R.id.recommend, "field 'mRecommendButton' and method 'showRecommendList'");
    target.mRecommendButton = Utils.castView(view, R.id.recommend, "field 'mRecommendButton'", HeaderTabItemView.class);
    view7f0907ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRecommendList();
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "field 'mOkButton' and method 'showOkList'");
    target.mOkButton = Utils.castView(view, R.id.ok, "field 'mOkButton'", HeaderTabItemView.class);
    view7f0907af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOkList();
      }
    });
    view = Utils.findRequiredView(source, R.id.do_not_recommend, "field 'mDoNotRecommendButton' and method 'showDoNotRecommend'");
    target.mDoNotRecommendButton = Utils.castView(view, R.id.do_not_recommend, "field 'mDoNotRecommendButton'", HeaderTabItemView.class);
    view7f0907b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDoNotRecommend();
      }
    });
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshView'", PullToRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // mEmptyLayout and v_frame are bound as plain View, so no type check is made for them.
    target.mEmptyLayout = Utils.findRequiredView(source, R.id.empty, "field 'mEmptyLayout'");
    target.v_frame = Utils.findRequiredView(source, R.id.v_frame, "field 'v_frame'");
    target.tooltip = Utils.findRequiredViewAsType(source, R.id.tooltip, "field 'tooltip'", AnimationTooltip.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantReviewsActivity target = this.target;
    // target is cleared first, so a repeated unbind throws instead of touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mAllButton = null;
    target.mRecommendButton = null;
    target.mOkButton = null;
    target.mDoNotRecommendButton = null;
    target.mRefreshView = null;
    target.mRecyclerView = null;
    target.mEmptyLayout = null;
    target.v_frame = null;
    target.tooltip = null;

    // The anonymous listeners capture the activity, so detaching them after nulling the fields
    // stops the tab views from holding on to it.
    view7f0900bd.setOnClickListener(null);
    view7f0900bd = null;
    view7f0907ae.setOnClickListener(null);
    view7f0907ae = null;
    view7f0907af.setOnClickListener(null);
    view7f0907af = null;
    view7f0907b0.setOnClickListener(null);
    view7f0907b0 = null;
  }
}
