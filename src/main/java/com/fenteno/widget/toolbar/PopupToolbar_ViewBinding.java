/*
 * ButterKnife binder for PopupToolbar. It looks up the divider, the title and the four option
 * views by id, assigns them to the target, and attaches a debounced click listener to the title
 * that calls onClickedTitle. unbind nulls the fields and detaches that listener.
 */
package com.fenteno.widget.toolbar;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class PopupToolbar_ViewBinding implements Unbinder {
  private PopupToolbar target;

  /**
   * Kept so that unbind can remove the title's click listener even after the target's fields are
   * cleared.
   */
  private View titleView;

  @UiThread
  public PopupToolbar_ViewBinding(PopupToolbar target) {
    this(target, target);
  }

  @UiThread
  public PopupToolbar_ViewBinding(PopupToolbar target, View source) {
    this.target = target;

    target.v_toolbar_line = Utils.findRequiredView(source, R.id.v_toolbar_line, "field 'v_toolbar_line'");
    View view;
    // The title is fetched once as a plain View to attach the listener and once cast to TextView
    // for the field. The message names both uses for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title' and method 'onClickedTitle'");
    target.tv_toolbar_title = Utils.castView(view, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedTitle();
      }
    });
    target.vg_benchmark_left = Utils.findRequiredViewAsType(source, R.id.vg_benchmark_left, "field 'vg_benchmark_left'", PopupToolbarOption.class);
    target.vg_options_left = Utils.findRequiredViewAsType(source, R.id.vg_options_left, "field 'vg_options_left'", PopupToolbarOption.class);
    target.vg_benchmark_right = Utils.findRequiredViewAsType(source, R.id.vg_benchmark_right, "field 'vg_benchmark_right'", PopupToolbarOption.class);
    target.vg_options_right = Utils.findRequiredViewAsType(source, R.id.vg_options_right, "field 'vg_options_right'", PopupToolbarOption.class);
  }

  @Override
  public void unbind() {
    PopupToolbar target = this.target;
    // Throws on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_toolbar_line = null;
    target.tv_toolbar_title = null;
    target.vg_benchmark_left = null;
    target.vg_options_left = null;
    target.vg_benchmark_right = null;
    target.vg_options_right = null;

    titleView.setOnClickListener(null);
    titleView = null;
  }
}
