/*
 * Binds one feed post as the header row, building its view through the factory with the
 * feed-detail type and covering it while disabled.
 */
package com.fenteno.latest.features.feed;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithView;
import com.fenteno.Constants;
import com.fenteno.latest.features.feed.item.FeedItemView;
import com.fenteno.latest.features.feed.item.FeedItemViewFactory;
import com.fenteno.model.FeedModel;

@EpoxyModelClass
public class FeedDetailHeaderEpoxyModel extends EpoxyModelWithView<FeedItemView> {

    @EpoxyAttribute
    FeedModel feedModel;
    @EpoxyAttribute
    boolean enable;
    @EpoxyAttribute
    long bindTimeStamp;

    @Override
    protected FeedItemView buildView(ViewGroup parent) {
        return FeedItemViewFactory.create(parent.getContext(), Constants.FeedItemViewType.FEED_DETAIL);
    }

    @Override
    public void bind(FeedItemView view) {
        // bindTimeStamp is never read here. It counts only through equals and hashCode, so a new
        // stamp makes Epoxy rebind the row even when feedModel compares equal.
        view.showCover(!enable);
        view.bind(feedModel);
    }
}
