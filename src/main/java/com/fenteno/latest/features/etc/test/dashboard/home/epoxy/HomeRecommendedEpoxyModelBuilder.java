/*
 * Lists the chained setters for the recommended-section model. Each method sets one property and
 * returns the builder so calls can be strung together. The id overloads accept a number, two
 * numbers, a char sequence, or mixes of these. The four listener methods take callbacks typed to
 * HomeRecommendedEpoxyModel_ and its holder. model(...) supplies the section data that bind reads.
 */
package com.fenteno.latest.features.etc.test.dashboard.home.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.latest.features.etc.test.dashboard.home.model.HomeRecommendedModel;

public interface HomeRecommendedEpoxyModelBuilder {
    HomeRecommendedEpoxyModelBuilder id(long id);
    HomeRecommendedEpoxyModelBuilder id(long id, long id2);
    HomeRecommendedEpoxyModelBuilder id(@Nullable CharSequence key);
    HomeRecommendedEpoxyModelBuilder id(@Nullable CharSequence key, long id);
    HomeRecommendedEpoxyModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... keys);
    HomeRecommendedEpoxyModelBuilder id(Number... ids);
    /**
     * Listener parameters are typed to the concrete model class, so callbacks receive
     * HomeRecommendedEpoxyModel_ rather than the abstract base.
     */
    HomeRecommendedEpoxyModelBuilder onBind(OnModelBoundListener<HomeRecommendedEpoxyModel_, HomeRecommendedEpoxyModel.ItemEpoxyHolder> listener);
    HomeRecommendedEpoxyModelBuilder onUnbind(OnModelUnboundListener<HomeRecommendedEpoxyModel_, HomeRecommendedEpoxyModel.ItemEpoxyHolder> listener);
    HomeRecommendedEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeRecommendedEpoxyModel_, HomeRecommendedEpoxyModel.ItemEpoxyHolder> listener);
    HomeRecommendedEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HomeRecommendedEpoxyModel_, HomeRecommendedEpoxyModel.ItemEpoxyHolder> listener);
    HomeRecommendedEpoxyModelBuilder layout(@LayoutRes int res);
    HomeRecommendedEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
    /**
     * Supplies the HomeRecommendedModel that bind reads for the title, description, restaurants
     * and tags.
     */
    HomeRecommendedEpoxyModelBuilder model(HomeRecommendedModel model);
}
