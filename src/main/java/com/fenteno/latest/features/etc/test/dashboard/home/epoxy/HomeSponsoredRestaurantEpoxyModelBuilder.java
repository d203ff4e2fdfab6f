/*
 * Declares the chainable setters for a sponsored-restaurant row: ids, layout, span size, four
 * lifecycle and visibility callbacks, and the RestaurantModel shown in the row. Every method
 * returns the builder itself, so calls can be strung together in one expression.
 */
package com.fenteno.latest.features.etc.test.dashboard.home.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.model.RestaurantModel;

public interface HomeSponsoredRestaurantEpoxyModelBuilder {
  /**
   * The id overloads offer several ways to form a row id, from one or two longs, from strings,
   * from a string with a long, or from a list of numbers.
   */
  HomeSponsoredRestaurantEpoxyModelBuilder id(long id);

  HomeSponsoredRestaurantEpoxyModelBuilder id(long id1, long id2);

  HomeSponsoredRestaurantEpoxyModelBuilder id(CharSequence key);

  HomeSponsoredRestaurantEpoxyModelBuilder id(CharSequence key1, CharSequence... keys);

  HomeSponsoredRestaurantEpoxyModelBuilder id(CharSequence key, long id);

  HomeSponsoredRestaurantEpoxyModelBuilder id(Number... ids);

  HomeSponsoredRestaurantEpoxyModelBuilder layout(int layoutRes);

  /**
   * Callbacks are typed on HomeSponsoredRestaurantEpoxyModel_ and the holder declared in
   * HomeSponsoredRestaurantEpoxyModel, so a listener receives the row's views directly.
   */
  HomeSponsoredRestaurantEpoxyModelBuilder onBind(
      OnModelBoundListener<HomeSponsoredRestaurantEpoxyModel_, HomeSponsoredRestaurantEpoxyModel.ItemEpoxyHolder> listener);

  HomeSponsoredRestaurantEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<HomeSponsoredRestaurantEpoxyModel_, HomeSponsoredRestaurantEpoxyModel.ItemEpoxyHolder> listener);

  HomeSponsoredRestaurantEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeSponsoredRestaurantEpoxyModel_, HomeSponsoredRestaurantEpoxyModel.ItemEpoxyHolder> listener);

  HomeSponsoredRestaurantEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeSponsoredRestaurantEpoxyModel_, HomeSponsoredRestaurantEpoxyModel.ItemEpoxyHolder> listener);

  HomeSponsoredRestaurantEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Sets the restaurant that bind reads; leaving it null keeps the row in its progress state.
   */
  HomeSponsoredRestaurantEpoxyModelBuilder model(RestaurantModel model);
}
