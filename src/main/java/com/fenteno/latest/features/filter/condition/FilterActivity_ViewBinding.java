/*
 * Binds FilterActivity's background view and detail panel from a view tree and routes background
 * clicks to onClickBackground, which cancels the filter; unbind clears the fields and removes the
 * listener.
 */
package com.fenteno.latest.features.filter.condition;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.latest.features.filter.condition.view.FilterDetailView;

public class FilterActivity_ViewBinding implements Unbinder {
  private FilterActivity target;

  private View view7f0906b0;

  @UiThread
  public FilterActivity_ViewBinding(FilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterActivity_ViewBinding(final FilterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.v_background, "field 'v_background' and method 'onClickBackground'");
    target.v_background = view;
    // view7f0906b0 keeps the background view so unbind can remove its listener after the
    // activity's field is cleared.
    view7f0906b0 = view;
    // DebouncingOnClickListener ignores clicks arriving before it re-enables itself, so a quick
    // repeat tap does not cancel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackground();
      }
    });
    target.mFilterDetailView = Utils.findRequiredViewAsType(source, R.id.filter_detail_view, "field 'mFilterDetailView'", FilterDetailView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_background = null;
    target.mFilterDetailView = null;

    view7f0906b0.setOnClickListener(null);
    view7f0906b0 = null;
  }
}
