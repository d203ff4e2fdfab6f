/*
 * Looks up the title bar's four views in source, stores them in the target's fields, and sends
 * clicks on the back and share views to the target's onClickBack and onClickShare. The two
 * clickable views are also kept in this object so that unbind can detach their listeners. unbind
 * may run only once per binding, and afterwards the target's fields are null.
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
 * Binds the views and click handlers of RestaurantTitleBarView, as Butterknife generates it.
 */
public class RestaurantTitleBarView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind, so a null here marks a binding that
   * was already cleared.
   */
  private RestaurantTitleBarView target;

  private View view7f090a8b;

  private View view7f090a8c;

  @UiThread
  public RestaurantTitleBarView_ViewBinding(RestaurantTitleBarView target) {
    // With one argument, the view is both the target and the root that is searched for ids.
    this(target, target);
  }

  @UiThread
  public RestaurantTitleBarView_ViewBinding(final RestaurantTitleBarView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent from source, so a
    // layout missing any bound id stops the binding here.
    target.v_background = Utils.findRequiredView(source, R.id.v_background, "field 'v_background'");
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onClickBack'");
    target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", TextView.class);
    view7f090a8b = view;
    // DebouncingOnClickListener filters out clicks that come right after one another before
    // doClick runs, so quick repeated taps do not call onClickBack several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onClickShare'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    view7f090a8c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RestaurantTitleBarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_background = null;
    target.tv_title = null;
    target.tv_back = null;
    target.tv_share = null;

    view7f090a8b.setOnClickListener(null);
    view7f090a8b = null;
    view7f090a8c.setOnClickListener(null);
    view7f090a8c = null;
  }
}
