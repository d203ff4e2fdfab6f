package com.fenteno.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.yalantis.phoenix.PullToRefreshView;
import com.yalantis.phoenix.refresh_view.CuisineRefreshView;

/**
 * The app's pull-to-refresh: a Phoenix PullToRefreshView showing the cuisine icons while it is
 * pulled and while it refreshes.
 */
public class PullToRefreshLayout extends PullToRefreshView {
    /**
     * The view that draws the refresh icons; PullToRefreshView adds it as its first child, before
     * any child of the layout file.
     */
    private final View mRefreshView;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read in the constructor while the refresh view is the only child; children from the
        // layout file are added after construction.
        mRefreshView = getChildAt(0);
        setRefreshView(new CuisineRefreshView(context, this));
    }

    /**
     * Moves the refresh icons, for example below a header that overlaps the top of the list.
     */
    public void setRefreshViewPadding(int left, int top, int right, int bottom) {
        // Only the refresh icons move; the list's own padding is untouched.
        mRefreshView.setPadding(left, top, right, bottom);
    }
}
