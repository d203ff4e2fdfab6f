/*
 * Binds the HolicDescriptionView's child views into its fields and forwards taps on the content
 * area and the detail link to its handlers. unbind clears the fields and detaches both listeners,
 * and it throws if called twice.
 */
package com.fenteno.latest.features.feed;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class HolicDescriptionView_ViewBinding implements Unbinder {
  private HolicDescriptionView target;

  private View vContentView;

  private View tvDetailView;

  /**
   * The view is its own source, so ids are looked up among its own children.
   */
  public HolicDescriptionView_ViewBinding(HolicDescriptionView target) {
    this(target, target);
  }

  public HolicDescriptionView_ViewBinding(final HolicDescriptionView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.v_content, "field 'v_content' and method 'onClickContent'");
    target.v_content = view;
    vContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContent();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_arrow = Utils.findRequiredView(source, R.id.iv_arrow, "field 'iv_arrow'");
    target.vg_container = Utils.findRequiredView(source, R.id.vg_container, "field 'vg_container'");
    // The detail view is bound for its click only and is not stored on the target. tvDetailView is
    // therefore the only reference used to detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onClickDetail'");
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDetail();
      }
    });
  }

  @Override
  public void unbind() {
    HolicDescriptionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeated unbind hits the check above.
    this.target = null;

    target.v_content = null;
    target.tv_title = null;
    target.iv_arrow = null;
    target.vg_container = null;

    vContentView.setOnClickListener(null);
    vContentView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
  }
}
