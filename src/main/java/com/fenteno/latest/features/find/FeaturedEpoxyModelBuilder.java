/*
 * Declares the chained configuration calls for the featured-carousel model, covering its identity,
 * layout, lifecycle listeners, span size and the list and presenter it shows. Each call returns
 * the builder, so the calls can be strung together in one expression.
 */
package com.fenteno.latest.features.find;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.dto.FindFeaturedItem;
import com.fenteno.widget.item.FindFeaturedViewHolder;

import java.util.List;

public interface FeaturedEpoxyModelBuilder {

    FeaturedEpoxyModelBuilder id(long id);

    FeaturedEpoxyModelBuilder id(Number... modelIds);

    FeaturedEpoxyModelBuilder id(long id, long secondaryId);

    FeaturedEpoxyModelBuilder id(CharSequence key);

    FeaturedEpoxyModelBuilder id(CharSequence key, long secondaryId);

    FeaturedEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * A layout resource given here replaces the model's default layout.
     */
    FeaturedEpoxyModelBuilder layout(int layoutRes);

    FeaturedEpoxyModelBuilder onBind(
            OnModelBoundListener<FeaturedEpoxyModel_, FindFeaturedViewHolder> listener);

    FeaturedEpoxyModelBuilder onUnbind(
            OnModelUnboundListener<FeaturedEpoxyModel_, FindFeaturedViewHolder> listener);

    FeaturedEpoxyModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<FeaturedEpoxyModel_, FindFeaturedViewHolder> listener);

    FeaturedEpoxyModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<FeaturedEpoxyModel_, FindFeaturedViewHolder> listener);

    /**
     * When this callback is set, Epoxy uses its result in place of getSpanSize, which
     * FeaturedEpoxyModel fixes at 2.
     */
    FeaturedEpoxyModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    FeaturedEpoxyModelBuilder findFeaturedItems(List<FindFeaturedItem> findFeaturedItems);

    FeaturedEpoxyModelBuilder presenter(FindPresenter presenter);
}
