package com.fenteno.latest.features.find;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.fenteno.R;
import com.fenteno.dto.FindFeaturedItem;

/**
 * Full-width event banner row of the find list; a click on the banner goes to the presenter.
 */
@EpoxyModelClass(layout = R.layout.viewholder_find_featured_event_banner)
public abstract class EventBannerEpoxyModel extends EpoxyModelWithHolder<FindFeaturedBannerViewHolder> {
    /**
     * A null item skips the bind, so the holder keeps what it last showed.
     */
    @EpoxyAttribute
    FindFeaturedItem findFeaturedItem;

    /**
     * Changing this later does not reach holders already created.
     */
    @EpoxyAttribute
    FindPresenter presenter;

    @Override
    protected FindFeaturedBannerViewHolder createNewHolder() {
        // The holder takes the presenter at construction, so it must be set before the first bind.
        return new FindFeaturedBannerViewHolder(presenter);
    }

    @Override
    public void bind(FindFeaturedBannerViewHolder holder) {
        if (findFeaturedItem != null) {
            holder.bind(findFeaturedItem);
        }
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Two spans, the full row when the grid has two columns.
        return 2;
    }
}
