/*
 * Chainable setters for the generated feed row model. Each call returns the builder so a row can
 * be set up in one expression, then added to a controller. It sets the feed entry, the id, layout,
 * span size, and bind, unbind and visibility listeners typed to the generated model and its
 * holder.
 */
package com.fenteno.latest.features.etc.test.restaurant.common.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.model.FeedModel;

public interface RestaurantFeedEpoxyModelBuilder {
  /**
   * Sets the feed entry to show; null yields the loading row.
   */
  RestaurantFeedEpoxyModelBuilder model(FeedModel feedModel);

  /**
   * The id overloads give the row its identity from a string key, a key plus a number, one or two
   * longs, several keys or several numbers.
   */
  RestaurantFeedEpoxyModelBuilder id(@NonNull CharSequence key);

  RestaurantFeedEpoxyModelBuilder id(@NonNull CharSequence key, long identifier);

  RestaurantFeedEpoxyModelBuilder id(long id);

  RestaurantFeedEpoxyModelBuilder id(long id1, long id2);

  RestaurantFeedEpoxyModelBuilder id(@NonNull CharSequence key, @NonNull CharSequence... otherKeys);

  RestaurantFeedEpoxyModelBuilder id(Number... ids);

  /**
   * Overrides the layout that the model otherwise uses by default.
   */
  RestaurantFeedEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener receives the generated model and the row's holder, so it can read the row it was
   * called for.
   */
  RestaurantFeedEpoxyModelBuilder onBind(OnModelBoundListener<RestaurantFeedEpoxyModel_, RestaurantFeedEpoxyModel.ItemEpoxyHolder> onModelBoundListener);

  RestaurantFeedEpoxyModelBuilder onUnbind(OnModelUnboundListener<RestaurantFeedEpoxyModel_, RestaurantFeedEpoxyModel.ItemEpoxyHolder> onModelUnboundListener);

  RestaurantFeedEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RestaurantFeedEpoxyModel_, RestaurantFeedEpoxyModel.ItemEpoxyHolder> onModelVisibilityStateChangedListener);

  RestaurantFeedEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RestaurantFeedEpoxyModel_, RestaurantFeedEpoxyModel.ItemEpoxyHolder> onModelVisibilityChangedListener);

  /**
   * Null removes any span size override.
   */
  RestaurantFeedEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
