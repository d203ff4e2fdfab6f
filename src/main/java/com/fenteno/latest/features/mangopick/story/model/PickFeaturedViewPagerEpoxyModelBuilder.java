/*
 * Declares the chainable setters for building a featured-pager Epoxy model. These are the id
 * overloads, layout, bind and visibility listeners, a span-size override, and the
 * featuredMangoPicks and pickBus attributes that PickFeaturedViewPagerEpoxyModel declares. Each
 * method returns the builder so calls can chain.
 */
package com.fenteno.latest.features.mangopick.story.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.dto.MangoPickPost;
import com.fenteno.widget.item.MangoPickFeaturedViewPager;
import com.squareup.otto.Bus;

import java.util.List;

public interface PickFeaturedViewPagerEpoxyModelBuilder {
    /**
     * The id overloads give the model its Epoxy identity from numbers, strings or both.
     */
    PickFeaturedViewPagerEpoxyModelBuilder id(long id);

    PickFeaturedViewPagerEpoxyModelBuilder id(long id1, long id2);

    PickFeaturedViewPagerEpoxyModelBuilder id(CharSequence key);

    PickFeaturedViewPagerEpoxyModelBuilder id(CharSequence idString1, long id2);

    PickFeaturedViewPagerEpoxyModelBuilder id(CharSequence idString1, CharSequence... idStrings2);

    PickFeaturedViewPagerEpoxyModelBuilder id(Number... ids);

    PickFeaturedViewPagerEpoxyModelBuilder layout(int layoutRes);

    /**
     * The listeners are typed on PickFeaturedViewPagerEpoxyModel_ and the pager view, so callbacks
     * receive the bound model and its view.
     */
    PickFeaturedViewPagerEpoxyModelBuilder onBind(OnModelBoundListener<PickFeaturedViewPagerEpoxyModel_, MangoPickFeaturedViewPager> listener);

    PickFeaturedViewPagerEpoxyModelBuilder onUnbind(OnModelUnboundListener<PickFeaturedViewPagerEpoxyModel_, MangoPickFeaturedViewPager> listener);

    PickFeaturedViewPagerEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PickFeaturedViewPagerEpoxyModel_, MangoPickFeaturedViewPager> listener);

    PickFeaturedViewPagerEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PickFeaturedViewPagerEpoxyModel_, MangoPickFeaturedViewPager> listener);

    /**
     * When set, this callback is consulted instead of getSpanSize, which always returns 2.
     */
    PickFeaturedViewPagerEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    PickFeaturedViewPagerEpoxyModelBuilder featuredMangoPicks(List<MangoPickPost> featuredMangoPicks);

    PickFeaturedViewPagerEpoxyModelBuilder pickBus(Bus pickBus);
}
