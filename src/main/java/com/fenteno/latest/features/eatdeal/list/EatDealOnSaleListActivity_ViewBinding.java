/*
 * Links the activity's toolbar field to its view and clears the field on unbind.
 */
package com.fenteno.latest.features.eatdeal.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.toolbar.CommonToolbar;

public class EatDealOnSaleListActivity_ViewBinding implements Unbinder {
  private EatDealOnSaleListActivity target;

  @UiThread
  public EatDealOnSaleListActivity_ViewBinding(EatDealOnSaleListActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EatDealOnSaleListActivity_ViewBinding(EatDealOnSaleListActivity target, View source) {
    this.target = target;

    // Throws with a message naming the field if the view is missing or is not a CommonToolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CommonToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EatDealOnSaleListActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
