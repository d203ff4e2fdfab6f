/*
 * Connects a FindFeaturedViewHolder's pager, page indicator and progress bar to the views with
 * matching ids under a given source view, and clears them again on unbind. The holder is not a
 * view itself, so it has only the constructor that takes an explicit source.
 */
package com.fenteno.widget.item;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenteno.R;
import com.fenteno.widget.PageIndicatorView;
import com.fenteno.widget.viewpager.AutoScrollViewPager;

public class FindFeaturedViewHolder_ViewBinding implements Unbinder {
    private FindFeaturedViewHolder target;

    public FindFeaturedViewHolder_ViewBinding(FindFeaturedViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is missing or the view has a different
        // type.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", AutoScrollViewPager.class);
        target.mPageIndicatorView = Utils.findRequiredViewAsType(source, R.id.page_indicator, "field 'mPageIndicatorView'", PageIndicatorView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        FindFeaturedViewHolder target = this.target;
        // A second unbind fails here, because the target was cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mPageIndicatorView = null;
        target.mProgressBar = null;
    }
}
