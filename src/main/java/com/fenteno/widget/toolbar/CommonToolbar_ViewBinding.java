/*
 * Connects a CommonToolbar to the views inside its inflated layout: the constructor looks up each
 * child by id, casts it into the matching field, and hooks the back icon and title to
 * onClickedBack and onClickedTitle. unbind reverses this by clearing the fields and removing the
 * two click listeners, and it can run only once.
 */
package com.fenteno.widget.toolbar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class CommonToolbar_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CommonToolbar target;

  /**
   * Kept so unbind can remove the listeners it set after the target's own fields have been
   * cleared.
   */
  private View backClickView;
  private View titleClickView;

  public CommonToolbar_ViewBinding(CommonToolbar target) {
    // Uses the toolbar itself as the root to search, since init inflates the layout straight into
    // it.
    this(target, target);
  }

  public CommonToolbar_ViewBinding(final CommonToolbar target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, naming the field in its
    // message; castView throws when the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.v_toolbar, "field 'v_toolbar'");
    target.v_toolbar = Utils.castView(view, R.id.v_toolbar, "field 'v_toolbar'", View.class);
    view = Utils.findRequiredView(source, R.id.iv_toolbar_back, "field 'iv_toolbar_back' and method 'onClickedBack'");
    target.iv_toolbar_back = Utils.castView(view, R.id.iv_toolbar_back, "field 'iv_toolbar_back'", ImageView.class);
    backClickView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // calls onClickedBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title' and method 'onClickedTitle'");
    target.tv_toolbar_title = Utils.castView(view, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    titleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedTitle();
      }
    });
    view = Utils.findRequiredView(source, R.id.vg_toolbar_option, "field 'vg_toolbar_option'");
    target.vg_toolbar_option = Utils.castView(view, R.id.vg_toolbar_option, "field 'vg_toolbar_option'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.v_toolbar_line, "field 'v_toolbar_line'");
    target.v_toolbar_line = Utils.castView(view, R.id.v_toolbar_line, "field 'v_toolbar_line'", View.class);
  }

  @Override
  public void unbind() {
    CommonToolbar target = this.target;
    // The local copy keeps the target reachable for clearing its fields while the field itself is
    // nulled at once, making unbind one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_toolbar = null;
    target.iv_toolbar_back = null;
    target.tv_toolbar_title = null;
    target.vg_toolbar_option = null;
    target.v_toolbar_line = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    titleClickView.setOnClickListener(null);
    titleClickView = null;
  }
}
