package com.fenteno.latest.features.etc.test.restaurant.normal.epoxy;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.fenteno.model.RestaurantModel;

/**
 * A builder interface to ensure that all of the non generated parts of the model have the same
 * setters as the generated model so that they can be used fluently.
 */
public interface RestaurantHeaderEpoxyModelBuilder {
  /**
   * Each id overload returns the builder type so calls chain without casting back to the concrete
   * model.
   */
  RestaurantHeaderEpoxyModelBuilder id(long id);

  RestaurantHeaderEpoxyModelBuilder id(long id, long offset);

  RestaurantHeaderEpoxyModelBuilder id(CharSequence key);

  RestaurantHeaderEpoxyModelBuilder id(CharSequence key, long offset);

  RestaurantHeaderEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RestaurantHeaderEpoxyModelBuilder id(Number... ids);

  /**
   * Overrides the layout resource; when unset the generated model falls back to its default header
   * layout.
   */
  RestaurantHeaderEpoxyModelBuilder layout(int p0);

  /**
   * Listener types name the generated class so callbacks receive the concrete model with its
   * getters.
   */
  RestaurantHeaderEpoxyModelBuilder onBind(
      OnModelBoundListener<RestaurantHeaderEpoxyModel_, RestaurantHeaderEpoxyModel.ItemEpoxyHolder> p0);

  RestaurantHeaderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<RestaurantHeaderEpoxyModel_, RestaurantHeaderEpoxyModel.ItemEpoxyHolder> p0);

  RestaurantHeaderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RestaurantHeaderEpoxyModel_, RestaurantHeaderEpoxyModel.ItemEpoxyHolder> p0);

  RestaurantHeaderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RestaurantHeaderEpoxyModel_, RestaurantHeaderEpoxyModel.ItemEpoxyHolder> p0);

  /**
   * @param listener Default = null
   */
  RestaurantHeaderEpoxyModelBuilder listener(RestaurantEpoxyListener listener);

  /**
   * @param model Default = null
   */
  RestaurantHeaderEpoxyModelBuilder model(RestaurantModel model);

  /**
   * Returns the builder so span control can sit in the same fluent chain as the attribute setters.
   */
  RestaurantHeaderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);
}
