/*
 * Finds the one RecyclerView that RPEatDealView needs in a source view and stores it in the
 * target's field. unbind clears it once; a second call throws because target is already null.
 */
package com.fenteno.latest.features.restaurant.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

/**
 * Binds the views and click handlers of RPEatDealView, as Butterknife generates it.
 */
public class RPEatDealView_ViewBinding implements Unbinder {
  private RPEatDealView target;

  @UiThread
  public RPEatDealView_ViewBinding(RPEatDealView target) {
    // Binds against the target's own view hierarchy.
    this(target, target);
  }

  @UiThread
  public RPEatDealView_ViewBinding(RPEatDealView target, View source) {
    this.target = target;

    // The lookup fails, naming the field, if the layout lacks the view.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RPEatDealView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
