/*
 * Binds the loading layout and back-to-list button of a MapRestaurantLoadingView and routes button
 * clicks to goToList. The button view is also kept in its own field, so unbind can still remove
 * the click listener after clearing the target's fields. unbind may run only once per binding.
 */
package com.fenteno.widget.item;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class MapRestaurantLoadingView_ViewBinding implements Unbinder {
  private MapRestaurantLoadingView target;

  private View backToListButtonView;

  @UiThread
  public MapRestaurantLoadingView_ViewBinding(MapRestaurantLoadingView target) {
    this(target, target);
  }

  @UiThread
  public MapRestaurantLoadingView_ViewBinding(MapRestaurantLoadingView target, View source) {
    this.target = target;

    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LinearLayout.class);
    View view;
    // One lookup serves both the field and the click handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.back_to_list_button, "field 'mBackToListButton' and method 'goToList'");
    target.mBackToListButton = Utils.castView(view, R.id.back_to_list_button, "field 'mBackToListButton'", LinearLayout.class);
    backToListButtonView = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession, so a
    // double tap reaches goToList once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToList();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapRestaurantLoadingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoadingLayout = null;
    target.mBackToListButton = null;

    // Removing the listener keeps a late click from calling goToList on a target whose fields are
    // already null.
    backToListButtonView.setOnClickListener(null);
    backToListButtonView = null;
  }
}
