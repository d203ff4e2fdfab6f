/*
 * Binds BaseRecyclerView's four view fields by resource id in ButterKnife style, and the
 * one-argument constructor searches the target view itself. Each lookup fails if the view is
 * missing or of the wrong type.
 */
package com.fenteno.widget.recycler;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.MultiSwipeRefreshLayout;

public class BaseRecyclerView_ViewBinding implements Unbinder {
  private BaseRecyclerView target;

  @UiThread
  public BaseRecyclerView_ViewBinding(BaseRecyclerView target) {
    this(target, target);
  }

  @UiThread
  public BaseRecyclerView_ViewBinding(BaseRecyclerView target, View source) {
    this.target = target;

    target.mEmptyView = Utils.findRequiredView(source, R.id.empty, "field 'mEmptyView'");
    target.emptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyTextView'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseRecyclerView target = this.target;
    // Unbinding works once: the target reference is cleared before the four fields are nulled, so
    // a second call throws instead of repeating the work, and the views must not be used
    // afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.emptyTextView = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
