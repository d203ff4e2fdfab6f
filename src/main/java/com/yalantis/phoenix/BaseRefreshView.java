// Stand-in for Phoenix pull-to-refresh (com.yalantis:phoenix 1.2.3), which no registry serves: the base of
// the drawable that PullToRefreshView shows above its content while it is pulled and while it refreshes.
package com.yalantis.phoenix;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public abstract class BaseRefreshView extends Drawable implements Animatable {

    private final PullToRefreshView mRefreshLayout;

    public BaseRefreshView(PullToRefreshView layout) {
        mRefreshLayout = layout;
    }

    public Context getContext() {
        // Null when built without a layout.
        return mRefreshLayout != null ? mRefreshLayout.getContext() : null;
    }

    public PullToRefreshView getRefreshLayout() {
        return mRefreshLayout;
    }

    /** How far the view is pulled, 1 being the full drag distance; invalidate also turns the drawable. */
    public abstract void setPercent(float percent, boolean invalidate);

    /**
     * Called with the same relative shift as the pulled child, so the drawable moves with it.
     */
    public abstract void offsetTopAndBottom(int offset);

    @Override
    public int getOpacity() {
        // Declared translucent since the drawable may leave pixels uncovered.
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Alpha and colour filters are ignored.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }
}
