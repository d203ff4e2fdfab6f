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
public interface RestaurantInfoEpoxyModelBuilder {
  /**
   * Mirrors the generated info model's setters so every call in a chain returns this builder type.
   */
  RestaurantInfoEpoxyModelBuilder id(long id);

  RestaurantInfoEpoxyModelBuilder id(long id, long offset);

  RestaurantInfoEpoxyModelBuilder id(CharSequence key);

  RestaurantInfoEpoxyModelBuilder id(CharSequence key, long offset);

  RestaurantInfoEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RestaurantInfoEpoxyModelBuilder id(Number... ids);

  /**
   * Replaces the default layout the generated model supplies when none is given.
   */
  RestaurantInfoEpoxyModelBuilder layout(int p0);

  /**
   * Listener generics use the generated class so callbacks get the concrete model type.
   */
  RestaurantInfoEpoxyModelBuilder onBind(
      OnModelBoundListener<RestaurantInfoEpoxyModel_, RestaurantInfoEpoxyModel.ItemEpoxyHolder> p0);

  RestaurantInfoEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<RestaurantInfoEpoxyModel_, RestaurantInfoEpoxyModel.ItemEpoxyHolder> p0);

  RestaurantInfoEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RestaurantInfoEpoxyModel_, RestaurantInfoEpoxyModel.ItemEpoxyHolder> p0);

  RestaurantInfoEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RestaurantInfoEpoxyModel_, RestaurantInfoEpoxyModel.ItemEpoxyHolder> p0);

  /**
   * @param model Default = null
   */
  RestaurantInfoEpoxyModelBuilder model(RestaurantModel model);

  /**
   * Kept in the builder so span sizing can be set fluently alongside model.
   */
  RestaurantInfoEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);
}
