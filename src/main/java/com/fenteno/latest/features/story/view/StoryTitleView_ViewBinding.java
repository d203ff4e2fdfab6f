/*
 * Fills StoryTitleView's eight view fields by id from a source view and clears them on unbind.
 * Each findRequired call fails if its id is missing from the source. unbind works only once,
 * because it clears target before it nulls the fields.
 */
package com.fenteno.latest.features.story.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class StoryTitleView_ViewBinding implements Unbinder {
  private StoryTitleView target;

  @UiThread
  public StoryTitleView_ViewBinding(StoryTitleView target) {
    // Uses the view as both target and lookup root, which is how a view binds its own inflated
    // children.
    this(target, target);
  }

  @UiThread
  public StoryTitleView_ViewBinding(StoryTitleView target, View source) {
    this.target = target;

    target.tv_benchmark_line_count = Utils.findRequiredViewAsType(source, R.id.tv_benchmark_line_count, "field 'tv_benchmark_line_count'", TextView.class);
    target.tv_benchmark_single_line = Utils.findRequiredViewAsType(source, R.id.tv_benchmark_single_line, "field 'tv_benchmark_single_line'", TextView.class);
    target.tv_benchmark = Utils.findRequiredViewAsType(source, R.id.tv_benchmark, "field 'tv_benchmark'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // vg_see_more, v_arrow and v_cover are found without a type check because their fields are
    // plain View.
    target.vg_see_more = Utils.findRequiredView(source, R.id.vg_see_more, "field 'vg_see_more'");
    target.tv_see_more = Utils.findRequiredViewAsType(source, R.id.tv_see_more, "field 'tv_see_more'", TextView.class);
    target.v_arrow = Utils.findRequiredView(source, R.id.v_arrow, "field 'v_arrow'");
    target.v_cover = Utils.findRequiredView(source, R.id.v_cover, "field 'v_cover'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StoryTitleView target = this.target;
    // A second unbind finds target already null and throws, instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_benchmark_line_count = null;
    target.tv_benchmark_single_line = null;
    target.tv_benchmark = null;
    target.tv_title = null;
    target.vg_see_more = null;
    target.tv_see_more = null;
    target.v_arrow = null;
    target.v_cover = null;
  }
}
