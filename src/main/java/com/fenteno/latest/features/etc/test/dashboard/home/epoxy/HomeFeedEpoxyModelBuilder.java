/*
 * Lists the chainable setters a home-feed card model accepts: ids, layout, span size, four
 * lifecycle listeners and the FeedModel to show. Each returns the builder so calls chain.
 */
package com.fenteno.latest.features.etc.test.dashboard.home.epoxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.model.FeedModel;

public interface HomeFeedEpoxyModelBuilder {
  /**
   * The id overloads give the item a stable identity that Epoxy uses to match models across
   * rebuilds.
   */
  HomeFeedEpoxyModelBuilder id(long id);

  HomeFeedEpoxyModelBuilder id(long id1, long id2);

  HomeFeedEpoxyModelBuilder id(CharSequence key);

  HomeFeedEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  HomeFeedEpoxyModelBuilder id(CharSequence key, long id);

  HomeFeedEpoxyModelBuilder id(Number... attributeEpoxyModelIds);

  HomeFeedEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listeners receive the concrete model type and its view holder.
   */
  HomeFeedEpoxyModelBuilder onBind(
      OnModelBoundListener<HomeFeedEpoxyModel_, HomeFeedEpoxyModel.ItemEpoxyHolder> listener);

  HomeFeedEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<HomeFeedEpoxyModel_, HomeFeedEpoxyModel.ItemEpoxyHolder> listener);

  HomeFeedEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeFeedEpoxyModel_, HomeFeedEpoxyModel.ItemEpoxyHolder> listener);

  HomeFeedEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeFeedEpoxyModel_, HomeFeedEpoxyModel.ItemEpoxyHolder> listener);

  /**
   * Sets the feed entry to show; passing null makes the card show its loading state.
   */
  HomeFeedEpoxyModelBuilder model(FeedModel model);

  HomeFeedEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
