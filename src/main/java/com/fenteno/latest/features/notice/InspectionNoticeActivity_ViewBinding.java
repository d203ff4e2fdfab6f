/*
 * Looks up the six views of InspectionNoticeActivity by id under a root view and assigns them to
 * its package-visible fields; unbind sets them back to null. The one-argument constructor uses the
 * activity window's decor view as the root. ButterKnife's findRequiredView throws if an id is
 * missing from the layout.
 */
package com.fenteno.latest.features.notice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class InspectionNoticeActivity_ViewBinding implements Unbinder {
  private InspectionNoticeActivity target;

  public InspectionNoticeActivity_ViewBinding(InspectionNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InspectionNoticeActivity_ViewBinding(InspectionNoticeActivity target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.vg_container = Utils.findRequiredView(source, R.id.vg_container, "field 'vg_container'");
    target.tv_period = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tv_period'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    InspectionNoticeActivity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.progress = null;
    target.vg_container = null;
    target.tv_period = null;
    target.tv_content = null;
    target.tv_desc = null;
  }
}
