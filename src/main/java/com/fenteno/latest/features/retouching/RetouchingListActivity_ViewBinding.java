/*
 * Connects a RetouchingListActivity to its layout with ButterKnife. The constructor finds the
 * toolbar, the pager and three tappable views in the given root view, stores them in the
 * activity's fields and sends retouch, delete and add clicks to the activity's handlers. unbind
 * undoes this: it clears the fields and takes each listener off, and it works only once.
 * view7f0907bb, view7f0907bc and view7f0907ba keep the clicked views so unbind can reach them,
 * including the add view, which the activity holds no field for.
 */
package com.fenteno.latest.features.retouching;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.toolbar.PopupToolbar;

public class RetouchingListActivity_ViewBinding implements Unbinder {
  private RetouchingListActivity target;

  private View view7f0907bb;

  private View view7f0907bc;

  private View view7f0907ba;

  @UiThread
  public RetouchingListActivity_ViewBinding(RetouchingListActivity target) {
    // With no root view given, the window's decor view is searched, so the activity's content view
    // must be set before this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RetouchingListActivity_ViewBinding(final RetouchingListActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", PopupToolbar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The description text only goes into the exception thrown when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_retouch, "field 'tv_retouch' and method 'onClickedRetouch'");
    target.tv_retouch = view;
    view7f0907bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedRetouch();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onClickedDelete'");
    target.tv_delete = view;
    view7f0907bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedDelete();
      }
    });
    // Only a click handler is wanted here, so the view is kept in view7f0907ba alone.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClickedAdd'");
    view7f0907ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedAdd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RetouchingListActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewPager = null;
    target.tv_retouch = null;
    target.tv_delete = null;

    view7f0907bb.setOnClickListener(null);
    view7f0907bb = null;
    view7f0907bc.setOnClickListener(null);
    view7f0907bc = null;
    view7f0907ba.setOnClickListener(null);
    view7f0907ba = null;
  }
}
