// Stand-in for Phoenix pull-to-refresh (com.yalantis:phoenix 1.2.3), which no registry serves: the
// refresh_view package's name for the same base drawable, in the constructor form that takes a context.
package com.yalantis.phoenix.refresh_view;

import android.content.Context;

import com.yalantis.phoenix.PullToRefreshView;

public abstract class BaseRefreshView extends com.yalantis.phoenix.BaseRefreshView {

    /**
     * The context argument is not used; getContext comes from the layout.
     */
    public BaseRefreshView(Context context, PullToRefreshView layout) {
        super(layout);
    }
}
