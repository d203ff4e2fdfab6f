/*
 * Connects FindFeedHeaderView's location text, search button, map button and tutorial hint, each
 * with a debounced click listener that calls the view's handler. tv_location and bt_map are cast
 * to TextView, while bt_search and tv_tutorial are stored as plain View. The fields must be bound
 * before setPresenter runs, because setPresenter passes tv_location to the presenter. unbind
 * clears the fields first and then detaches the four listeners.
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
 * Binds the views and click handlers of FindFeedHeaderView, as Butterknife generates it.
 */
public class FindFeedHeaderView_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a repeated unbind is detected.
   */
  private FindFeedHeaderView target;

  private View view7f0908dd;

  private View view7f0909e8;

  private View view7f0909e9;

  private View view7f0909ea;

  @UiThread
  public FindFeedHeaderView_ViewBinding(FindFeedHeaderView target) {
    this(target, target);
  }

  @UiThread
  public FindFeedHeaderView_ViewBinding(final FindFeedHeaderView target, View source) {
    this.target = target;

    View view;
    // A tap here reaches onClickLocation, which hides the tutorial hint before forwarding the tap
    // to the presenter, if one is set.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tv_location' and method 'onClickLocation'");
    target.tv_location = Utils.castView(view, R.id.tv_location, "field 'tv_location'", TextView.class);
    view7f0908dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_search, "field 'bt_search' and method 'onClickSearch'");
    // No cast is needed, since the field is declared as View.
    target.bt_search = view;
    view7f0909e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_map, "field 'bt_map' and method 'onClickMap'");
    target.bt_map = Utils.castView(view, R.id.bt_map, "field 'bt_map'", TextView.class);
    view7f0909e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMap();
      }
    });
    // A tap on the hint only hides it. Nothing is forwarded to the presenter.
    view = Utils.findRequiredView(source, R.id.tv_tutorial, "field 'tv_tutorial' and method 'onClickTutorial'");
    target.tv_tutorial = view;
    view7f0909ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTutorial();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFeedHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_location = null;
    target.bt_search = null;
    target.bt_map = null;
    target.tv_tutorial = null;

    // The fields are already null at this point, so the listeners are removed through this
    // binder's own references.
    view7f0908dd.setOnClickListener(null);
    view7f0908dd = null;
    view7f0909e8.setOnClickListener(null);
    view7f0909e8 = null;
    view7f0909e9.setOnClickListener(null);
    view7f0909e9 = null;
    view7f0909ea.setOnClickListener(null);
    view7f0909ea = null;
  }
}
