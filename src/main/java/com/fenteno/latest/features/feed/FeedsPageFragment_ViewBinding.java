/*
 * Binds FeedsPageFragment's six view fields to views found by id under a root view, and clears
 * them again on unbind. The constructor needs the inflated layout as source. unbind works once
 * only: a second call finds target null and throws IllegalStateException.
 */
package com.fenteno.latest.features.feed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.fenteno.R;
import com.fenteno.widget.FindFeedHeaderView;
import com.fenteno.widget.ReviewRatingFilterView;

public class FeedsPageFragment_ViewBinding implements Unbinder {
  private FeedsPageFragment target;

  public FeedsPageFragment_ViewBinding(FeedsPageFragment target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent, naming the field in its message, and the
    // AsType variant also checks the view's class.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.v_cover = Utils.findRequiredView(source, R.id.v_cover, "field 'v_cover'");
    target.mFindFeedHeaderView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'mFindFeedHeaderView'", FindFeedHeaderView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.reviewRatingFilterView = Utils.findRequiredViewAsType(source, R.id.reviewRatingFilterView, "field 'reviewRatingFilterView'", ReviewRatingFilterView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FeedsPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.mAppBarLayout = null;
    target.v_cover = null;
    target.mFindFeedHeaderView = null;
    target.mTabLayout = null;
    target.reviewRatingFilterView = null;
    target.mViewPager = null;
  }
}
