/*
 * Fluent builder interface for the description row. Each method sets one property and returns the
 * builder, so calls can be chained; RestaurantDescriptionEpoxyModel_ implements it with its own
 * type as the return.
 */
package com.fenteno.latest.features.etc.test.restaurant.normal.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.model.RestaurantModel;

public interface RestaurantDescriptionEpoxyModelBuilder {
  /**
   * The id overloads each derive the model's id from numbers, keys, or a mix of both. Two models
   * meant to stand for the same row in the list should be given the same inputs.
   */
  RestaurantDescriptionEpoxyModelBuilder id(long id);

  RestaurantDescriptionEpoxyModelBuilder id(long id1, long id2);

  RestaurantDescriptionEpoxyModelBuilder id(CharSequence key);

  RestaurantDescriptionEpoxyModelBuilder id(CharSequence key1, long id1);

  RestaurantDescriptionEpoxyModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  RestaurantDescriptionEpoxyModelBuilder id(Number... ids);

  /**
   * Replaces the layout resource the model inflates in place of its default.
   */
  RestaurantDescriptionEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The listener receives the model and holder after each bind.
   */
  RestaurantDescriptionEpoxyModelBuilder onBind(
      OnModelBoundListener<RestaurantDescriptionEpoxyModel_, RestaurantDescriptionEpoxyModel.ItemEpoxyHolder> listener);

  /**
   * The listener runs after the model is unbound from a holder.
   */
  RestaurantDescriptionEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<RestaurantDescriptionEpoxyModel_, RestaurantDescriptionEpoxyModel.ItemEpoxyHolder> listener);

  RestaurantDescriptionEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RestaurantDescriptionEpoxyModel_, RestaurantDescriptionEpoxyModel.ItemEpoxyHolder> listener);

  RestaurantDescriptionEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RestaurantDescriptionEpoxyModel_, RestaurantDescriptionEpoxyModel.ItemEpoxyHolder> listener);

  /**
   * Sets the restaurant whose description bind will show; a model has to be supplied before
   * binding.
   */
  RestaurantDescriptionEpoxyModelBuilder model(RestaurantModel model);

  /**
   * A null callback leaves span sizing at the default.
   */
  RestaurantDescriptionEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
