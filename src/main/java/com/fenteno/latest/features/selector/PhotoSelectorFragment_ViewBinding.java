/*
 * Connects a PhotoSelectorFragment to its view with ButterKnife. The constructor stores the
 * toolbar, the grid and the skip text in the fragment's fields, and sends debounced skip clicks to
 * onClickedSkip. unbind clears those fields, takes off the listener and works only once.
 */
package com.fenteno.latest.features.selector;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.toolbar.PopupToolbar;

public class PhotoSelectorFragment_ViewBinding implements Unbinder {
  private PhotoSelectorFragment target;

  private View view7f0906fe;

  /**
   * This is the only constructor, so a root view must always be passed; there is no decor-view
   * fallback as for activities.
   */
  @UiThread
  public PhotoSelectorFragment_ViewBinding(final PhotoSelectorFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", PopupToolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tv_skip' and method 'onClickedSkip'");
    // castView checks that the found view really is a TextView, since the field has that type.
    target.tv_skip = Utils.castView(view, R.id.tv_skip, "field 'tv_skip'", TextView.class);
    view7f0906fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedSkip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoSelectorFragment target = this.target;
    // target is nulled on the first call, so unbinding twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.tv_skip = null;

    // Removing the listener means the view no longer holds the fragment after the view is torn
    // down.
    view7f0906fe.setOnClickListener(null);
    view7f0906fe = null;
  }
}
