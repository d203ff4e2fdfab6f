package com.fenteno.latest.adapter;

import android.widget.FrameLayout;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelClass;
import com.fenteno.R;

/**
 * Empty row added at the end of a list that has no more pages, leaving room for the scroll-to-top
 * button so it does not cover the last item.
 */
@EpoxyModelClass(layout = R.layout.view_scroll_top_dummy)
public abstract class ScrollTopDummyEpoxyModel extends EpoxyModel<FrameLayout> {
    @EpoxyAttribute
    int spanSize;

    /**
     * The row spans exactly spanSize columns whatever the grid's total. It is 0 unless set, so set
     * it to the grid's span count.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return spanSize;
    }
}
