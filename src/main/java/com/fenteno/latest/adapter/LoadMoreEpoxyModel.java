/*
 * Epoxy model drawn in a FrameLayout whose grid span size is the settable spanSize field, zero by
 * default.
 */
package com.fenteno.latest.adapter;

import android.widget.FrameLayout;

import com.airbnb.epoxy.EpoxyModel;

public abstract class LoadMoreEpoxyModel extends EpoxyModel<FrameLayout> {
    int spanSize;

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return spanSize;
    }
}
