/*
 * Binds PickStoryFragment's list, refresh button and scroll-to-top button by id, and wires the two
 * buttons' clicks to onClickRefreshButton and onScrollTopClicked. A lookup fails if a view is
 * missing or the list has the wrong type. Clicks go through DebouncingOnClickListener, which drops
 * a click that follows another too quickly. unbind clears the fields and the click listeners and
 * may run only once.
 */
package com.fenteno.latest.features.mangopick.story;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenteno.R;

public class PickStoryFragment_ViewBinding implements Unbinder {
    private PickStoryFragment target;

    /**
     * Kept apart from the target's fields so unbind can still remove the listeners after the
     * target's fields are nulled.
     */
    private View refreshButtonView;
    private View scrollToTopButtonView;

    @UiThread
    public PickStoryFragment_ViewBinding(PickStoryFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        View view = Utils.findRequiredView(source, R.id.refresh_button, "field 'mRefreshButton' and method 'onClickRefreshButton'");

        target.mRefreshButton = view;
        refreshButtonView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickRefreshButton();
            }
        });

        view = Utils.findRequiredView(source, R.id.scroll_to_top_button, "field 'mScrollToTopButton' and method 'onScrollTopClicked'");

        target.mScrollToTopButton = view;
        scrollToTopButtonView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onScrollTopClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PickStoryFragment target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared first, so a second unbind throws instead of touching views that were already
        // released.
        this.target = null;

        target.recyclerView = null;
        target.mRefreshButton = null;
        target.mScrollToTopButton = null;

        refreshButtonView.setOnClickListener(null);
        refreshButtonView = null;

        scrollToTopButtonView.setOnClickListener(null);
        scrollToTopButtonView = null;
    }
}
