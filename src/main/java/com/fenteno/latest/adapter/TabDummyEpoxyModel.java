package com.fenteno.latest.adapter;

import android.widget.FrameLayout;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelClass;
import com.fenteno.R;

/**
 * Empty row as tall as the main tab bar, added last so the end of a list can scroll out from under
 * the tab bar.
 */
@EpoxyModelClass(layout = R.layout.view_tab_dummy)
public abstract class TabDummyEpoxyModel extends EpoxyModel<FrameLayout> {
    @EpoxyAttribute
    int spanSize;

    /**
     * The row spans spanSize columns, which is 0 unless set. Use the grid's span count so it takes
     * a full row.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return spanSize;
    }
}
