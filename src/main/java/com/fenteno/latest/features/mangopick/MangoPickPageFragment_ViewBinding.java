/*
 * Connects MangoPickPageFragment's four view fields to views in the inflated layout and later
 * clears them. The constructor looks up each view by id and fails if a view is missing or has the
 * wrong type. unbind nulls the fields and may run only once; a second call throws because target
 * is already cleared.
 */
package com.fenteno.latest.features.mangopick;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.fenteno.R;

public class MangoPickPageFragment_ViewBinding implements Unbinder {
    private MangoPickPageFragment target;

    @UiThread
    public MangoPickPageFragment_ViewBinding(MangoPickPageFragment target, View source) {
        this.target = target;

        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.v_cover = Utils.findRequiredView(source, R.id.v_cover, "field 'v_cover'");
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MangoPickPageFragment target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared first, so a repeated unbind hits the check above.
        this.target = null;

        target.appbar = null;
        target.v_cover = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
