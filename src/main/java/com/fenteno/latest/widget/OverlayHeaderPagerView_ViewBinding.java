/*
 * ButterKnife binder for OverlayHeaderPagerView. The constructor finds the required ViewPager in
 * the source view, and unbind() nulls it and the target, throwing IllegalStateException if called
 * twice.
 */
package com.fenteno.latest.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;

public class OverlayHeaderPagerView_ViewBinding implements Unbinder {
  private OverlayHeaderPagerView target;

  /**
   * Uses the view itself as the source to search for the pager.
   */
  public OverlayHeaderPagerView_ViewBinding(OverlayHeaderPagerView target) {
    this(target, target);
  }

  public OverlayHeaderPagerView_ViewBinding(OverlayHeaderPagerView target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OverlayHeaderPagerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
