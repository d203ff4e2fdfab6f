/*
 * List model for the featured carousel that hands its item list to a FindFeaturedViewHolder,
 * turning auto-scroll on while bound and off on unbind. It keeps the bound holder so setAutoScroll
 * can reach it between those calls and ignores the call when nothing is bound.
 */
package com.fenteno.latest.features.find;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.dto.FindFeaturedItem;
import com.fenteno.util.ListUtil;
import com.fenteno.widget.item.FindFeaturedViewHolder;

import java.util.List;

public abstract class FeaturedEpoxyModel extends EpoxyModelWithHolder<FindFeaturedViewHolder> {
    List<FindFeaturedItem> findFeaturedItems;

    FindPresenter presenter;

    private FindFeaturedViewHolder bindHolder;

    @Override
    protected FindFeaturedViewHolder createNewHolder() {
        // presenter must be set before the holder is created, because it is passed in here.
        return new FindFeaturedViewHolder(presenter);
    }

    @Override
    public void bind(FindFeaturedViewHolder holder) {
        bindHolder = holder;
        holder.setAutoScroll(true);
        if (ListUtil.isNotEmpty(findFeaturedItems)) {
            holder.bind(findFeaturedItems);
        }
    }

    @Override
    public void unbind(FindFeaturedViewHolder holder) {
        bindHolder = null;
        holder.setAutoScroll(false);
        super.unbind(holder);
    }

    void setAutoScroll(boolean autoScroll) {
        if (bindHolder != null) {
            bindHolder.setAutoScroll(autoScroll);
        }
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always two spans, whatever the grid's total span count.
        return 2;
    }
}
