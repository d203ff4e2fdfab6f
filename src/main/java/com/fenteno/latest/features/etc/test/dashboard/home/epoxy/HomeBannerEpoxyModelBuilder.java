/*
 * Declares the chainable setters a controller uses to configure the banner row model, each
 * returning the builder so calls can be strung together. The listener types name
 * HomeBannerEpoxyModel_ and its holder, so callbacks receive the concrete model.
 */
package com.fenteno.latest.features.etc.test.dashboard.home.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.dto.FindFeaturedItem;

import java.util.List;

public interface HomeBannerEpoxyModelBuilder {
    /**
     * The id overloads accept numbers, keys or combinations of them to identify the row.
     */
    HomeBannerEpoxyModelBuilder id(long id);

    HomeBannerEpoxyModelBuilder id(long id1, long id2);

    HomeBannerEpoxyModelBuilder id(CharSequence key);

    HomeBannerEpoxyModelBuilder id(CharSequence key, long id);

    HomeBannerEpoxyModelBuilder id(CharSequence key1, CharSequence... keys);

    HomeBannerEpoxyModelBuilder id(Number... ids);

    HomeBannerEpoxyModelBuilder layout(int view);

    /**
     * Bound, unbound and visibility listeners receive the model and its holder.
     */
    HomeBannerEpoxyModelBuilder onBind(OnModelBoundListener<HomeBannerEpoxyModel_, HomeBannerEpoxyModel.ItemEpoxyHolder> listener);

    HomeBannerEpoxyModelBuilder onUnbind(OnModelUnboundListener<HomeBannerEpoxyModel_, HomeBannerEpoxyModel.ItemEpoxyHolder> listener);

    HomeBannerEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeBannerEpoxyModel_, HomeBannerEpoxyModel.ItemEpoxyHolder> listener);

    HomeBannerEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HomeBannerEpoxyModel_, HomeBannerEpoxyModel.ItemEpoxyHolder> listener);

    HomeBannerEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Sets the banner list; null leaves the row in its loading state.
     */
    HomeBannerEpoxyModelBuilder models(List<FindFeaturedItem> models);
}
